/*
 * Wraps the item_interest layout so callers reach its image and text views through typed fields
 * instead of repeated lookups. Callers either inflate, which creates the view tree and then
 * delegates to bind, or call bind directly on a view they already hold. bind resolves every
 * required child once and throws with the missing view's resource name if one is absent. The
 * instance only holds view references and has no other state.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsania.virtual.chatbot.bb.R;

public final class ItemInterestBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Points at the same LinearLayout object as rootView, because bind takes it from the cast root
     * rather than from a child lookup.
     */
    @NonNull
    public final LinearLayout interestItem;

    @NonNull
    public final ImageView interestIv;

    @NonNull
    public final TextView interestTv;

    private ItemInterestBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout interestItem,
            @NonNull ImageView interestIv, @NonNull TextView interestTv) {
        this.rootView = rootView;
        this.interestItem = interestItem;
        this.interestIv = interestIv;
        this.interestTv = interestTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemInterestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates with attachToRoot false, so the parent only supplies layout parameters, then
     * adds the view separately. parent must be non-null when attachToParent is true, because
     * addView is called on it.
     */
    @NonNull
    public static ItemInterestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_interest, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemInterestBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // id is assigned before each lookup so that, after a break out of this block, it names the
        // view that was not found. The first missing view stops the search, so if both interest_iv
        // and interest_tv are absent, only interest_iv is reported.
        missingId: {
            LinearLayout interestItem = (LinearLayout) rootView;

            id = R.id.interest_iv;
            ImageView interestIv = ViewBindings.findChildViewById(rootView, id);
            if (interestIv == null) {
                break missingId;
            }

            id = R.id.interest_tv;
            TextView interestTv = ViewBindings.findChildViewById(rootView, id);
            if (interestTv == null) {
                break missingId;
            }

            return new ItemInterestBinding((LinearLayout) rootView, interestItem, interestIv,
                    interestTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
