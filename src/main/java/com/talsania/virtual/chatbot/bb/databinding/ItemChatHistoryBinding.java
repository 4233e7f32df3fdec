/*
 * Binds the item_chat_history layout: a LinearLayout root holding two TextViews and an ImageView.
 * inflate creates the tree and always passes it to bind. bind looks up the three children and
 * exposes the root a second time as chatHistoryItem.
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

public final class ItemChatHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aiNameTv;

  @NonNull
  public final ImageView aiPhotoIv;

  /**
   * Refers to the root itself, not to a child, so a listener or visibility change set on it
   * affects the whole item.
   */
  @NonNull
  public final LinearLayout chatHistoryItem;

  @NonNull
  public final TextView timeTv;

  private ItemChatHistoryBinding(@NonNull LinearLayout rootView, @NonNull TextView aiNameTv,
      @NonNull ImageView aiPhotoIv, @NonNull LinearLayout chatHistoryItem,
      @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.aiNameTv = aiNameTv;
    this.aiPhotoIv = aiPhotoIv;
    this.chatHistoryItem = chatHistoryItem;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only shapes the LayoutParams during inflation. Attaching is done by addView and
   * needs a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static ItemChatHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatHistoryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    // The id variable is updated before every lookup, so after a break it holds the id of the view
    // that was not found.
    missingId: {
      id = R.id.aiNameTv;
      TextView aiNameTv = ViewBindings.findChildViewById(rootView, id);
      if (aiNameTv == null) {
        break missingId;
      }

      id = R.id.aiPhotoIv;
      ImageView aiPhotoIv = ViewBindings.findChildViewById(rootView, id);
      if (aiPhotoIv == null) {
        break missingId;
      }

      // This cast sits between lookups. If aiNameTv and aiPhotoIv are found but the root is not a
      // LinearLayout, ClassCastException is thrown before timeTv is checked.
      LinearLayout chatHistoryItem = (LinearLayout) rootView;

      id = R.id.timeTv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      return new ItemChatHistoryBinding((LinearLayout) rootView, aiNameTv, aiPhotoIv,
          chatHistoryItem, timeTv);
    }
    // Example: for a layout lacking only timeTv, the first two lookups pass, id holds R.id.timeTv,
    // and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
