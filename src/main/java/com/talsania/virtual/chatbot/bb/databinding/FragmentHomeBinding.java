/*
 * Resolves the home screen's two clickable ConstraintLayout containers, two background images and
 * two title texts, under a LinearLayout root. Callers use either inflate overload, which delegates
 * to bind. bind checks the six ids in declaration order and aborts with an exception naming the
 * first absent one. Fields are final and set together, so a returned binding always has all six
 * views.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsania.virtual.chatbot.bb.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ConstraintLayout; if the view carrying this id were of another class, the assignment
   * in bind would fail with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout gptButton;

  @NonNull
  public final ImageView homeBg1;

  @NonNull
  public final ImageView homeBg2;

  @NonNull
  public final ConstraintLayout simulationButton;

  @NonNull
  public final TextView tvTitleAiFriendsExperts;

  @NonNull
  public final TextView tvTitleGirlfriendSimulation;

  private FragmentHomeBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout gptButton, @NonNull ImageView homeBg1, @NonNull ImageView homeBg2,
      @NonNull ConstraintLayout simulationButton, @NonNull TextView tvTitleAiFriendsExperts,
      @NonNull TextView tvTitleGirlfriendSimulation) {
    this.rootView = rootView;
    this.gptButton = gptButton;
    this.homeBg1 = homeBg1;
    this.homeBg2 = homeBg2;
    this.simulationButton = simulationButton;
    this.tvTitleAiFriendsExperts = tvTitleAiFriendsExperts;
    this.tvTitleGirlfriendSimulation = tvTitleGirlfriendSimulation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise parent.addView dereferences
   * it.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each step stores the id before the lookup, so at any break id names exactly the view that
      // was not found.
      id = R.id.gptButton;
      ConstraintLayout gptButton = ViewBindings.findChildViewById(rootView, id);
      if (gptButton == null) {
        break missingId;
      }

      id = R.id.home_bg_1;
      ImageView homeBg1 = ViewBindings.findChildViewById(rootView, id);
      if (homeBg1 == null) {
        break missingId;
      }

      id = R.id.home_bg_2;
      ImageView homeBg2 = ViewBindings.findChildViewById(rootView, id);
      if (homeBg2 == null) {
        break missingId;
      }

      // If simulationButton were the only missing view, the first three lookups succeed, this one
      // breaks out, and the exception message names simulationButton.
      id = R.id.simulationButton;
      ConstraintLayout simulationButton = ViewBindings.findChildViewById(rootView, id);
      if (simulationButton == null) {
        break missingId;
      }

      id = R.id.tv_title_ai_friends_experts;
      TextView tvTitleAiFriendsExperts = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAiFriendsExperts == null) {
        break missingId;
      }

      id = R.id.tv_title_girlfriend_simulation;
      TextView tvTitleGirlfriendSimulation = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleGirlfriendSimulation == null) {
        break missingId;
      }

      return new FragmentHomeBinding((LinearLayout) rootView, gptButton, homeBg1, homeBg2,
          simulationButton, tvTitleAiFriendsExperts, tvTitleGirlfriendSimulation);
    }
    // Resources.getResourceName throws Resources.NotFoundException for an id unknown to these
    // resources, in which case that exception surfaces instead of the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
