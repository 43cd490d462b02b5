/*
 * Hides a floating action button when content scrolls down and shows it again when content scrolls
 * up, acting as the button's CoordinatorLayout behavior. onStartNestedScroll accepts vertical
 * nested scrolls, and onNestedScroll compares the consumed vertical distance with a threshold. The
 * hide listener leaves the button invisible instead of gone.
 */
package com.jalvera.arch.ui.view.behavior;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class FabScrollBehavior extends FloatingActionButton.Behavior {

    /**
     * After the hide animation the button is set to INVISIBLE, so it keeps its layout space.
     */
    public final FloatingActionButton.OnVisibilityChangedListener hideListener = new FloatingActionButton.OnVisibilityChangedListener() {
        @Override
        public void onHidden(final FloatingActionButton floatingActionButton) {
            super.onHidden(floatingActionButton);
            floatingActionButton.setVisibility(View.INVISIBLE);
        }
    };

    /**
     * The context-and-attributes constructor lets the behavior be declared from a layout
     * attribute; it keeps no state.
     */
    public FabScrollBehavior(final Context context, final AttributeSet attrs){

    }

    @Override
    public boolean layoutDependsOn(final CoordinatorLayout parent, final FloatingActionButton child, final View dependency) {
        return dependency instanceof NestedScrollView;
    }

    @Override
    public void onNestedScroll(final CoordinatorLayout coordinatorLayout, final FloatingActionButton child, final View target, final int dxConsumed, final int dyConsumed, final int dxUnconsumed, final int dyUnconsumed, final int type) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);
        // A 32-pixel threshold in each direction ignores small scrolls: a step consuming 40 px
        // downward hides a visible button, while one of 20 px leaves it. The visibility checks
        // mean hide is only called on a visible button and show only on one that isn't visible.
        if(dyConsumed > 32 && child.getVisibility() == View.VISIBLE) {
            child.hide(hideListener);
        } else if (dyConsumed < -32 && child.getVisibility() != View.VISIBLE) {
            child.show();
        }
    }

    @Override
    public boolean getInsetDodgeRect(final CoordinatorLayout parent, final FloatingActionButton child, final Rect rect) {
        // Returning false tells CoordinatorLayout that no dodge rect was set, so other views'
        // inset edges do not move the button.
        super.getInsetDodgeRect(parent, child, rect);
        return false;
    }

    @Override
    public boolean onStartNestedScroll(final CoordinatorLayout coordinatorLayout, final FloatingActionButton child, final View directTargetChild, final View target, int nestedScrollAxes, final int type) {
        // Vertical scrolls are accepted outright; for other axes the base behavior decides.
        return (nestedScrollAxes == ViewCompat.SCROLL_AXIS_VERTICAL) || super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, nestedScrollAxes, type);
    }
}
