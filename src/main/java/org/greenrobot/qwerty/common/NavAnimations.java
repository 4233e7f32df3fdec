/*
 * Builds a new NavOptions on each call, setting the enter, exit, pop-enter and pop-exit animations
 * from the library's animation resources.
 */
package org.greenrobot.qwerty.common;

import androidx.navigation.NavOptions;

public final class NavAnimations {
    public static final NavAnimations instance = new NavAnimations();

    private NavAnimations() {
    }

    public final NavOptions getNavOptions() {
        return new NavOptions.Builder()
                .setEnterAnim(R.anim.qw_cmn_from_right)
                .setExitAnim(R.anim.qw_cmn_to_left)
                .setPopEnterAnim(R.anim.qw_cmn_from_left)
                .setPopExitAnim(R.anim.qw_cmn_to_right)
                .build();
    }
}
