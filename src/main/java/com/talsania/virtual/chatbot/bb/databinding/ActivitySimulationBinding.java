/*
 * Binds the activity_simulation layout, whose LinearLayout root holds one required
 * FragmentContainerView. bind finds that child by id or throws naming it. inflate is a thin
 * wrapper that expands the layout before calling bind.
 */
package com.talsania.virtual.chatbot.bb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsania.virtual.chatbot.bb.R;

public final class ActivitySimulationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The only child reference, the container found under navigation_host_fragment_main.
     */
    @NonNull
    public final FragmentContainerView navigationHostFragmentMain;

    private ActivitySimulationBinding(@NonNull LinearLayout rootView,
                                      @NonNull FragmentContainerView navigationHostFragmentMain) {
        this.rootView = rootView;
        this.navigationHostFragmentMain = navigationHostFragmentMain;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySimulationBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySimulationBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached and attaches by hand, so bind gets the layout root; asking to
        // attach with a null parent throws at addView.
        View root = inflater.inflate(R.layout.activity_simulation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySimulationBinding bind(@NonNull View rootView) {
        // Looks up the required child; if it is missing, breaks out with its id.
        int id;
        missingId: {
            id = R.id.navigation_host_fragment_main;
            FragmentContainerView navigationHostFragmentMain = ViewBindings.findChildViewById(rootView, id);
            if (navigationHostFragmentMain == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout.
            return new ActivitySimulationBinding((LinearLayout) rootView,
                    navigationHostFragmentMain);
        }
        // With a single lookup, a failure here always names navigation_host_fragment_main.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
