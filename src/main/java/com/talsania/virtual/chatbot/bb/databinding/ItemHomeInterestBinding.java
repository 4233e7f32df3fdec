/*
 * Gives typed access to the item_home_interest layout, a LinearLayout whose root doubles as the
 * interestItem field, beside an ImageView child and a TextView child. inflate builds the tree and
 * hands the root to bind. bind checks both children and throws, naming the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsania.virtual.chatbot.bb.R;

public final class ItemHomeInterestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Identical to rootView: bind takes it from the root cast, not from a lookup.
   */
  @NonNull
  public final LinearLayout interestItem;

  @NonNull
  public final ImageView interestIv;

  @NonNull
  public final TextView interestTv;

  private ItemHomeInterestBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout interestItem, @NonNull ImageView interestIv,
      @NonNull TextView interestTv) {
    this.rootView = rootView;
    this.interestItem = interestItem;
    this.interestIv = interestIv;
    this.interestTv = interestTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeInterestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for LayoutParams while inflating. When attachToParent is true, addView
   * attaches the root afterwards and throws a NullPointerException if parent is null.
   */
  @NonNull
  public static ItemHomeInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_interest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeInterestBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    // The root cast comes first, so a root that is not a LinearLayout fails with
    // ClassCastException before either child is searched.
    missingId: {
      LinearLayout interestItem = (LinearLayout) rootView;

      id = R.id.interestIv;
      ImageView interestIv = ViewBindings.findChildViewById(rootView, id);
      if (interestIv == null) {
        break missingId;
      }

      // Reached only if interestIv was found. If both children are missing, the exception names
      // interestIv, not interestTv.
      id = R.id.interestTv;
      TextView interestTv = ViewBindings.findChildViewById(rootView, id);
      if (interestTv == null) {
        break missingId;
      }

      return new ItemHomeInterestBinding((LinearLayout) rootView, interestItem, interestIv,
          interestTv);
    }
    // Example: with interestIv present and interestTv absent, id holds R.id.interestTv, and the
    // message reports that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
