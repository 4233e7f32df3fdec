/*
 * Binds the second onboarding screen, under a ConstraintLayout root: two image views, a prompt
 * text, three option text views and a LinearLayout named optionsLayout. inflate builds
 * fragment_onboarding2 and delegates to bind. bind checks seven ids in a fixed order and either
 * returns a complete binding or throws with the first missing id's name. The views are public
 * final fields set once by the private constructor.
 */
package com.talsania.virtual.chatbot.bb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsania.virtual.chatbot.bb.R;

public final class FragmentOnboarding2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivOnboarding2;

  /**
   * The other onboarding layouts use the same id; lookups are scoped to this root, so only this
   * layout's back button is bound.
   */
  @NonNull
  public final ImageView ivOnboardingBackBtn;

  @NonNull
  public final TextView letAiKnowTv;

  @NonNull
  public final TextView option1Tv;

  @NonNull
  public final TextView option2Tv;

  @NonNull
  public final TextView option3Tv;

  @NonNull
  public final LinearLayout optionsLayout;

  /**
   * Argument order must match the call in bind; since several parameters share the type TextView,
   * swapping them would compile but bind the wrong views.
   */
  private FragmentOnboarding2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivOnboarding2, @NonNull ImageView ivOnboardingBackBtn,
      @NonNull TextView letAiKnowTv, @NonNull TextView option1Tv, @NonNull TextView option2Tv,
      @NonNull TextView option3Tv, @NonNull LinearLayout optionsLayout) {
    this.rootView = rootView;
    this.ivOnboarding2 = ivOnboarding2;
    this.ivOnboardingBackBtn = ivOnboardingBackBtn;
    this.letAiKnowTv = letAiKnowTv;
    this.option1Tv = option1Tv;
    this.option2Tv = option2Tv;
    this.option3Tv = option3Tv;
    this.optionsLayout = optionsLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboarding2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboarding2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_onboarding2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboarding2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_onboarding_2;
      ImageView ivOnboarding2 = ViewBindings.findChildViewById(rootView, id);
      if (ivOnboarding2 == null) {
        break missingId;
      }

      id = R.id.iv_onboarding_back_btn;
      ImageView ivOnboardingBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivOnboardingBackBtn == null) {
        break missingId;
      }

      id = R.id.let_ai_know_tv;
      TextView letAiKnowTv = ViewBindings.findChildViewById(rootView, id);
      if (letAiKnowTv == null) {
        break missingId;
      }

      // Each of the three option views is required; a layout with only two options would stop here
      // or at the next check and throw rather than leave a field null.
      id = R.id.option1Tv;
      TextView option1Tv = ViewBindings.findChildViewById(rootView, id);
      if (option1Tv == null) {
        break missingId;
      }

      id = R.id.option2Tv;
      TextView option2Tv = ViewBindings.findChildViewById(rootView, id);
      if (option2Tv == null) {
        break missingId;
      }

      id = R.id.option3Tv;
      TextView option3Tv = ViewBindings.findChildViewById(rootView, id);
      if (option3Tv == null) {
        break missingId;
      }

      // Checked last, so it is reported only when every earlier view was found.
      id = R.id.optionsLayout;
      LinearLayout optionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionsLayout == null) {
        break missingId;
      }

      return new FragmentOnboarding2Binding((ConstraintLayout) rootView, ivOnboarding2,
          ivOnboardingBackBtn, letAiKnowTv, option1Tv, option2Tv, option3Tv, optionsLayout);
    }
    // For example, if option2Tv alone is absent, id still holds R.id.option2Tv here and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
