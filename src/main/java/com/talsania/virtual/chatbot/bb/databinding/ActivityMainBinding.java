/*
 * Binds the activity_main layout, whose root is a DrawerLayout, and nests the bindings of its two
 * child sections. bind casts the root to the drawer first, then finds left_menu and main_content,
 * wraps each with its own binding class, and stores both alongside the drawer. getRoot and the
 * drawer field refer to the same view object.
 */
package com.talsania.virtual.chatbot.bb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsania.virtual.chatbot.bb.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout drawer;

  @NonNull
  public final LeftMenuBinding leftMenu;

  @NonNull
  public final ContentMainBinding mainContent;

  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawer,
      @NonNull LeftMenuBinding leftMenu, @NonNull ContentMainBinding mainContent) {
    this.rootView = rootView;
    this.drawer = drawer;
    this.leftMenu = leftMenu;
    this.mainContent = mainContent;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added manually, so bind always receives the DrawerLayout root rather
    // than the parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    DrawerLayout drawer = (DrawerLayout) rootView;

    int id;
    missingId: {
      id = R.id.left_menu;
      View leftMenu = ViewBindings.findChildViewById(rootView, id);
      if (leftMenu == null) {
        break missingId;
      }
      // The left menu is bound before main_content is looked up, so if main_content is missing the
      // exception is still thrown after this nested binding has been created and dropped.
      LeftMenuBinding binding_leftMenu = LeftMenuBinding.bind(leftMenu);

      id = R.id.main_content;
      View mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }
      // The content section is wrapped the same way, and the outer binding is built only once both
      // nested bindings exist.
      ContentMainBinding binding_mainContent = ContentMainBinding.bind(mainContent);

      // rootView is passed twice, as the root and as drawer, and both come from the same
      // DrawerLayout cast.
      return new ActivityMainBinding((DrawerLayout) rootView, drawer, binding_leftMenu,
          binding_mainContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
