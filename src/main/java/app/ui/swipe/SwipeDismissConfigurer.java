package app.ui.swipe;

import com.google.android.material.behavior.SwipeDismissBehavior;

/**
 * Applies a fixed set of values to a {@link SwipeDismissBehavior}.
 *
 * Usage:
 *   new SwipeDismissConfigurer(swipeDismiss);
 */
public class SwipeDismissConfigurer {

    /**
     * The three values are written straight into the behavior passed in, and this object keeps no
     * reference to it afterwards.
     */
    public SwipeDismissConfigurer(SwipeDismissBehavior<?> behavior) {
        behavior.setStartAlphaSwipeDistance(0.1f);
        behavior.setEndAlphaSwipeDistance(0.6f);
        behavior.setSwipeDirection(SwipeDismissBehavior.SWIPE_DIRECTION_START_TO_END);
    }
}
