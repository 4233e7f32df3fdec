/*
 * Wraps the item_select_girlfriend layout, exposing a CircleImageView and a plain View used as an
 * overlay. Both inflate variants route into bind, which looks up each required child by id. It
 * then either builds the holder or throws, naming the absent id. Instances keep only these
 * references.
 */
package com.talsania.virtual.chatbot.bb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsania.virtual.chatbot.bb.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemSelectGirlfriendBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CircleImageView civItemSelectGF;

    /**
     * Typed as a plain View, so any view class with this id is accepted by the lookup.
     */
    @NonNull
    public final View vItemSelectGFOverlay;

    private ItemSelectGirlfriendBinding(@NonNull ConstraintLayout rootView,
            @NonNull CircleImageView civItemSelectGF, @NonNull View vItemSelectGFOverlay) {
        this.rootView = rootView;
        this.civItemSelectGF = civItemSelectGF;
        this.vItemSelectGFOverlay = vItemSelectGFOverlay;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSelectGirlfriendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSelectGirlfriendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent without attaching lets the inflater derive the root's layout parameters
        // from it. Attaching, if requested, happens on the next lines and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_select_girlfriend, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSelectGirlfriendBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            id = R.id.civ_item_select_GF;
            CircleImageView civItemSelectGF = ViewBindings.findChildViewById(rootView, id);
            if (civItemSelectGF == null) {
                break missingId;
            }

            id = R.id.v_item_select_GF_overlay;
            View vItemSelectGFOverlay = ViewBindings.findChildViewById(rootView, id);
            if (vItemSelectGFOverlay == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after both lookups succeed, so a root of
            // another type raises ClassCastException rather than the missing-view error.
            return new ItemSelectGirlfriendBinding((ConstraintLayout) rootView, civItemSelectGF,
                    vItemSelectGFOverlay);
        }
        // Reached only through a break. getResourceName turns the stored int id into a readable
        // name of the form package:id/civ_item_select_GF for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
