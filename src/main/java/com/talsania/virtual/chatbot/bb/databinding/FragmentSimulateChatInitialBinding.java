/*
 * Holds typed references to the views of the fragment_simulate_chat_initial layout, so callers
 * avoid repeated id lookups. An instance comes from one of the two inflate methods, which inflate
 * the layout and pass its root to bind, or from calling bind directly on a root inflated
 * elsewhere. bind checks every required child in a fixed order and either builds the object or
 * throws, naming the first id it could not find. Once built, the references are final and all
 * point into the single view tree returned by getRoot.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsania.virtual.chatbot.bb.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentSimulateChatInitialBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the same root view for this field and for chatConst, so
   * both hold one instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not found by id: bind assigns the root view itself here, so changes made through this field
   * apply to the whole layout.
   */
  @NonNull
  public final ConstraintLayout chatConst;

  @NonNull
  public final TextView chatInitialName;

  @NonNull
  public final TextView chatInitialText;

  @NonNull
  public final TextView chooseNewGirlButton;

  /**
   * The lookup assigns into a CircleImageView, so the layout must declare that class at
   * girl_friend_image or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView girlFriendImage;

  @NonNull
  public final ImageView girlFriendImageBg;

  @NonNull
  public final ImageView icOnline;

  @NonNull
  public final ImageView ivSimulationBackBtn;

  @NonNull
  public final TextView startButton;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private FragmentSimulateChatInitialBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout chatConst, @NonNull TextView chatInitialName,
      @NonNull TextView chatInitialText, @NonNull TextView chooseNewGirlButton,
      @NonNull CircleImageView girlFriendImage, @NonNull ImageView girlFriendImageBg,
      @NonNull ImageView icOnline, @NonNull ImageView ivSimulationBackBtn,
      @NonNull TextView startButton) {
    this.rootView = rootView;
    this.chatConst = chatConst;
    this.chatInitialName = chatInitialName;
    this.chatInitialText = chatInitialText;
    this.chooseNewGirlButton = chooseNewGirlButton;
    this.girlFriendImage = girlFriendImage;
    this.girlFriendImageBg = girlFriendImageBg;
    this.icOnline = icOnline;
    this.ivSimulationBackBtn = ivSimulationBackBtn;
    this.startButton = startButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout parameters are not resolved against any
   * container and the result is detached. The caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentSimulateChatInitialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so it can build matching LayoutParams; attachment there
   * is always false and is done afterwards by addView when attachToParent is true. With a null
   * parent and attachToParent true, addView throws a NullPointerException.
   */
  @NonNull
  public static FragmentSimulateChatInitialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_simulate_chat_initial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSimulateChatInitialBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      // This cast runs before any lookup. If the root is not a ConstraintLayout, bind throws
      // ClassCastException instead of the missing-view exception.
      ConstraintLayout chatConst = (ConstraintLayout) rootView;

      // Lookups run in this order. When several views are missing, the exception names
      // chat_initial_name before the others, and so on down the list.
      id = R.id.chat_initial_name;
      TextView chatInitialName = ViewBindings.findChildViewById(rootView, id);
      if (chatInitialName == null) {
        break missingId;
      }

      id = R.id.chat_initial_text;
      TextView chatInitialText = ViewBindings.findChildViewById(rootView, id);
      if (chatInitialText == null) {
        break missingId;
      }

      id = R.id.chooseNewGirlButton;
      TextView chooseNewGirlButton = ViewBindings.findChildViewById(rootView, id);
      if (chooseNewGirlButton == null) {
        break missingId;
      }

      id = R.id.girl_friend_image;
      CircleImageView girlFriendImage = ViewBindings.findChildViewById(rootView, id);
      if (girlFriendImage == null) {
        break missingId;
      }

      id = R.id.girl_friend_image_bg;
      ImageView girlFriendImageBg = ViewBindings.findChildViewById(rootView, id);
      if (girlFriendImageBg == null) {
        break missingId;
      }

      id = R.id.ic_online;
      ImageView icOnline = ViewBindings.findChildViewById(rootView, id);
      if (icOnline == null) {
        break missingId;
      }

      id = R.id.iv_simulation_back_btn;
      ImageView ivSimulationBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivSimulationBackBtn == null) {
        break missingId;
      }

      id = R.id.start_button;
      TextView startButton = ViewBindings.findChildViewById(rootView, id);
      if (startButton == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter, so rootView and chatConst end up as the
      // same object.
      return new FragmentSimulateChatInitialBinding((ConstraintLayout) rootView, chatConst,
          chatInitialName, chatInitialText, chooseNewGirlButton, girlFriendImage, girlFriendImageBg,
          icOnline, ivSimulationBackBtn, startButton);
    }
    // getResourceName turns the integer held in id into a readable name. For example, if only
    // start_button is absent, all earlier lookups pass, id holds R.id.start_button, and the
    // message ends with a "<package>:id/start_button" style name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
