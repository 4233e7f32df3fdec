/*
 * Binds the first onboarding screen: a name entry field, an image, a back button image and two
 * text views under a ConstraintLayout root. The inflate overloads create the view tree from
 * fragment_onboarding1 and pass it to bind. bind resolves all five children or throws naming the
 * first one not found.
 */
package com.talsania.virtual.chatbot.bb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsania.virtual.chatbot.bb.R;

public final class FragmentOnboarding1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The chat layout uses the same editNameET id; each binding looks only within its own root, so
   * the two do not collide.
   */
  @NonNull
  public final EditText editNameET;

  @NonNull
  public final ImageView ivOnboarding1;

  @NonNull
  public final ImageView ivOnboardingBackBtn;

  @NonNull
  public final TextView tvOnboardingGreeting;

  @NonNull
  public final TextView whoWantTalktTv;

  private FragmentOnboarding1Binding(@NonNull ConstraintLayout rootView, @NonNull EditText editNameET,
      @NonNull ImageView ivOnboarding1, @NonNull ImageView ivOnboardingBackBtn,
      @NonNull TextView tvOnboardingGreeting, @NonNull TextView whoWantTalktTv) {
    this.rootView = rootView;
    this.editNameET = editNameET;
    this.ivOnboarding1 = ivOnboarding1;
    this.ivOnboardingBackBtn = ivOnboardingBackBtn;
    this.tvOnboardingGreeting = tvOnboardingGreeting;
    this.whoWantTalktTv = whoWantTalktTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): no parent supplies layout params and nothing is
   * attached.
   */
  @NonNull
  public static FragmentOnboarding1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Returns a fresh binding on each call with no caching, so two calls produce two separate view
   * trees.
   */
  @NonNull
  public static FragmentOnboarding1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_onboarding1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboarding1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The order of these checks decides which id is reported: if editNameET and whoWantTalktTv
      // are both missing, only editNameET appears in the message.
      id = R.id.editNameET;
      EditText editNameET = ViewBindings.findChildViewById(rootView, id);
      if (editNameET == null) {
        break missingId;
      }

      id = R.id.iv_onboarding_1;
      ImageView ivOnboarding1 = ViewBindings.findChildViewById(rootView, id);
      if (ivOnboarding1 == null) {
        break missingId;
      }

      id = R.id.iv_onboarding_back_btn;
      ImageView ivOnboardingBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivOnboardingBackBtn == null) {
        break missingId;
      }

      id = R.id.tv_onboarding_greeting;
      TextView tvOnboardingGreeting = ViewBindings.findChildViewById(rootView, id);
      if (tvOnboardingGreeting == null) {
        break missingId;
      }

      id = R.id.who_want_talkt_tv;
      TextView whoWantTalktTv = ViewBindings.findChildViewById(rootView, id);
      if (whoWantTalktTv == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the root is cast to ConstraintLayout, which
      // the layout's root element must be.
      return new FragmentOnboarding1Binding((ConstraintLayout) rootView, editNameET, ivOnboarding1,
          ivOnboardingBackBtn, tvOnboardingGreeting, whoWantTalktTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the resource name appended, e.g. ending in
    // id/who_want_talkt_tv when that is the first absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
