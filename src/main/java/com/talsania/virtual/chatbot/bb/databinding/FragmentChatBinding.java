/*
 * Holds typed references to the nine named views of the chat screen layout, so callers need no
 * repeated id lookups. Either inflate overload builds the view tree and hands it to bind. bind
 * resolves every required child and stops with an exception naming the first absent id; otherwise
 * it returns a binding whose getRoot is the inflated root. All fields are final and set only in
 * the private constructor, so a returned binding never points at a partly resolved layout.
 */
package com.talsania.virtual.chatbot.bb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsania.virtual.chatbot.bb.R;

public final class FragmentChatBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed to ConstraintLayout so
   * callers get layout-specific methods without casting.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView aiDescriptionTv;

  @NonNull
  public final TextView aiNameTv;

  @NonNull
  public final ImageView aiPhotoIv;

  @NonNull
  public final FrameLayout chatMessageLoading;

  @NonNull
  public final EditText editNameET;

  @NonNull
  public final TextView freeMessageTv;

  @NonNull
  public final TextView getProTv;

  @NonNull
  public final RecyclerView recyclerViewChat;

  @NonNull
  public final ImageView sendButton;

  /**
   * Reached only from bind, after every argument has been checked non-null, which is what makes
   * the NonNull annotations on the public fields hold.
   */
  private FragmentChatBinding(@NonNull ConstraintLayout rootView, @NonNull TextView aiDescriptionTv,
      @NonNull TextView aiNameTv, @NonNull ImageView aiPhotoIv,
      @NonNull FrameLayout chatMessageLoading, @NonNull EditText editNameET,
      @NonNull TextView freeMessageTv, @NonNull TextView getProTv,
      @NonNull RecyclerView recyclerViewChat, @NonNull ImageView sendButton) {
    this.rootView = rootView;
    this.aiDescriptionTv = aiDescriptionTv;
    this.aiNameTv = aiNameTv;
    this.aiPhotoIv = aiPhotoIv;
    this.chatMessageLoading = chatMessageLoading;
    this.editNameET = editNameET;
    this.freeMessageTv = freeMessageTv;
    this.getProTv = getProTv;
    this.recyclerViewChat = recyclerViewChat;
    this.sendButton = sendButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since it is dereferenced to add the
   * view.
   */
  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from the parent's type, while attach
    // false defers the add so the inflated root, not the parent, is what reaches bind.
    View root = inflater.inflate(R.layout.fragment_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be a ConstraintLayout holding all nine ids, or the cast below
   * throws ClassCastException.
   */
  @NonNull
  public static FragmentChatBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ai_description_tv;
      // findChildViewById searches the children beneath rootView, not rootView itself; a null
      // result means the id is absent from this tree.
      TextView aiDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (aiDescriptionTv == null) {
        break missingId;
      }

      id = R.id.ai_name_tv;
      TextView aiNameTv = ViewBindings.findChildViewById(rootView, id);
      if (aiNameTv == null) {
        break missingId;
      }

      id = R.id.ai_photo_iv;
      ImageView aiPhotoIv = ViewBindings.findChildViewById(rootView, id);
      if (aiPhotoIv == null) {
        break missingId;
      }

      id = R.id.chat_message_loading;
      FrameLayout chatMessageLoading = ViewBindings.findChildViewById(rootView, id);
      if (chatMessageLoading == null) {
        break missingId;
      }

      id = R.id.editNameET;
      EditText editNameET = ViewBindings.findChildViewById(rootView, id);
      if (editNameET == null) {
        break missingId;
      }

      id = R.id.free_message_tv;
      TextView freeMessageTv = ViewBindings.findChildViewById(rootView, id);
      if (freeMessageTv == null) {
        break missingId;
      }

      id = R.id.get_pro_tv;
      TextView getProTv = ViewBindings.findChildViewById(rootView, id);
      if (getProTv == null) {
        break missingId;
      }

      id = R.id.recycler_view_chat;
      RecyclerView recyclerViewChat = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewChat == null) {
        break missingId;
      }

      // Lookups run in a fixed order, so if both ai_name_tv and sendButton were missing, id would
      // still hold R.id.ai_name_tv when the block is left, and only that one is reported.
      id = R.id.sendButton;
      ImageView sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      return new FragmentChatBinding((ConstraintLayout) rootView, aiDescriptionTv, aiNameTv,
          aiPhotoIv, chatMessageLoading, editNameET, freeMessageTv, getProTv, recyclerViewChat,
          sendButton);
    }
    // getResourceName turns the integer id into its readable name, a string of the form
    // package:id/sendButton, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
