/*
 * Wraps the left_menu layout, a LinearLayout holding seven TextView entries. Callers obtain an
 * instance through inflate or bind and then work with the public fields; nothing here does more
 * than lookup. bind resolves all seven ids in declaration order before constructing anything, so
 * it never returns a partly bound menu.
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

public final class LeftMenuBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each entry is typed TextView, so each id in the layout must resolve to a TextView or a
     * subclass. The generic lookup would otherwise fail with ClassCastException at the assignment
     * in bind.
     */
    @NonNull
    public final TextView leftGptButton;

    @NonNull
    public final TextView leftLicencesButton;

    @NonNull
    public final TextView leftPrivacyPolicyButton;

    @NonNull
    public final TextView leftRateButton;

    @NonNull
    public final TextView leftShareButton;

    @NonNull
    public final TextView leftSimulationButton;

    @NonNull
    public final TextView leftSubsManagButton;

    private LeftMenuBinding(@NonNull LinearLayout rootView, @NonNull TextView leftGptButton,
            @NonNull TextView leftLicencesButton, @NonNull TextView leftPrivacyPolicyButton,
            @NonNull TextView leftRateButton, @NonNull TextView leftShareButton,
            @NonNull TextView leftSimulationButton, @NonNull TextView leftSubsManagButton) {
        this.rootView = rootView;
        this.leftGptButton = leftGptButton;
        this.leftLicencesButton = leftLicencesButton;
        this.leftPrivacyPolicyButton = leftPrivacyPolicyButton;
        this.leftRateButton = leftRateButton;
        this.leftShareButton = leftShareButton;
        this.leftSimulationButton = leftSimulationButton;
        this.leftSubsManagButton = leftSubsManagButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LeftMenuBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the inflater has no container from which
        // to build the root's layout parameters. The caller must add the returned root somewhere
        // for it to appear.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LeftMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false and attaching is done separately below. This way bind
        // always receives the inflated root itself: inflating with attachment would return the
        // parent instead.
        View root = inflater.inflate(R.layout.left_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LeftMenuBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each of the seven lookups follows the same pattern: store the id, look the view up,
        // break on null. For example, if left_rate_button is absent, the first three lookups
        // succeed and id holds R.id.left_rate_button at the break. The remaining three are never
        // attempted.
        missingId: {
            id = R.id.left_gpt_button;
            TextView leftGptButton = ViewBindings.findChildViewById(rootView, id);
            if (leftGptButton == null) {
                break missingId;
            }

            id = R.id.left_licences_button;
            TextView leftLicencesButton = ViewBindings.findChildViewById(rootView, id);
            if (leftLicencesButton == null) {
                break missingId;
            }

            id = R.id.left_privacy_policy_button;
            TextView leftPrivacyPolicyButton = ViewBindings.findChildViewById(rootView, id);
            if (leftPrivacyPolicyButton == null) {
                break missingId;
            }

            id = R.id.left_rate_button;
            TextView leftRateButton = ViewBindings.findChildViewById(rootView, id);
            if (leftRateButton == null) {
                break missingId;
            }

            id = R.id.left_share_button;
            TextView leftShareButton = ViewBindings.findChildViewById(rootView, id);
            if (leftShareButton == null) {
                break missingId;
            }

            id = R.id.left_simulation_button;
            TextView leftSimulationButton = ViewBindings.findChildViewById(rootView, id);
            if (leftSimulationButton == null) {
                break missingId;
            }

            id = R.id.left_subs_manag_button;
            TextView leftSubsManagButton = ViewBindings.findChildViewById(rootView, id);
            if (leftSubsManagButton == null) {
                break missingId;
            }

            return new LeftMenuBinding((LinearLayout) rootView, leftGptButton, leftLicencesButton,
                    leftPrivacyPolicyButton, leftRateButton, leftShareButton, leftSimulationButton,
                    leftSubsManagButton);
        }
        // Reached only through a break from one of the seven checks. getResourceName converts the
        // stored id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
