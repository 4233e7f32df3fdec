/*
 * Holds typed references to the views of the activity_tutorial layout so callers avoid repeated id
 * lookups. Either inflate overload builds the view tree and passes its root to bind. bind finds
 * the five required children by id and creates the instance through the private constructor only
 * when every one is found. getRoot then returns the top LinearLayout. Instances hold no other
 * state and their fields never change after construction.
 */
package com.talsania.virtual.chatbot.bb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.talsania.virtual.chatbot.bb.R;

public final class ActivityTutorialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final ViewPager2 onboardingViewPager;

  @NonNull
  public final ProgressBar pbTutNextButton;

  @NonNull
  public final FrameLayout topButtonsLayout;

  @NonNull
  public final TextView tvTutNextButton;

  /**
   * Private so that instances come only from bind, which has already null-checked every view
   * passed in here.
   */
  private ActivityTutorialBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llButtons,
      @NonNull ViewPager2 onboardingViewPager, @NonNull ProgressBar pbTutNextButton,
      @NonNull FrameLayout topButtonsLayout, @NonNull TextView tvTutNextButton) {
    this.rootView = rootView;
    this.llButtons = llButtons;
    this.onboardingViewPager = onboardingViewPager;
    this.pbTutNextButton = pbTutNextButton;
    this.topButtonsLayout = topButtonsLayout;
    this.tvTutNextButton = tvTutNextButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout parameters from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is wanted, so the returned View is the
    // layout's own top view rather than the parent, which bind needs for its cast; a non-null
    // parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTutorialBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when a lookup fails and breaks out of this labelled block,
    // id still holds the view that was missing; lookups run in declaration order and the first
    // missing one is reported.
    missingId: {
      id = R.id.llButtons;
      LinearLayout llButtons = ViewBindings.findChildViewById(rootView, id);
      if (llButtons == null) {
        break missingId;
      }

      id = R.id.onboardingViewPager;
      ViewPager2 onboardingViewPager = ViewBindings.findChildViewById(rootView, id);
      if (onboardingViewPager == null) {
        break missingId;
      }

      id = R.id.pbTutNextButton;
      ProgressBar pbTutNextButton = ViewBindings.findChildViewById(rootView, id);
      if (pbTutNextButton == null) {
        break missingId;
      }

      id = R.id.topButtonsLayout;
      FrameLayout topButtonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (topButtonsLayout == null) {
        break missingId;
      }

      id = R.id.tvTutNextButton;
      TextView tvTutNextButton = ViewBindings.findChildViewById(rootView, id);
      if (tvTutNextButton == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast requires the layout's top view to be
      // a LinearLayout.
      return new ActivityTutorialBinding((LinearLayout) rootView, llButtons, onboardingViewPager,
          pbTutNextButton, topButtonsLayout, tvTutNextButton);
    }
    // Turns the numeric id into its package:type/entry resource name so the exception text names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
