/*
 * Binds the content_main layout, a ConstraintLayout holding a top bar, a fragment container and a
 * notification card, to nine typed fields. inflate creates the tree, and bind resolves each child
 * by id in a fixed order. bind aborts with an exception naming the first id it cannot find, so a
 * half-filled binding never exists. Callers keep the returned object for the lifetime of the view
 * and reach the root through getRoot.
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
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsania.virtual.chatbot.bb.R;
import com.google.android.material.card.MaterialCardView;

public final class ContentMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardViewFakeNotification;

  @NonNull
  public final FrameLayout flFakeNotificationContainer;

  @NonNull
  public final ImageView icMenu;

  @NonNull
  public final ImageView icPro;

  @NonNull
  public final ImageView ivFakeNotification;

  /**
   * The container view itself, not a fragment; the fragment hosted inside it has to be obtained
   * through the fragment manager.
   */
  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final TextView pageTitleTv;

  @NonNull
  public final LinearLayout topBarLL;

  @NonNull
  public final TextView tvFakeNotification;

  private ContentMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardViewFakeNotification,
      @NonNull FrameLayout flFakeNotificationContainer, @NonNull ImageView icMenu,
      @NonNull ImageView icPro, @NonNull ImageView ivFakeNotification,
      @NonNull FragmentContainerView navHostFragment, @NonNull TextView pageTitleTv,
      @NonNull LinearLayout topBarLL, @NonNull TextView tvFakeNotification) {
    this.rootView = rootView;
    this.cardViewFakeNotification = cardViewFakeNotification;
    this.flFakeNotificationContainer = flFakeNotificationContainer;
    this.icMenu = icMenu;
    this.icPro = icPro;
    this.ivFakeNotification = ivFakeNotification;
    this.navHostFragment = navHostFragment;
    this.pageTitleTv = pageTitleTv;
    this.topBarLL = topBarLL;
    this.tvFakeNotification = tvFakeNotification;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that neither supplies layout parameters from a parent nor attaches the
    // result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false and the attachment is done below, because inflating with
    // true would return the parent instead of the layout root that bind expects.
    View root = inflater.inflate(R.layout.content_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMainBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so its last value, the id being looked up when a lookup
    // failed, survives the break and feeds the error message.
    int id;
    missingId: {
      id = R.id.card_view_fake_notification;
      // findChildViewById looks only below rootView, so an id on the root itself is not found; a
      // view of a different class under this id fails at the assignment with a ClassCastException.
      MaterialCardView cardViewFakeNotification = ViewBindings.findChildViewById(rootView, id);
      if (cardViewFakeNotification == null) {
        break missingId;
      }

      id = R.id.flFakeNotificationContainer;
      FrameLayout flFakeNotificationContainer = ViewBindings.findChildViewById(rootView, id);
      if (flFakeNotificationContainer == null) {
        break missingId;
      }

      id = R.id.icMenu;
      ImageView icMenu = ViewBindings.findChildViewById(rootView, id);
      if (icMenu == null) {
        break missingId;
      }

      id = R.id.icPro;
      ImageView icPro = ViewBindings.findChildViewById(rootView, id);
      if (icPro == null) {
        break missingId;
      }

      id = R.id.iv_fake_notification;
      ImageView ivFakeNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivFakeNotification == null) {
        break missingId;
      }

      id = R.id.nav_host_fragment;
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      id = R.id.pageTitleTv;
      TextView pageTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (pageTitleTv == null) {
        break missingId;
      }

      id = R.id.topBarLL;
      LinearLayout topBarLL = ViewBindings.findChildViewById(rootView, id);
      if (topBarLL == null) {
        break missingId;
      }

      id = R.id.tv_fake_notification;
      TextView tvFakeNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvFakeNotification == null) {
        break missingId;
      }

      // Every lookup has passed by this point; the cast fails with a ClassCastException if the
      // given root is not a ConstraintLayout.
      return new ContentMainBinding((ConstraintLayout) rootView, cardViewFakeNotification,
          flFakeNotificationContainer, icMenu, icPro, ivFakeNotification, navHostFragment,
          pageTitleTv, topBarLL, tvFakeNotification);
    }
    // The local missingId shares the label's name but lives in a separate namespace, so the two do
    // not clash.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
