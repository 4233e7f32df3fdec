/*
 * Binds the settings layout fragment_settings, whose root is a LinearLayout, to five final
 * TextView fields. Callers use inflate to build the view tree or bind for a tree they already
 * have; the two inflate overloads both end in bind. bind resolves the ids in declaration order and
 * returns an instance only when all are present, otherwise it throws naming the first absent id.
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

import com.talsania.virtual.chatbot.bb.R;

public final class FragmentSettingsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView licencesTv;

    @NonNull
    public final TextView privacyPolicyTv;

    @NonNull
    public final TextView rateTv;

    @NonNull
    public final TextView shareTv;

    @NonNull
    public final TextView subsManagmentTv;

    /**
     * Private constructor; bind is the only caller and passes non-null views.
     */
    private FragmentSettingsBinding(@NonNull LinearLayout rootView, @NonNull TextView licencesTv,
            @NonNull TextView privacyPolicyTv, @NonNull TextView rateTv, @NonNull TextView shareTv,
            @NonNull TextView subsManagmentTv) {
        this.rootView = rootView;
        this.licencesTv = licencesTv;
        this.privacyPolicyTv = privacyPolicyTv;
        this.rateTv = rateTv;
        this.shareTv = shareTv;
        this.subsManagmentTv = subsManagmentTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only provides layout params here; attaching to it, if asked, happens
        // afterwards in a separate step.
        View root = inflater.inflate(R.layout.fragment_settings, parent, false);
        // Calling with attachToParent true and a null parent fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSettingsBinding bind(@NonNull View rootView) {
        // Keeps the id currently being resolved so the error after the block can name it.
        int id;
        missingId: {
            id = R.id.licencesTv;
            // Searches below the root only; a view missing from the layout yields null and breaks
            // out of the block.
            TextView licencesTv = ViewBindings.findChildViewById(rootView, id);
            if (licencesTv == null) {
                break missingId;
            }

            id = R.id.privacyPolicyTv;
            TextView privacyPolicyTv = ViewBindings.findChildViewById(rootView, id);
            if (privacyPolicyTv == null) {
                break missingId;
            }

            id = R.id.rateTv;
            TextView rateTv = ViewBindings.findChildViewById(rootView, id);
            if (rateTv == null) {
                break missingId;
            }

            id = R.id.shareTv;
            TextView shareTv = ViewBindings.findChildViewById(rootView, id);
            if (shareTv == null) {
                break missingId;
            }

            id = R.id.subsManagmentTv;
            TextView subsManagmentTv = ViewBindings.findChildViewById(rootView, id);
            if (subsManagmentTv == null) {
                break missingId;
            }

            // The root must be a LinearLayout, matching the getRoot return type; another root
            // class throws ClassCastException here.
            return new FragmentSettingsBinding((LinearLayout) rootView, licencesTv,
                    privacyPolicyTv, rateTv, shareTv, subsManagmentTv);
        }
        // Example: with rateTv absent, licencesTv and privacyPolicyTv resolve, id ends as
        // R.id.rateTv, and shareTv and subsManagmentTv are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
