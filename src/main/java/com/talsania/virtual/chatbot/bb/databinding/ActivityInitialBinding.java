/*
 * Binds the activity_initial layout. inflate expands it, and bind collects the splash ImageView
 * and the view with id lottie_animation, or throws naming the first id it cannot find. getRoot
 * exposes the ConstraintLayout root.
 */
package com.talsania.virtual.chatbot.bb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsania.virtual.chatbot.bb.R;

public final class ActivityInitialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSplashIcon;

  /**
   * Typed as a plain View, so bind accepts any view class under lottie_animation without a type
   * check.
   */
  @NonNull
  public final View lottieAnimation;

  private ActivityInitialBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivSplashIcon,
      @NonNull View lottieAnimation) {
    this.rootView = rootView;
    this.ivSplashIcon = ivSplashIcon;
    this.lottieAnimation = lottieAnimation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInitialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInitialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand only when asked, so root is always the layout root;
    // requesting attachment with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_initial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInitialBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.iv_splash_icon;
      ImageView ivSplashIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSplashIcon == null) {
        break missingId;
      }

      id = R.id.lottie_animation;
      View lottieAnimation = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimation == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ActivityInitialBinding((ConstraintLayout) rootView, ivSplashIcon,
          lottieAnimation);
    }
    // id holds whichever lookup failed; if iv_splash_icon is missing, lottie_animation is never
    // searched and the message names only iv_splash_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
