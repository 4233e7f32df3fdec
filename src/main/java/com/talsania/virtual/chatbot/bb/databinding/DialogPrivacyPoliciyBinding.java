/*
 * Wraps the dialog_privacy_policiy layout: a LinearLayout root with four text views, an inner
 * LinearLayout and a WebView, each exposed as a final field. inflate turns the layout resource
 * into views and hands the root to bind. bind checks the six ids one after another and either
 * returns a fully populated binding or throws, naming the first id absent from the tree. Nothing
 * is loaded into the WebView here; callers configure it after binding.
 */
package com.talsania.virtual.chatbot.bb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsania.virtual.chatbot.bb.R;

public final class DialogPrivacyPoliciyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView admobTv;

  @NonNull
  public final TextView analyticsFirebaseTv;

  @NonNull
  public final TextView crashlyticsTv;

  @NonNull
  public final TextView playServicesTv;

  @NonNull
  public final LinearLayout policyLL;

  /**
   * The WebView is only located here; no page, settings or client are set on it by this class.
   */
  @NonNull
  public final WebView webView;

  /**
   * Instances come only from bind, which rejects any null view before reaching this constructor.
   */
  private DialogPrivacyPoliciyBinding(@NonNull LinearLayout rootView, @NonNull TextView admobTv,
      @NonNull TextView analyticsFirebaseTv, @NonNull TextView crashlyticsTv,
      @NonNull TextView playServicesTv, @NonNull LinearLayout policyLL, @NonNull WebView webView) {
    this.rootView = rootView;
    this.admobTv = admobTv;
    this.analyticsFirebaseTv = analyticsFirebaseTv;
    this.crashlyticsTv = crashlyticsTv;
    this.playServicesTv = playServicesTv;
    this.policyLL = policyLL;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivacyPoliciyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root receives no parent-derived layout parameters and
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyPoliciyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root pointing at this layout's top view; a non-null
    // parent still shapes its layout parameters.
    View root = inflater.inflate(R.layout.dialog_privacy_policiy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyPoliciyBinding bind(@NonNull View rootView) {
    int id;
    // Each step records the id first and then searches below rootView; a null result breaks out
    // with that id kept for the error message.
    missingId: {
      id = R.id.admob_tv;
      TextView admobTv = ViewBindings.findChildViewById(rootView, id);
      if (admobTv == null) {
        break missingId;
      }

      id = R.id.analytics_firebase_tv;
      TextView analyticsFirebaseTv = ViewBindings.findChildViewById(rootView, id);
      if (analyticsFirebaseTv == null) {
        break missingId;
      }

      id = R.id.crashlytics_tv;
      TextView crashlyticsTv = ViewBindings.findChildViewById(rootView, id);
      if (crashlyticsTv == null) {
        break missingId;
      }

      id = R.id.play_services_tv;
      TextView playServicesTv = ViewBindings.findChildViewById(rootView, id);
      if (playServicesTv == null) {
        break missingId;
      }

      id = R.id.policyLL;
      LinearLayout policyLL = ViewBindings.findChildViewById(rootView, id);
      if (policyLL == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // All six views were found; rootView is cast to LinearLayout, so binding a tree with a
      // different root class throws ClassCastException.
      return new DialogPrivacyPoliciyBinding((LinearLayout) rootView, admobTv, analyticsFirebaseTv,
          crashlyticsTv, playServicesTv, policyLL, webView);
    }
    // getResourceName resolves the id to its full package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
