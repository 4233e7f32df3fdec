/*
 * Keeps a weakly keyed set of registered entries and a helper that collapses a view group so it
 * takes no space.
 */
package org.greenrobot.qwerty.common;

import android.view.View;
import android.view.ViewGroup;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;
import java.util.WeakHashMap;

abstract public class LayoutUtils {
    /**
     * Backed by a WeakHashMap, so an entry drops out once nothing else strongly references it.
     */
    private static final Set registeredViews = Collections.newSetFromMap(new WeakHashMap<>());

    public abstract class NestedPlaceholder {
    }

    public static void releaseAll() {
        Iterator iterator = registeredViews.iterator();
        // Clears only when at least one element exists; an empty set is left as it is.
        if (iterator.hasNext()) {
            registeredViews.clear();
        }
    }

    /**
     * Hides the group, removes its children and padding, and resets its height to wrap content;
     * the group must already have layout params.
     */
    public static void collapseGroup(ViewGroup viewGroup) {
        viewGroup.setVisibility(View.GONE);
        viewGroup.removeAllViews();
        viewGroup.setPadding(0, 0, 0, 0);
        ViewGroup.LayoutParams layoutParams = viewGroup.getLayoutParams();
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        viewGroup.setLayoutParams(layoutParams);
    }

}
