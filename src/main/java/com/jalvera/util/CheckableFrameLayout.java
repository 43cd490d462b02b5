/*
 * A FrameLayout that mirrors the checked state of its android.R.id.checkbox child. Checkable calls
 * are forwarded to that child, and state_checked is added to the layout's drawable state while the
 * child is checked, so a selector background can follow it.
 */
package com.jalvera.util;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Checkable;
import android.widget.FrameLayout;

public class CheckableFrameLayout extends FrameLayout implements Checkable {

    /**
     * Set in onFinishInflate; before then, every Checkable method falls back to unchecked or does
     * nothing.
     */
    public Checkable checkable;

    public static final int[] checkedState = new int[] {
            android.R.attr.state_checked
    };

    public CheckableFrameLayout(Context context) {
        super(context);
    }

    public CheckableFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean isChecked() {
        return checkable == null ? false : checkable.isChecked();
    }

    @Override
    public void setChecked(boolean checked) {

        if (checkable == null) {
            return;
        }

        // An unchanged value returns early, so refreshDrawableState runs only on a real change.
        if (checked == isChecked()) {
            return;
        }

        checkable.setChecked(checked);
        refreshDrawableState();
    }

    @Override
    public void toggle() {

        if (checkable == null) {
            return;
        }

        checkable.toggle();
        // Refreshing makes onCreateDrawableState read the flipped child state.
        refreshDrawableState();
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {

        // Requests one extra slot for the state_checked entry merged below.
        int[] drawableState = super.onCreateDrawableState(extraSpace + 1);

        if (isChecked()) {
            mergeDrawableStates(drawableState, checkedState);
        }

        return drawableState;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        // The lookup needs a finished view tree, hence onFinishInflate. A child that is not
        // Checkable fails the cast.
        checkable = (Checkable) findViewById(android.R.id.checkbox);
        if (checkable == null) {
            throw new IllegalStateException("Checkable child with android.R.id.checkbox id is required.");
        }
    }

}
