/*
 * Binds the fragment_simulate_onboard1 layout, exposing an EditText, a TextView, two ImageViews
 * and a further TextView as final typed fields. inflate creates the tree and always finishes in
 * bind; bind can also wrap a tree inflated elsewhere. bind checks each required child before
 * calling the private constructor, so a returned instance never holds a null view.
 */
package com.talsania.virtual.chatbot.bb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsania.virtual.chatbot.bb.R;

public final class FragmentSimulateOnboard1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only input widget in this binding. The lookup assigns into an EditText, so a different
   * widget type at editName makes bind throw ClassCastException.
   */
  @NonNull
  public final EditText editName;

  @NonNull
  public final TextView introduceTv;

  @NonNull
  public final ImageView ivSimulate1Bg;

  @NonNull
  public final ImageView ivSimulationBackBtn;

  @NonNull
  public final TextView nextButton;

  private FragmentSimulateOnboard1Binding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editName, @NonNull TextView introduceTv, @NonNull ImageView ivSimulate1Bg,
      @NonNull ImageView ivSimulationBackBtn, @NonNull TextView nextButton) {
    this.rootView = rootView;
    this.editName = editName;
    this.introduceTv = introduceTv;
    this.ivSimulate1Bg = ivSimulate1Bg;
    this.ivSimulationBackBtn = ivSimulationBackBtn;
    this.nextButton = nextButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSimulateOnboard1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for layout parameters during inflation, and attachment happens
   * afterwards through addView. So attachToParent true needs a non-null parent, or addView throws
   * a NullPointerException.
   */
  @NonNull
  public static FragmentSimulateOnboard1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_simulate_onboard1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSimulateOnboard1Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    // No root cast happens until the constructor call. A root that is not a ConstraintLayout
    // therefore passes every lookup and fails with ClassCastException only at construction.
    missingId: {
      // The order of these checks decides which id the exception reports when more than one is
      // absent: editName is reported before introduce_tv, and so on.
      id = R.id.editName;
      EditText editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.introduce_tv;
      TextView introduceTv = ViewBindings.findChildViewById(rootView, id);
      if (introduceTv == null) {
        break missingId;
      }

      id = R.id.iv_simulate_1_bg;
      ImageView ivSimulate1Bg = ViewBindings.findChildViewById(rootView, id);
      if (ivSimulate1Bg == null) {
        break missingId;
      }

      id = R.id.iv_simulation_back_btn;
      ImageView ivSimulationBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivSimulationBackBtn == null) {
        break missingId;
      }

      id = R.id.nextButton;
      TextView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      return new FragmentSimulateOnboard1Binding((ConstraintLayout) rootView, editName, introduceTv,
          ivSimulate1Bg, ivSimulationBackBtn, nextButton);
    }
    // Example: if only nextButton is missing, the four earlier lookups succeed, id is left at
    // R.id.nextButton, and its resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
