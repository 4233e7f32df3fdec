/*
 * Binds the third onboarding screen, under a ConstraintLayout root: a name entry field, intro
 * text, back button image, background image and next text view. inflate builds
 * fragment_onboarding3 and hands the tree to bind. bind resolves all five views or throws naming
 * the first missing id, so a returned binding has no null fields.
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

public final class FragmentOnboarding3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editName;

  @NonNull
  public final TextView introduceTv;

  @NonNull
  public final ImageView ivOnboardingBackBtn;

  @NonNull
  public final ImageView ivSimulate1Bg;

  /**
   * Typed as TextView; whatever view carries the nextButton id is assigned here, so a different
   * class in the layout fails with ClassCastException in bind.
   */
  @NonNull
  public final TextView nextButton;

  private FragmentOnboarding3Binding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editName, @NonNull TextView introduceTv,
      @NonNull ImageView ivOnboardingBackBtn, @NonNull ImageView ivSimulate1Bg,
      @NonNull TextView nextButton) {
    this.rootView = rootView;
    this.editName = editName;
    this.introduceTv = introduceTv;
    this.ivOnboardingBackBtn = ivOnboardingBackBtn;
    this.ivSimulate1Bg = ivSimulate1Bg;
    this.nextButton = nextButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboarding3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboarding3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always receives attach false, even when the caller asked for attachment, and
    // the root is added by hand afterwards. With attach true the inflater would return the parent,
    // not the inflated root that bind needs.
    View root = inflater.inflate(R.layout.fragment_onboarding3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboarding3Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checked first, so edit_name is the id reported whenever it is missing, regardless of later
      // views.
      id = R.id.edit_name;
      EditText editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.introduce_tv;
      TextView introduceTv = ViewBindings.findChildViewById(rootView, id);
      if (introduceTv == null) {
        break missingId;
      }

      id = R.id.iv_onboarding_back_btn;
      ImageView ivOnboardingBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivOnboardingBackBtn == null) {
        break missingId;
      }

      id = R.id.iv_simulate_1_bg;
      ImageView ivSimulate1Bg = ViewBindings.findChildViewById(rootView, id);
      if (ivSimulate1Bg == null) {
        break missingId;
      }

      id = R.id.nextButton;
      TextView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      // All five lookups succeeded; the cast assumes the root element of fragment_onboarding3 is a
      // ConstraintLayout.
      return new FragmentOnboarding3Binding((ConstraintLayout) rootView, editName, introduceTv,
          ivOnboardingBackBtn, ivSimulate1Bg, nextButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only one missing view is named per failure; a later one in this order shows up only once the
    // earlier ones are present.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
