/*
 * A LinearLayout that takes its checked state from the child with id android.R.id.checkbox.
 * Checkable calls are forwarded to that child, and refreshing the drawable state adds
 * state_checked while the child is checked, so the row's selector follows the child.
 */
package com.jalvera.util;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Checkable;
import android.widget.LinearLayout;

public class CheckableLinearLayout extends LinearLayout implements Checkable {

    /**
     * Null before inflation finishes; until then isChecked returns false and changes are ignored.
     */
    public Checkable checkable;

    public static final int[] checkedState = new int[] {
            android.R.attr.state_checked
    };

    public CheckableLinearLayout(Context context) {
        super(context);
    }

    public CheckableLinearLayout(Context context, AttributeSet attrs) {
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

        // Equal values return early, so the child is not set again and the drawable state is not
        // rebuilt.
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
        // After the child flips, the drawable state is rebuilt from its new value.
        refreshDrawableState();
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {

        // Asks for one more slot than requested, to hold state_checked.
        int[] drawableState = super.onCreateDrawableState(extraSpace + 1);

        if (isChecked()) {
            mergeDrawableStates(drawableState, checkedState);
        }

        return drawableState;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        // Requires a Checkable child with this id; a missing one throws, and one that is not
        // Checkable fails the cast.
        checkable = (Checkable) findViewById(android.R.id.checkbox);
        if (checkable == null) {
            throw new IllegalStateException("Checkable child with android.R.id.checkbox id is required.");
        }
    }

}
