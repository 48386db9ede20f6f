/*
 * Drives a real drag through a CoordinatorLayout to check how SwipeDismissConfigurer sets up a
 * SwipeDismissBehavior: where alpha starts and stops fading, and which direction may move the
 * view. Each case builds a fresh view, because a drag is never released and leaves the view where
 * it was dragged.
 */
package app.ui.swipe;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.behavior.SwipeDismissBehavior;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import android.app.Activity;

@RunWith(RobolectricTestRunner.class)
public class SwipeDismissConfigurerTest {

    /** A 200 px wide view under a CoordinatorLayout, with the behaviour the configurer set. */
    static View configuredView(Activity activity) {
        CoordinatorLayout parent = new CoordinatorLayout(activity);
        View view = new View(activity);
        SwipeDismissBehavior<View> behavior = new SwipeDismissBehavior<>();
        // The configurer is kept in no variable; its constructor alone changes the behaviour.
        new SwipeDismissConfigurer(behavior);
        CoordinatorLayout.LayoutParams params = new CoordinatorLayout.LayoutParams(200, 100);
        params.setBehavior(behavior);
        parent.addView(view, params);
        activity.setContentView(parent);
        // Idling the main looper lets layout run, so the view starts at left 0.
        shadowOf(Looper.getMainLooper()).idle();
        return view;
    }

    /** Presses the view's middle, drags it by dx (half way first, past the touch slop) and holds. */
    static void drag(View view, float dx) {
        CoordinatorLayout parent = (CoordinatorLayout) view.getParent();
        long t = SystemClock.uptimeMillis();
        parent.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 50, 0));
        // No ACTION_UP follows, so the behaviour never settles or dismisses and the view stays at
        // its dragged offset.
        parent.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 100 + dx / 2, 50, 0));
        parent.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 100 + dx, 50, 0));
    }

    @Test
    public void viewFadesFromATenthToSixTenthsOfTheSwipeAndGoesStartToEndOnly() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View view = configuredView(activity);
        drag(view, 20);
        assertEquals(20, view.getLeft());
        assertEquals(1f, view.getAlpha(), 0.001f);

        // The fade runs from 20 px (0.1 of 200) to 120 px (0.6 of 200).
        view = configuredView(activity);
        drag(view, 70);
        // Alpha falls linearly across the fade. At 70 px the view is (70 - 20) / (120 - 20) = 0.5
        // of the way, so alpha is 0.5. At 110 px it is 0.9 of the way, so alpha is 0.1.
        assertEquals(0.5f, view.getAlpha(), 0.001f);

        view = configuredView(activity);
        drag(view, 110);
        assertEquals(0.1f, view.getAlpha(), 0.001f);

        view = configuredView(activity);
        drag(view, -60);
        // A leftward drag of 60 px is refused, and the view stays at 0.
        assertEquals(0, view.getLeft());
    }
}
