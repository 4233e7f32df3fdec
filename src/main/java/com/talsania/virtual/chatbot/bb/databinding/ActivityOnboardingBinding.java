/*
 * Binds the activity_onboarding layout. inflate expands it, and bind gathers two ImageViews, a
 * DotsIndicator, the nextButton TextView and a ViewPager2, throwing with the resource name of the
 * first absent id. All references are final and are fixed once in the private constructor.
 */
package com.talsania.virtual.chatbot.bb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.talsania.virtual.chatbot.bb.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public final class ActivityOnboardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundIv;

  /**
   * DotsIndicator comes from the dots-indicator library, so the view under dots_indicator must be
   * that class or a subclass.
   */
  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final ImageView ivOnboardingBackground;

  @NonNull
  public final TextView nextButton;

  @NonNull
  public final ViewPager2 viewPagerOnboarding;

  private ActivityOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgroundIv, @NonNull DotsIndicator dotsIndicator,
      @NonNull ImageView ivOnboardingBackground, @NonNull TextView nextButton,
      @NonNull ViewPager2 viewPagerOnboarding) {
    this.rootView = rootView;
    this.backgroundIv = backgroundIv;
    this.dotsIndicator = dotsIndicator;
    this.ivOnboardingBackground = ivOnboardingBackground;
    this.nextButton = nextButton;
    this.viewPagerOnboarding = viewPagerOnboarding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout parameters from the layout file are not applied to
    // any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view only on request, so the returned binding always wraps
    // the layout root; attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnboardingBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.background_iv;
      ImageView backgroundIv = ViewBindings.findChildViewById(rootView, id);
      if (backgroundIv == null) {
        break missingId;
      }

      id = R.id.dots_indicator;
      // A view of another class under dots_indicator throws ClassCastException at this assignment
      // instead of taking the missing-id path.
      DotsIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = R.id.ivOnboardingBackground;
      ImageView ivOnboardingBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivOnboardingBackground == null) {
        break missingId;
      }

      // Declared as TextView, so any TextView subclass, such as Button, satisfies the lookup.
      id = R.id.nextButton;
      TextView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.viewPagerOnboarding;
      ViewPager2 viewPagerOnboarding = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerOnboarding == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ActivityOnboardingBinding((ConstraintLayout) rootView, backgroundIv, dotsIndicator,
          ivOnboardingBackground, nextButton, viewPagerOnboarding);
    }
    // Lookups run in field order and stop at the first null, so with both nextButton and
    // viewPagerOnboarding absent, only nextButton is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
