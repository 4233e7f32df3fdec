/*
 * Binds the layout fragment_onboarding_6, a ConstraintLayout holding three text views and a
 * progress bar, to typed final fields. inflate creates the view tree and hands it to bind. bind
 * builds the object only after every required id resolves; otherwise it reports the first missing
 * one by resource name in a NullPointerException.
 */
package com.talsania.virtual.chatbot.bb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsania.virtual.chatbot.bb.R;

public final class FragmentOnboarding6Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView basedonTv;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView selectThingsTv;

    @NonNull
    public final TextView textViewProgress;

    /**
     * Reached only from bind, after all four lookups have succeeded.
     */
    private FragmentOnboarding6Binding(@NonNull ConstraintLayout rootView,
            @NonNull TextView basedonTv, @NonNull ProgressBar progressBar,
            @NonNull TextView selectThingsTv, @NonNull TextView textViewProgress) {
        this.rootView = rootView;
        this.basedonTv = basedonTv;
        this.progressBar = progressBar;
        this.selectThingsTv = selectThingsTv;
        this.textViewProgress = textViewProgress;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOnboarding6Binding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the root keeps no container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOnboarding6Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false here, so the inflater returns this layout's root even when a
        // parent is given.
        View root = inflater.inflate(R.layout.fragment_onboarding_6, parent, false);
        // When attachToParent is true, parent must not be null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOnboarding6Binding bind(@NonNull View rootView) {
        // Updated before each lookup, so it always names the view being searched for when a break
        // leaves the block.
        int id;
        missingId: {
            id = R.id.basedonTv;
            TextView basedonTv = ViewBindings.findChildViewById(rootView, id);
            if (basedonTv == null) {
                break missingId;
            }

            id = R.id.progressBar;
            // The generic lookup casts to the declared local type, so a view of another class
            // under this id throws ClassCastException.
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.selectThingsTv;
            TextView selectThingsTv = ViewBindings.findChildViewById(rootView, id);
            if (selectThingsTv == null) {
                break missingId;
            }

            id = R.id.textViewProgress;
            TextView textViewProgress = ViewBindings.findChildViewById(rootView, id);
            if (textViewProgress == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout for this cast to succeed.
            return new FragmentOnboarding6Binding((ConstraintLayout) rootView, basedonTv,
                    progressBar, selectThingsTv, textViewProgress);
        }
        // Example: if only textViewProgress is missing, the first three lookups pass, id ends as
        // R.id.textViewProgress, and that name appears in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
