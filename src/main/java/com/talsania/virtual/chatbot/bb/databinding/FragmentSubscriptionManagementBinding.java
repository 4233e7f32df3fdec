/*
 * Gives typed access to the fragment_subscription_management layout: four TextViews, two
 * LinearLayouts, a FrameLayout and an ImageView under a ConstraintLayout root. inflate produces
 * the view tree and then calls bind, which resolves all eight children by id and throws on the
 * first one it cannot find. The binding holds no state beyond its final view references. Separate
 * bind calls on the same root give distinct objects that point to the same views.
 */
package com.talsania.virtual.chatbot.bb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsania.virtual.chatbot.bb.R;

public final class FragmentSubscriptionManagementBinding implements ViewBinding {
  /**
   * Returned by getRoot and set only from the cast in bind. Unlike the other fields, it is not
   * found by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bottomTv;

  @NonNull
  public final LinearLayout detailsLL;

  /**
   * A FrameLayout reference only. Nothing in this binding changes its visibility or content; that
   * is left to the code holding the binding.
   */
  @NonNull
  public final FrameLayout flSubscManagementLoading;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout planDetailLayout;

  @NonNull
  public final TextView subsPlanTv;

  @NonNull
  public final TextView subsRenewalDateTv;

  @NonNull
  public final TextView subsStartDateTv;

  /**
   * Private, and reached only from bind after all eight lookups succeed, which keeps every public
   * field non-null.
   */
  private FragmentSubscriptionManagementBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bottomTv, @NonNull LinearLayout detailsLL,
      @NonNull FrameLayout flSubscManagementLoading, @NonNull ImageView ivClose,
      @NonNull LinearLayout planDetailLayout, @NonNull TextView subsPlanTv,
      @NonNull TextView subsRenewalDateTv, @NonNull TextView subsStartDateTv) {
    this.rootView = rootView;
    this.bottomTv = bottomTv;
    this.detailsLL = detailsLL;
    this.flSubscManagementLoading = flSubscManagementLoading;
    this.ivClose = ivClose;
    this.planDetailLayout = planDetailLayout;
    this.subsPlanTv = subsPlanTv;
    this.subsRenewalDateTv = subsRenewalDateTv;
    this.subsStartDateTv = subsStartDateTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubscriptionManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only for LayoutParams, with attachment forced to false
   * there. addView then attaches when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static FragmentSubscriptionManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_subscription_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubscriptionManagementBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    // Lookups run from bottomTv to subsStartDateTv. The first absent view ends the block and is
    // the only id reported, even if later ones are missing too.
    missingId: {
      id = R.id.bottomTv;
      TextView bottomTv = ViewBindings.findChildViewById(rootView, id);
      if (bottomTv == null) {
        break missingId;
      }

      // Both LinearLayouts are found by descendant search, so one may sit inside the other without
      // affecting either lookup.
      id = R.id.detailsLL;
      LinearLayout detailsLL = ViewBindings.findChildViewById(rootView, id);
      if (detailsLL == null) {
        break missingId;
      }

      id = R.id.fl_subsc_management_loading;
      FrameLayout flSubscManagementLoading = ViewBindings.findChildViewById(rootView, id);
      if (flSubscManagementLoading == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.plan_detail_layout;
      LinearLayout planDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (planDetailLayout == null) {
        break missingId;
      }

      id = R.id.subsPlanTv;
      TextView subsPlanTv = ViewBindings.findChildViewById(rootView, id);
      if (subsPlanTv == null) {
        break missingId;
      }

      id = R.id.subsRenewalDateTv;
      TextView subsRenewalDateTv = ViewBindings.findChildViewById(rootView, id);
      if (subsRenewalDateTv == null) {
        break missingId;
      }

      id = R.id.subsStartDateTv;
      TextView subsStartDateTv = ViewBindings.findChildViewById(rootView, id);
      if (subsStartDateTv == null) {
        break missingId;
      }

      // Reached only when all eight lookups have returned views. The root cast can still throw
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentSubscriptionManagementBinding((ConstraintLayout) rootView, bottomTv,
          detailsLL, flSubscManagementLoading, ivClose, planDetailLayout, subsPlanTv,
          subsRenewalDateTv, subsStartDateTv);
    }
    // Example: if only subsRenewalDateTv is missing, the first six lookups pass, id holds
    // R.id.subsRenewalDateTv, and that id's resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
