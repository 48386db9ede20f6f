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
        behavior.e_2 = SwipeDismissBehavior.C(0.0f, 0.1f, 1.0f);
        behavior.f = SwipeDismissBehavior.C(0.0f, 0.6f, 1.0f);
        behavior.c_4 = 0;
    }
}
