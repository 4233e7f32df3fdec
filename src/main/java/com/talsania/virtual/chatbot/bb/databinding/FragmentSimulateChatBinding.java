/*
 * Binds the chat simulation layout fragment_simulate_chat to typed final references covering the
 * chat bubbles, reply choices, result panels, buttons, scroll containers and typing indicator.
 * Both inflate overloads finish in bind, which resolves every id in a fixed order and constructs
 * the object only when all of them are found. The first missing view stops the search and produces
 * a NullPointerException naming that id. The chatConst field is no separate child but the same
 * object as the root, so getRoot and chatConst can be used interchangeably.
 */
package com.talsania.virtual.chatbot.bb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsania.virtual.chatbot.bb.R;
import com.airbnb.lottie.LottieAnimationView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentSimulateChatBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayoutCompat bottomChat;

    @NonNull
    public final TextView chatChoose1;

    @NonNull
    public final TextView chatChoose2;

    /**
     * Same object as rootView; bind passes the root for both parameters.
     */
    @NonNull
    public final ConstraintLayout chatConst;

    @NonNull
    public final TextView chatInitialName;

    @NonNull
    public final TextView chatInitialName2;

    @NonNull
    public final TextView chatInitialText;

    @NonNull
    public final TextView chatInitialText2;

    @NonNull
    public final LinearLayoutCompat chatPageLayout;

    @NonNull
    public final TextView chatTop;

    @NonNull
    public final LinearLayoutCompat continueButton;

    /**
     * CircleImageView and LottieAnimationView come from third-party libraries, so the layout must
     * use exactly those classes under these ids for the lookups in bind to cast.
     */
    @NonNull
    public final CircleImageView girlFriendImage;

    @NonNull
    public final CircleImageView girlFriendImage2;

    @NonNull
    public final ImageView icOnline;

    @NonNull
    public final ImageView ivSimulationBackBtn;

    @NonNull
    public final LinearLayoutCompat letsContinueButton;

    @NonNull
    public final LottieAnimationView lottieAnimation;

    @NonNull
    public final ImageView mainBg;

    @NonNull
    public final LinearLayoutCompat negativeResultLayout;

    @NonNull
    public final LinearLayoutCompat positiveResultLayout;

    @NonNull
    public final CircleImageView profileIm;

    @NonNull
    public final ScrollView scrollChat;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final LinearLayoutCompat topToolBar;

    @NonNull
    public final LinearLayoutCompat tryAgainButton;

    @NonNull
    public final LinearLayout typingLayout;

    @NonNull
    public final TextView typingTv;

    /**
     * Private; bind is the only caller and passes the root twice, as rootView and as chatConst,
     * after every other view has been found.
     */
    private FragmentSimulateChatBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayoutCompat bottomChat, @NonNull TextView chatChoose1,
            @NonNull TextView chatChoose2, @NonNull ConstraintLayout chatConst,
            @NonNull TextView chatInitialName, @NonNull TextView chatInitialName2,
            @NonNull TextView chatInitialText, @NonNull TextView chatInitialText2,
            @NonNull LinearLayoutCompat chatPageLayout, @NonNull TextView chatTop,
            @NonNull LinearLayoutCompat continueButton, @NonNull CircleImageView girlFriendImage,
            @NonNull CircleImageView girlFriendImage2, @NonNull ImageView icOnline,
            @NonNull ImageView ivSimulationBackBtn,
            @NonNull LinearLayoutCompat letsContinueButton,
            @NonNull LottieAnimationView lottieAnimation, @NonNull ImageView mainBg,
            @NonNull LinearLayoutCompat negativeResultLayout,
            @NonNull LinearLayoutCompat positiveResultLayout, @NonNull CircleImageView profileIm,
            @NonNull ScrollView scrollChat, @NonNull ScrollView scrollView,
            @NonNull LinearLayoutCompat topToolBar, @NonNull LinearLayoutCompat tryAgainButton,
            @NonNull LinearLayout typingLayout, @NonNull TextView typingTv) {
        this.rootView = rootView;
        this.bottomChat = bottomChat;
        this.chatChoose1 = chatChoose1;
        this.chatChoose2 = chatChoose2;
        this.chatConst = chatConst;
        this.chatInitialName = chatInitialName;
        this.chatInitialName2 = chatInitialName2;
        this.chatInitialText = chatInitialText;
        this.chatInitialText2 = chatInitialText2;
        this.chatPageLayout = chatPageLayout;
        this.chatTop = chatTop;
        this.continueButton = continueButton;
        this.girlFriendImage = girlFriendImage;
        this.girlFriendImage2 = girlFriendImage2;
        this.icOnline = icOnline;
        this.ivSimulationBackBtn = ivSimulationBackBtn;
        this.letsContinueButton = letsContinueButton;
        this.lottieAnimation = lottieAnimation;
        this.mainBg = mainBg;
        this.negativeResultLayout = negativeResultLayout;
        this.positiveResultLayout = positiveResultLayout;
        this.profileIm = profileIm;
        this.scrollChat = scrollChat;
        this.scrollView = scrollView;
        this.topToolBar = topToolBar;
        this.tryAgainButton = tryAgainButton;
        this.typingLayout = typingLayout;
        this.typingTv = typingTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSimulateChatBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the caller decides where the root goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSimulateChatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's root; a given parent still
        // supplies layout params.
        View root = inflater.inflate(R.layout.fragment_simulate_chat, parent, false);
        // Needs a non-null parent whenever attachToParent is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSimulateChatBinding bind(@NonNull View rootView) {
        // Set before every lookup, so when a break leaves the block it holds the id of the view
        // that was not found.
        int id;
        missingId: {
            id = R.id.bottomChat;
            // findChildViewById checks descendants of the root and returns null if none has this
            // id.
            LinearLayoutCompat bottomChat = ViewBindings.findChildViewById(rootView, id);
            if (bottomChat == null) {
                break missingId;
            }

            id = R.id.chatChoose1;
            // The lookup's generic return is cast to the local's declared type, so a layout that
            // puts another widget class under this id throws ClassCastException instead of
            // breaking out of the block.
            TextView chatChoose1 = ViewBindings.findChildViewById(rootView, id);
            if (chatChoose1 == null) {
                break missingId;
            }

            id = R.id.chatChoose2;
            TextView chatChoose2 = ViewBindings.findChildViewById(rootView, id);
            if (chatChoose2 == null) {
                break missingId;
            }

            // The root view itself carries the chatConst id.
            ConstraintLayout chatConst = (ConstraintLayout) rootView;

            // Lookups after the chatConst assignment continue from the same root; the assignment
            // does not change id, so a failure below is still reported by its own id.
            id = R.id.chatInitialName;
            TextView chatInitialName = ViewBindings.findChildViewById(rootView, id);
            if (chatInitialName == null) {
                break missingId;
            }

            id = R.id.chatInitialName2;
            TextView chatInitialName2 = ViewBindings.findChildViewById(rootView, id);
            if (chatInitialName2 == null) {
                break missingId;
            }

            id = R.id.chatInitialText;
            TextView chatInitialText = ViewBindings.findChildViewById(rootView, id);
            if (chatInitialText == null) {
                break missingId;
            }

            id = R.id.chatInitialText2;
            TextView chatInitialText2 = ViewBindings.findChildViewById(rootView, id);
            if (chatInitialText2 == null) {
                break missingId;
            }

            id = R.id.chatPageLayout;
            LinearLayoutCompat chatPageLayout = ViewBindings.findChildViewById(rootView, id);
            if (chatPageLayout == null) {
                break missingId;
            }

            id = R.id.chatTop;
            TextView chatTop = ViewBindings.findChildViewById(rootView, id);
            if (chatTop == null) {
                break missingId;
            }

            id = R.id.continueButton;
            LinearLayoutCompat continueButton = ViewBindings.findChildViewById(rootView, id);
            if (continueButton == null) {
                break missingId;
            }

            id = R.id.girlFriendImage;
            CircleImageView girlFriendImage = ViewBindings.findChildViewById(rootView, id);
            if (girlFriendImage == null) {
                break missingId;
            }

            id = R.id.girlFriendImage2;
            CircleImageView girlFriendImage2 = ViewBindings.findChildViewById(rootView, id);
            if (girlFriendImage2 == null) {
                break missingId;
            }

            // The id ic_online fills the field icOnline; a missing view is reported under the
            // resource name ic_online, not the field name.
            id = R.id.ic_online;
            ImageView icOnline = ViewBindings.findChildViewById(rootView, id);
            if (icOnline == null) {
                break missingId;
            }

            id = R.id.ivSimulationBackBtn;
            ImageView ivSimulationBackBtn = ViewBindings.findChildViewById(rootView, id);
            if (ivSimulationBackBtn == null) {
                break missingId;
            }

            id = R.id.letsContinueButton;
            LinearLayoutCompat letsContinueButton = ViewBindings.findChildViewById(rootView, id);
            if (letsContinueButton == null) {
                break missingId;
            }

            id = R.id.lottieAnimation;
            // Reaching this lookup means the first fifteen views resolved; a missing animation
            // view stops the search here and the remaining eleven are never looked up.
            LottieAnimationView lottieAnimation = ViewBindings.findChildViewById(rootView, id);
            if (lottieAnimation == null) {
                break missingId;
            }

            id = R.id.main_bg;
            ImageView mainBg = ViewBindings.findChildViewById(rootView, id);
            if (mainBg == null) {
                break missingId;
            }

            id = R.id.negativeResultLayout;
            LinearLayoutCompat negativeResultLayout = ViewBindings.findChildViewById(rootView, id);
            if (negativeResultLayout == null) {
                break missingId;
            }

            id = R.id.positiveResultLayout;
            LinearLayoutCompat positiveResultLayout = ViewBindings.findChildViewById(rootView, id);
            if (positiveResultLayout == null) {
                break missingId;
            }

            id = R.id.profile_im;
            CircleImageView profileIm = ViewBindings.findChildViewById(rootView, id);
            if (profileIm == null) {
                break missingId;
            }

            id = R.id.scrollChat;
            // scrollChat and scrollView share a class but are resolved by different ids, so each
            // must exist separately in the layout.
            ScrollView scrollChat = ViewBindings.findChildViewById(rootView, id);
            if (scrollChat == null) {
                break missingId;
            }

            id = R.id.scrollView;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.topToolBar;
            LinearLayoutCompat topToolBar = ViewBindings.findChildViewById(rootView, id);
            if (topToolBar == null) {
                break missingId;
            }

            id = R.id.tryAgainButton;
            LinearLayoutCompat tryAgainButton = ViewBindings.findChildViewById(rootView, id);
            if (tryAgainButton == null) {
                break missingId;
            }

            id = R.id.typingLayout;
            LinearLayout typingLayout = ViewBindings.findChildViewById(rootView, id);
            if (typingLayout == null) {
                break missingId;
            }

            id = R.id.typingTv;
            TextView typingTv = ViewBindings.findChildViewById(rootView, id);
            if (typingTv == null) {
                break missingId;
            }

            // The cast of rootView here matches the earlier one for chatConst; both need a
            // ConstraintLayout root.
            return new FragmentSimulateChatBinding((ConstraintLayout) rootView, bottomChat,
                    chatChoose1, chatChoose2, chatConst, chatInitialName, chatInitialName2,
                    chatInitialText, chatInitialText2, chatPageLayout, chatTop, continueButton,
                    girlFriendImage, girlFriendImage2, icOnline, ivSimulationBackBtn,
                    letsContinueButton, lottieAnimation, mainBg, negativeResultLayout,
                    positiveResultLayout, profileIm, scrollChat, scrollView, topToolBar,
                    tryAgainButton, typingLayout, typingTv);
        }
        // Example: if typingLayout is missing, every earlier lookup has passed, id equals
        // R.id.typingLayout, typingTv is skipped, and the message ends with typingLayout's full
        // resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
