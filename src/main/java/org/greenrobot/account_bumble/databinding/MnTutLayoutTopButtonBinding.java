/*
 * Wraps the inflated mn_tut_layout_top_button layout, whose FrameLayout root holds one ImageView
 * with the id iv_button, so callers get typed references instead of repeated lookups. Both inflate
 * overloads end in bind, which checks that the child exists and builds the instance.
 */
package org.greenrobot.account_bumble.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.greenrobot.account_bumble.R;

public final class MnTutLayoutTopButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivButton;

  private MnTutLayoutTopButtonBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivButton) {
    this.rootView = rootView;
    this.ivButton = ivButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MnTutLayoutTopButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MnTutLayoutTopButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the parent only supplies layout params. Attaching
    // happens separately below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.mn_tut_layout_top_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MnTutLayoutTopButtonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labelled block lets a missing view jump past the return to one error path that names the
    // absent id.
    missingId: {
      id = R.id.iv_button;
      ImageView ivButton = ViewBindings.findChildViewById(rootView, id);
      if (ivButton == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; any other root type would throw
      // ClassCastException here.
      return new MnTutLayoutTopButtonBinding((FrameLayout) rootView, ivButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
