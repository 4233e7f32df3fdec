/*
 * Wraps the tut_layout_top layout: a LinearLayout root holding a nested LinearLayout and a text
 * view. inflate creates the view tree and defers to bind, which resolves both children and returns
 * a holder or throws naming the missing id.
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

public final class TutLayoutTopBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Found by id under the root, so it is a separate LinearLayout from rootView, not the root
     * itself.
     */
    @NonNull
    public final LinearLayout llButtons;

    @NonNull
    public final TextView topText;

    private TutLayoutTopBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llButtons,
            @NonNull TextView topText) {
        this.rootView = rootView;
        this.llButtons = llButtons;
        this.topText = topText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TutLayoutTopBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): the result is detached and must be added to a
        // container by the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TutLayoutTopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.tut_layout_top, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TutLayoutTopBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // ll_buttons is looked up before top_text, so when both are missing the exception names
        // ll_buttons.
        missingId: {
            id = R.id.ll_buttons;
            LinearLayout llButtons = ViewBindings.findChildViewById(rootView, id);
            if (llButtons == null) {
                break missingId;
            }

            id = R.id.top_text;
            TextView topText = ViewBindings.findChildViewById(rootView, id);
            if (topText == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only here, after both children have been found.
            return new TutLayoutTopBinding((LinearLayout) rootView, llButtons, topText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
