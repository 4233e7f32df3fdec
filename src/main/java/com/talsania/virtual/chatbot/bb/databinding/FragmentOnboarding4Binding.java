/*
 * Binds the layout fragment_onboarding_4 to typed view references under a ConstraintLayout root.
 * Both inflate overloads end in bind, and callers holding an already inflated view can call bind
 * directly. bind looks up each id in a fixed order and builds the object only when all five views
 * exist; otherwise it throws with the resource name of the first id it could not find. All fields
 * are final, so the references never change after construction.
 */
package com.talsania.virtual.chatbot.bb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsania.virtual.chatbot.bb.R;

public final class FragmentOnboarding4Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView backgroundImage;

    @NonNull
    public final RecyclerView girlFriendsRV;

    @NonNull
    public final TextView introduceTv;

    @NonNull
    public final ImageView ivOnboardingBackBtn;

    @NonNull
    public final TextView nextButton;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null.
     */
    private FragmentOnboarding4Binding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView backgroundImage, @NonNull RecyclerView girlFriendsRV,
            @NonNull TextView introduceTv, @NonNull ImageView ivOnboardingBackBtn,
            @NonNull TextView nextButton) {
        this.rootView = rootView;
        this.backgroundImage = backgroundImage;
        this.girlFriendsRV = girlFriendsRV;
        this.introduceTv = introduceTv;
        this.ivOnboardingBackBtn = ivOnboardingBackBtn;
        this.nextButton = nextButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOnboarding4Binding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a container and is attached
        // nowhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOnboarding4Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false still lets it supply layout params, and the
        // call returns the inflated view itself rather than the parent; attaching is done by hand
        // below.
        View root = inflater.inflate(R.layout.fragment_onboarding_4, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOnboarding4Binding bind(@NonNull View rootView) {
        // id holds the last id tried, so after a break it names the view that was missing.
        int id;
        missingId: {
            id = R.id.background_image;
            // findChildViewById searches the root's descendants, not the root itself; null means
            // the layout has no such view.
            ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
            if (backgroundImage == null) {
                break missingId;
            }

            id = R.id.girlFriendsRV;
            RecyclerView girlFriendsRV = ViewBindings.findChildViewById(rootView, id);
            if (girlFriendsRV == null) {
                break missingId;
            }

            id = R.id.introduceTv;
            TextView introduceTv = ViewBindings.findChildViewById(rootView, id);
            if (introduceTv == null) {
                break missingId;
            }

            id = R.id.ivOnboardingBackBtn;
            ImageView ivOnboardingBackBtn = ViewBindings.findChildViewById(rootView, id);
            if (ivOnboardingBackBtn == null) {
                break missingId;
            }

            id = R.id.nextButton;
            TextView nextButton = ViewBindings.findChildViewById(rootView, id);
            if (nextButton == null) {
                break missingId;
            }

            // The cast expects the layout's root to be a ConstraintLayout; any other root fails
            // here with a ClassCastException.
            return new FragmentOnboarding4Binding((ConstraintLayout) rootView, backgroundImage,
                    girlFriendsRV, introduceTv, ivOnboardingBackBtn, nextButton);
        }
        // Example: if girlFriendsRV is absent, id still holds R.id.girlFriendsRV, the last three
        // lookups are skipped, and the message ends with that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
