/*
 * Wraps the item_user_ai layout: a message text view and a photo image view inside a LinearLayout
 * root. inflate creates the view tree and hands it to bind. bind resolves the children in a fixed
 * order and throws a NullPointerException naming the first one it cannot find. The root is exposed
 * both through getRoot and through interestItem.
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

public final class ItemUserAiBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same object as the root returned by getRoot; bind assigns it from the cast root view, not
     * from a child lookup.
     */
    @NonNull
    public final LinearLayout interestItem;

    @NonNull
    public final TextView messageTv;

    @NonNull
    public final ImageView photoIv;

    private ItemUserAiBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout interestItem,
            @NonNull TextView messageTv, @NonNull ImageView photoIv) {
        this.rootView = rootView;
        this.interestItem = interestItem;
        this.messageTv = messageTv;
        this.photoIv = photoIv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemUserAiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemUserAiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_user_ai, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemUserAiBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            // This cast runs before any lookup, so a root that is not a LinearLayout fails with
            // ClassCastException before any missing-id check.
            LinearLayout interestItem = (LinearLayout) rootView;

            // Lookup order decides the error message: message_tv is checked first, so if both
            // children are absent the exception names message_tv.
            id = R.id.message_tv;
            TextView messageTv = ViewBindings.findChildViewById(rootView, id);
            if (messageTv == null) {
                break missingId;
            }

            id = R.id.photo_iv;
            ImageView photoIv = ViewBindings.findChildViewById(rootView, id);
            if (photoIv == null) {
                break missingId;
            }

            return new ItemUserAiBinding((LinearLayout) rootView, interestItem, messageTv,
                    photoIv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
