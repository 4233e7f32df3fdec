/*
 * Binds the home pager layout's ViewPager2 and start-chat text view, with a LinearLayout as the
 * root. inflate produces the view tree and defers to bind, which resolves both children or throws
 * naming whichever is missing first.
 */
package com.talsania.virtual.chatbot.bb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.talsania.virtual.chatbot.bb.R;

public final class FragmentGptHomeBinding implements ViewBinding {
  /**
   * Exposed via getRoot typed as LinearLayout; bind casts to that type, so a layout with a
   * different root class fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager2 aiFriendsPager;

  @NonNull
  public final TextView startChat;

  private FragmentGptHomeBinding(@NonNull LinearLayout rootView, @NonNull ViewPager2 aiFriendsPager,
      @NonNull TextView startChat) {
    this.rootView = rootView;
    this.aiFriendsPager = aiFriendsPager;
    this.startChat = startChat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no layout params from a
   * container until the view is added elsewhere.
   */
  @NonNull
  public static FragmentGptHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGptHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_gpt_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGptHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ai_friends_pager;
      ViewPager2 aiFriendsPager = ViewBindings.findChildViewById(rootView, id);
      if (aiFriendsPager == null) {
        break missingId;
      }

      id = R.id.start_chat;
      TextView startChat = ViewBindings.findChildViewById(rootView, id);
      if (startChat == null) {
        break missingId;
      }

      // Reached only if both lookups returned non-null; ai_friends_pager is checked first, so it
      // is the one named when both are missing.
      return new FragmentGptHomeBinding((LinearLayout) rootView, aiFriendsPager, startChat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
