/*
 * Gives a history screen its list view and empty-state text view, resolved once from a layout
 * whose root is a FrameLayout. The path runs from inflate to bind, which either returns both
 * references or throws naming the first missing id.
 */
package com.talsania.virtual.chatbot.bb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsania.virtual.chatbot.bb.R;

public final class FragmentHistoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView chatHistoryRv;

  @NonNull
  public final TextView tvChatHistoryEmpty;

  private FragmentHistoryBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView chatHistoryRv,
      @NonNull TextView tvChatHistoryEmpty) {
    this.rootView = rootView;
    this.chatHistoryRv = chatHistoryRv;
    this.tvChatHistoryEmpty = tvChatHistoryEmpty;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_history, parent, false);
    // The root is added to parent before bind runs, so if bind then throws, the view stays
    // attached to parent even though no binding is returned.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.chat_history_rv;
      RecyclerView chatHistoryRv = ViewBindings.findChildViewById(rootView, id);
      if (chatHistoryRv == null) {
        break missingId;
      }

      id = R.id.tv_chat_history_empty;
      TextView tvChatHistoryEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvChatHistoryEmpty == null) {
        break missingId;
      }

      // The cast relies on fragment_history's root being a FrameLayout; another root type throws
      // ClassCastException here rather than the missing-view exception.
      return new FragmentHistoryBinding((FrameLayout) rootView, chatHistoryRv, tvChatHistoryEmpty);
    }
    // Only reached through a break, so id holds the first id whose lookup returned null:
    // chat_history_rv if both are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
