/*
 * Wraps the one-child tut_layout_top_button layout, a FrameLayout root with a single ImageView.
 * With only one required view, bind checks it directly instead of breaking out of a labelled
 * block. inflate still creates the tree and defers to bind.
 */
package com.talsania.virtual.chatbot.bb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsania.virtual.chatbot.bb.R;

public final class TutLayoutTopButtonBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivButton;

    private TutLayoutTopButtonBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivButton) {
        this.rootView = rootView;
        this.ivButton = ivButton;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TutLayoutTopButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TutLayoutTopButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is passed for layout parameters only. When attachToParent is true, parent must be
        // non-null, because addView is called on it.
        View root = inflater.inflate(R.layout.tut_layout_top_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TutLayoutTopButtonBinding bind(@NonNull View rootView) {
        // If ivButton is missing, the NullPointerException message carries the resource name of
        // R.id.ivButton. The FrameLayout cast below runs only after the lookup succeeds, so a
        // wrong root type shows up as ClassCastException instead.
        int id = R.id.ivButton;
        ImageView ivButton = ViewBindings.findChildViewById(rootView, id);
        if (ivButton == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new TutLayoutTopButtonBinding((FrameLayout) rootView, ivButton);
    }
}
