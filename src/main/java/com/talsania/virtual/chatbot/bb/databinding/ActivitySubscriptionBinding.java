/*
 * Binds the activity_subscription layout. bind looks up fifteen required children under the
 * ConstraintLayout root: two RelativeLayouts, three LinearLayouts, one ImageView and nine
 * TextViews. It passes them in lookup order to the private constructor. inflate expands the layout
 * and delegates to bind, and any absent id ends binding with a NullPointerException naming that
 * id, so no partial binding is ever returned.
 */
package com.talsania.virtual.chatbot.bb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsania.virtual.chatbot.bb.R;

public final class ActivitySubscriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both option blocks are RelativeLayouts, and the lookup in bind requires that class or a
   * subclass under each id.
   */
  @NonNull
  public final RelativeLayout btnFirstOption;

  @NonNull
  public final RelativeLayout btnSecondOption;

  @NonNull
  public final LinearLayout detailsLL;

  /**
   * The first and second fields come in matching pairs: option block, off-ratio text, price
   * layout, period text and price text, one set per option.
   */
  @NonNull
  public final TextView firstOffRatioTv;

  @NonNull
  public final LinearLayout firstPriceLayout;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView restoreTv;

  @NonNull
  public final TextView secondOffRatioTv;

  @NonNull
  public final LinearLayout secondPriceLayout;

  @NonNull
  public final TextView seeMoreTv;

  @NonNull
  public final TextView tvChoosePlan;

  @NonNull
  public final TextView tvFirstOptionPeriod;

  @NonNull
  public final TextView tvFirstOptionPrice;

  @NonNull
  public final TextView tvSecondOptionPeriod;

  @NonNull
  public final TextView tvSecondOptionPrice;

  /**
   * Private, so instances come only from bind; the parameter order matches the order in which bind
   * looks the views up.
   */
  private ActivitySubscriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout btnFirstOption, @NonNull RelativeLayout btnSecondOption,
      @NonNull LinearLayout detailsLL, @NonNull TextView firstOffRatioTv,
      @NonNull LinearLayout firstPriceLayout, @NonNull ImageView ivClose,
      @NonNull TextView restoreTv, @NonNull TextView secondOffRatioTv,
      @NonNull LinearLayout secondPriceLayout, @NonNull TextView seeMoreTv,
      @NonNull TextView tvChoosePlan, @NonNull TextView tvFirstOptionPeriod,
      @NonNull TextView tvFirstOptionPrice, @NonNull TextView tvSecondOptionPeriod,
      @NonNull TextView tvSecondOptionPrice) {
    this.rootView = rootView;
    this.btnFirstOption = btnFirstOption;
    this.btnSecondOption = btnSecondOption;
    this.detailsLL = detailsLL;
    this.firstOffRatioTv = firstOffRatioTv;
    this.firstPriceLayout = firstPriceLayout;
    this.ivClose = ivClose;
    this.restoreTv = restoreTv;
    this.secondOffRatioTv = secondOffRatioTv;
    this.secondPriceLayout = secondPriceLayout;
    this.seeMoreTv = seeMoreTv;
    this.tvChoosePlan = tvChoosePlan;
    this.tvFirstOptionPeriod = tvFirstOptionPeriod;
    this.tvFirstOptionPrice = tvFirstOptionPrice;
    this.tvSecondOptionPeriod = tvSecondOptionPeriod;
    this.tvSecondOptionPrice = tvSecondOptionPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view manually, so bind always sees the ConstraintLayout
    // root; attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubscriptionBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.btnFirstOption;
      RelativeLayout btnFirstOption = ViewBindings.findChildViewById(rootView, id);
      if (btnFirstOption == null) {
        break missingId;
      }

      id = R.id.btnSecondOption;
      RelativeLayout btnSecondOption = ViewBindings.findChildViewById(rootView, id);
      if (btnSecondOption == null) {
        break missingId;
      }

      id = R.id.detailsLL;
      LinearLayout detailsLL = ViewBindings.findChildViewById(rootView, id);
      if (detailsLL == null) {
        break missingId;
      }

      id = R.id.firstOffRatioTv;
      // findChildViewById is generic, so a view of another class here throws ClassCastException at
      // this assignment rather than reporting a missing id.
      TextView firstOffRatioTv = ViewBindings.findChildViewById(rootView, id);
      if (firstOffRatioTv == null) {
        break missingId;
      }

      id = R.id.firstPriceLayout;
      LinearLayout firstPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstPriceLayout == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.restoreTv;
      TextView restoreTv = ViewBindings.findChildViewById(rootView, id);
      if (restoreTv == null) {
        break missingId;
      }

      id = R.id.secondOffRatioTv;
      TextView secondOffRatioTv = ViewBindings.findChildViewById(rootView, id);
      if (secondOffRatioTv == null) {
        break missingId;
      }

      id = R.id.secondPriceLayout;
      LinearLayout secondPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondPriceLayout == null) {
        break missingId;
      }

      id = R.id.seeMoreTv;
      TextView seeMoreTv = ViewBindings.findChildViewById(rootView, id);
      if (seeMoreTv == null) {
        break missingId;
      }

      id = R.id.tvChoosePlan;
      TextView tvChoosePlan = ViewBindings.findChildViewById(rootView, id);
      if (tvChoosePlan == null) {
        break missingId;
      }

      id = R.id.tvFirstOptionPeriod;
      TextView tvFirstOptionPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstOptionPeriod == null) {
        break missingId;
      }

      id = R.id.tvFirstOptionPrice;
      TextView tvFirstOptionPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstOptionPrice == null) {
        break missingId;
      }

      id = R.id.tvSecondOptionPeriod;
      TextView tvSecondOptionPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondOptionPeriod == null) {
        break missingId;
      }

      id = R.id.tvSecondOptionPrice;
      TextView tvSecondOptionPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondOptionPrice == null) {
        break missingId;
      }

      // Nine arguments share the TextView type, so swapping two of them here or in the constructor
      // still compiles but wires the wrong views to the fields.
      return new ActivitySubscriptionBinding((ConstraintLayout) rootView, btnFirstOption,
          btnSecondOption, detailsLL, firstOffRatioTv, firstPriceLayout, ivClose, restoreTv,
          secondOffRatioTv, secondPriceLayout, seeMoreTv, tvChoosePlan, tvFirstOptionPeriod,
          tvFirstOptionPrice, tvSecondOptionPeriod, tvSecondOptionPrice);
    }
    // Lookups stop at the first null, so with both restoreTv and seeMoreTv absent, the message
    // names only restoreTv, the earlier one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
