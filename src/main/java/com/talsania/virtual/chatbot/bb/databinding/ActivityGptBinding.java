/*
 * Holds typed references to the views of the activity_gpt layout. inflate expands the layout and
 * passes its root to bind, which finds each required child by id and builds the holder, or throws
 * naming the first id it could not find. getRoot returns the LinearLayout root, and the six public
 * view fields are final and set once in the private constructor.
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
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsania.virtual.chatbot.bb.R;

public final class ActivityGptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final ImageView icHistory;

  @NonNull
  public final ImageView icPro;

  @NonNull
  public final ImageView icSettings;

  @NonNull
  public final FragmentContainerView mainNavHost;

  @NonNull
  public final TextView pageTitleTv;

  private ActivityGptBinding(@NonNull LinearLayout rootView, @NonNull ImageView icBack,
      @NonNull ImageView icHistory, @NonNull ImageView icPro, @NonNull ImageView icSettings,
      @NonNull FragmentContainerView mainNavHost, @NonNull TextView pageTitleTv) {
    this.rootView = rootView;
    this.icBack = icBack;
    this.icHistory = icHistory;
    this.icPro = icPro;
    this.icSettings = icSettings;
    this.mainNavHost = mainNavHost;
    this.pageTitleTv = pageTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGptBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so no parent-derived layout parameters apply to
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view by hand, so root is the layout's own root
    // rather than the parent and can be handed to bind; passing attachToParent true with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_gpt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGptBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.ic_back;
      // findChildViewById is generic, so a view of another class under this id fails with
      // ClassCastException at this assignment instead of producing the missing-id error.
      ImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.ic_history;
      ImageView icHistory = ViewBindings.findChildViewById(rootView, id);
      if (icHistory == null) {
        break missingId;
      }

      id = R.id.ic_pro;
      ImageView icPro = ViewBindings.findChildViewById(rootView, id);
      if (icPro == null) {
        break missingId;
      }

      id = R.id.ic_settings;
      ImageView icSettings = ViewBindings.findChildViewById(rootView, id);
      if (icSettings == null) {
        break missingId;
      }

      id = R.id.main_nav_host;
      FragmentContainerView mainNavHost = ViewBindings.findChildViewById(rootView, id);
      if (mainNavHost == null) {
        break missingId;
      }

      id = R.id.pageTitleTv;
      TextView pageTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (pageTitleTv == null) {
        break missingId;
      }

      // The cast requires the layout's root view to be a LinearLayout.
      return new ActivityGptBinding((LinearLayout) rootView, icBack, icHistory, icPro, icSettings,
          mainNavHost, pageTitleTv);
    }
    // Reached only through a break, so id still holds the lookup that failed; getResourceName
    // turns it into a package:id/name string, ending in id/ic_pro if that view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
