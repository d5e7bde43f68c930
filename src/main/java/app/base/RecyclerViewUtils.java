/*
 * Holds a RecyclerView setting shared by the list screens.
 */
package app.base;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

/**
 * Settings shared by the list screens' RecyclerViews.
 */
public final class RecyclerViewUtils {

    /**
     * Turns off the cross-fade that the item animator plays when an item changes, so an updated
     * row is redrawn in place.
     */
    public static void disableChangeAnimations(RecyclerView recyclerView) {
        RecyclerView.ItemAnimator animator = recyclerView.getItemAnimator();
        // instanceof is false for a null animator and for other animator types, which are left as
        // they are.
        if (animator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
        }
    }
}
