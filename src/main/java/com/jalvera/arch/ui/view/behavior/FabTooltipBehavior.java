/*
 * Applies the same scroll-driven hide and show to any ViewGroup by switching its visibility
 * directly, with no animation. It overrides the nested-scroll callbacks that take no scroll-type
 * argument.
 */
package com.jalvera.arch.ui.view.behavior;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;

public class FabTooltipBehavior extends CoordinatorLayout.Behavior<ViewGroup> {

    public FabTooltipBehavior(final Context context, final AttributeSet attrs){
    }

    @Override
    public boolean layoutDependsOn(final CoordinatorLayout parent, final ViewGroup child, final View dependency) {
        return dependency instanceof NestedScrollView;
    }

    @Override
    public void onNestedScroll(final CoordinatorLayout coordinatorLayout, final ViewGroup child, final View target, final int dxConsumed, final int dyConsumed, final int dxUnconsumed, final int dyUnconsumed) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
        // More than 32 pixels of consumed downward scroll makes the group INVISIBLE, and more than
        // 32 upward makes it VISIBLE; smaller steps change nothing. INVISIBLE keeps the group's
        // layout space.
        if(dyConsumed > 32 && child.getVisibility() == View.VISIBLE) {
            child.setVisibility(View.INVISIBLE);
        } else if (dyConsumed < -32 && child.getVisibility() != View.VISIBLE) {
            child.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean getInsetDodgeRect(final CoordinatorLayout parent, final ViewGroup child, final Rect rect) {
        super.getInsetDodgeRect(parent, child, rect);
        // Reports no dodge rect, so inset edges do not move the group.
        return false;
    }

    @Override
    public boolean onStartNestedScroll(final CoordinatorLayout coordinatorLayout, final ViewGroup child, final View directTargetChild, final View target, final int nestedScrollAxes) {
        // Vertical scrolls are accepted outright; for other axes the base behavior decides.
        return (nestedScrollAxes == ViewCompat.SCROLL_AXIS_VERTICAL) || super.onStartNestedScroll(coordinatorLayout,child, directTargetChild, target, nestedScrollAxes);
    }
}
