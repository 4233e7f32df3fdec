/*
 * Uses the same binding pattern for mn_tut_layout_top_lottie, where the FrameLayout root carries a
 * LottieAnimationView under the id iv_button, exposed as ivButton. inflate creates the view tree
 * and optionally attaches it. bind then looks up the child and either returns a binding or throws.
 */
package org.greenrobot.account_bumble.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import org.greenrobot.account_bumble.R;

public final class MnTutLayoutTopLottieBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView ivButton;

  /**
   * Only bind calls this constructor, and only after the lookup succeeded, so ivButton is never
   * null in a constructed binding.
   */
  private MnTutLayoutTopLottieBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView ivButton) {
    this.rootView = rootView;
    this.ivButton = ivButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MnTutLayoutTopLottieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MnTutLayoutTopLottieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards keeps attaching under this method's
    // control. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.mn_tut_layout_top_lottie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MnTutLayoutTopLottieBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.iv_button;
      LottieAnimationView ivButton = ViewBindings.findChildViewById(rootView, id);
      if (ivButton == null) {
        break missingId;
      }

      return new MnTutLayoutTopLottieBinding((FrameLayout) rootView, ivButton);
    }
    // Reached only when the lookup returned null. getResourceName turns the numeric id into its
    // resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
