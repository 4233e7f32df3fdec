/*
 * Wraps the fragment_simulate_onboard2 layout, giving direct access to two ImageViews, a
 * RecyclerView and two TextViews. Both inflate overloads build the tree and hand its root to bind.
 * bind resolves the five children in a fixed order and constructs the binding only if all of them
 * are present. The binding only stores references and configures none of the views.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsania.virtual.chatbot.bb.R;

public final class FragmentSimulateOnboard2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundImage;

  /**
   * Only a reference: nothing here sets an adapter or layout manager, so the list shows nothing
   * until the holder of this binding configures it.
   */
  @NonNull
  public final RecyclerView girlFriendsRV;

  @NonNull
  public final TextView introduceTv;

  @NonNull
  public final ImageView ivSimulationBackBtn;

  @NonNull
  public final TextView nextButton;

  private FragmentSimulateOnboard2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgroundImage, @NonNull RecyclerView girlFriendsRV,
      @NonNull TextView introduceTv, @NonNull ImageView ivSimulationBackBtn,
      @NonNull TextView nextButton) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.girlFriendsRV = girlFriendsRV;
    this.introduceTv = introduceTv;
    this.ivSimulationBackBtn = ivSimulationBackBtn;
    this.nextButton = nextButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the root's layout parameters from the
   * layout are not tied to a container, and the result is unattached.
   */
  @NonNull
  public static FragmentSimulateOnboard2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies LayoutParams to the inflater but is attached only through addView when
   * attachToParent is true. A null parent in that case throws a NullPointerException.
   */
  @NonNull
  public static FragmentSimulateOnboard2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_simulate_onboard2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSimulateOnboard2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    // Each step stores its id before searching, so at any break, id already holds the view that
    // was not found.
    missingId: {
      id = R.id.backgroundImage;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      // findChildViewById searches the descendants of rootView, so a RecyclerView with this id
      // anywhere in the subtree satisfies the lookup, not only a direct child.
      id = R.id.girl_friends_RV;
      RecyclerView girlFriendsRV = ViewBindings.findChildViewById(rootView, id);
      if (girlFriendsRV == null) {
        break missingId;
      }

      id = R.id.introduce_tv;
      TextView introduceTv = ViewBindings.findChildViewById(rootView, id);
      if (introduceTv == null) {
        break missingId;
      }

      id = R.id.iv_simulation_back_btn;
      ImageView ivSimulationBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivSimulationBackBtn == null) {
        break missingId;
      }

      id = R.id.nextButton;
      TextView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      // The root cast here throws ClassCastException if the layout root is not a ConstraintLayout,
      // even after all five lookups have succeeded.
      return new FragmentSimulateOnboard2Binding((ConstraintLayout) rootView, backgroundImage,
          girlFriendsRV, introduceTv, ivSimulationBackBtn, nextButton);
    }
    // Converts the failing integer id to its resource name so the message is readable. If only
    // girl_friends_RV is absent, backgroundImage passes first and the message names
    // girl_friends_RV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
