/*
 * Holds the views of the item_chat_ai layout: a LinearLayout root with a TextView and an ImageView
 * inside. The interestItem field is not a separate child but the root itself, so it and getRoot()
 * return the same object. inflate creates the tree and passes it to bind, which checks the two
 * children in order.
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

public final class ItemChatAiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same instance as rootView. bind assigns it from the root cast rather than an id lookup, so no
   * null check guards it.
   */
  @NonNull
  public final LinearLayout interestItem;

  @NonNull
  public final TextView messageTv;

  @NonNull
  public final ImageView photoIv;

  private ItemChatAiBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout interestItem,
      @NonNull TextView messageTv, @NonNull ImageView photoIv) {
    this.rootView = rootView;
    this.interestItem = interestItem;
    this.messageTv = messageTv;
    this.photoIv = photoIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatAiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true and a null parent, addView throws a NullPointerException. Pass false
   * when the parent will add the view itself.
   */
  @NonNull
  public static ItemChatAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_ai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatAiBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException rather than the missing-view NullPointerException.
      LinearLayout interestItem = (LinearLayout) rootView;

      // messageTv is checked before photoIv, so if both are absent, only messageTv is named in the
      // exception.
      id = R.id.messageTv;
      TextView messageTv = ViewBindings.findChildViewById(rootView, id);
      if (messageTv == null) {
        break missingId;
      }

      id = R.id.photoIv;
      ImageView photoIv = ViewBindings.findChildViewById(rootView, id);
      if (photoIv == null) {
        break missingId;
      }

      return new ItemChatAiBinding((LinearLayout) rootView, interestItem, messageTv, photoIv);
    }
    // Example: if only photoIv is missing, id holds R.id.photoIv when the block exits, and its
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
