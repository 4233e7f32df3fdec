/*
 * Binds the fragment_tutorial_pager layout, whose root is a LinearLayout holding an ImageView and
 * a TextView. inflate builds the tree and delegates to bind, which finds both children or throws,
 * naming the first missing id.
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

public final class FragmentTutorialPagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bottomIv;

  @NonNull
  public final TextView titleTv;

  private FragmentTutorialPagerBinding(@NonNull LinearLayout rootView, @NonNull ImageView bottomIv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.bottomIv = bottomIv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Returns a binding whose root has no parent. The caller adds getRoot() to a container, and the
   * root element's layout parameters are not resolved against one.
   */
  @NonNull
  public static FragmentTutorialPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only with attachToParent false. Otherwise addView throws a
   * NullPointerException after inflation.
   */
  @NonNull
  public static FragmentTutorialPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_tutorial_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTutorialPagerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    // With two lookups, bottomIv is checked first, so if both are absent the message names
    // bottomIv only.
    missingId: {
      id = R.id.bottomIv;
      ImageView bottomIv = ViewBindings.findChildViewById(rootView, id);
      if (bottomIv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout. A different root type makes this throw
      // ClassCastException after both lookups succeed.
      return new FragmentTutorialPagerBinding((LinearLayout) rootView, bottomIv, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
