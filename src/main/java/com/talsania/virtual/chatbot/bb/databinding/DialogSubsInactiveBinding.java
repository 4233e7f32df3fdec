/*
 * Binds the dialog_subs_inactive layout, a RelativeLayout with a close icon and a subscribe text
 * view. inflate creates the tree and passes its root to bind. bind resolves both children by id
 * and throws, naming the first missing one, instead of returning a partial binding.
 */
package com.talsania.virtual.chatbot.bb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsania.virtual.chatbot.bb.R;

public final class DialogSubsInactiveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icClose;

  @NonNull
  public final TextView subscribeButton;

  /**
   * Only bind calls this, after both lookups have returned non-null views.
   */
  private DialogSubsInactiveBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icClose,
      @NonNull TextView subscribeButton) {
    this.rootView = rootView;
    this.icClose = icClose;
    this.subscribeButton = subscribeButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSubsInactiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSubsInactiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's own root; when attaching is requested
    // it happens on the next lines.
    View root = inflater.inflate(R.layout.dialog_subs_inactive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSubsInactiveBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup so the exception after the block reports the first view
    // that was not found, icClose being checked before subscribeButton.
    missingId: {
      id = R.id.icClose;
      ImageView icClose = ViewBindings.findChildViewById(rootView, id);
      if (icClose == null) {
        break missingId;
      }

      id = R.id.subscribeButton;
      TextView subscribeButton = ViewBindings.findChildViewById(rootView, id);
      if (subscribeButton == null) {
        break missingId;
      }

      // Requires rootView to be a RelativeLayout; any other root class fails this cast.
      return new DialogSubsInactiveBinding((RelativeLayout) rootView, icClose, subscribeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
