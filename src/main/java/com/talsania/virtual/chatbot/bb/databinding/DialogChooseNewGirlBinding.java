/*
 * Gives typed access to the four text views of the dialog_choose_new_girl layout, whose root is a
 * ConstraintLayout. The inflate overloads create the layout and delegate to bind, which looks up
 * each view by id and builds the object only when all four are present. Otherwise bind throws a
 * NullPointerException naming the first absent id.
 */
package com.talsania.virtual.chatbot.bb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsania.virtual.chatbot.bb.R;

public final class DialogChooseNewGirlBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView areYouSure;

  @NonNull
  public final TextView noButton;

  @NonNull
  public final TextView startOver;

  @NonNull
  public final TextView yesButton;

  /**
   * Private so that bind remains the only path, guaranteeing that all four text fields are
   * non-null.
   */
  private DialogChooseNewGirlBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView areYouSure, @NonNull TextView noButton, @NonNull TextView startOver,
      @NonNull TextView yesButton) {
    this.rootView = rootView;
    this.areYouSure = areYouSure;
    this.noButton = noButton;
    this.startOver = startOver;
    this.yesButton = yesButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseNewGirlBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseNewGirlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below so that root always refers to the layout's
    // own top view.
    View root = inflater.inflate(R.layout.dialog_choose_new_girl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseNewGirlBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block with id still holding the absent view's id,
    // skipping construction and falling through to the throw.
    missingId: {
      id = R.id.areYouSure;
      TextView areYouSure = ViewBindings.findChildViewById(rootView, id);
      if (areYouSure == null) {
        break missingId;
      }

      id = R.id.noButton;
      TextView noButton = ViewBindings.findChildViewById(rootView, id);
      if (noButton == null) {
        break missingId;
      }

      id = R.id.startOver;
      TextView startOver = ViewBindings.findChildViewById(rootView, id);
      if (startOver == null) {
        break missingId;
      }

      id = R.id.yesButton;
      TextView yesButton = ViewBindings.findChildViewById(rootView, id);
      if (yesButton == null) {
        break missingId;
      }

      // Reached only when all four lookups returned a view; rootView must be a ConstraintLayout
      // for the cast to succeed.
      return new DialogChooseNewGirlBinding((ConstraintLayout) rootView, areYouSure, noButton,
          startOver, yesButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
