/*
 * A LinearLayout that mirrors the checked state of its android.R.id.checkbox child, bound in
 * onFinishInflate. setChecked and toggle forward to the child and refresh the drawable state.
 * onCreateDrawableState then appends state_checked while the child is checked, so the container's
 * background can show selection.
 */
package com.jalvera.arch.util.ui.customview.checkableview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Checkable;
import android.widget.LinearLayout;

public class CheckableLinearLayout extends LinearLayout implements Checkable {
    public static final int[] CHECKED_STATE_SET = {android.R.attr.state_checked};

    public Checkable checkable;

    public CheckableLinearLayout(Context context) {
        super(context);
    }

    public CheckableLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean isChecked() {
        // The child is only bound by onFinishInflate, so a view built in code stays unchecked and
        // ignores setChecked and toggle.
        return checkable == null ? false : checkable.isChecked();
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        // One extra state slot is requested so state_checked can be merged in without overflowing
        // the array.
        final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if (isChecked()) mergeDrawableStates(drawableState, CHECKED_STATE_SET);
        return drawableState;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        checkable = findViewById(android.R.id.checkbox);
        if (checkable == null) {
            throw new IllegalStateException("Checkable child with android.R.id.checkbox id is required.");
        }
    }

    @Override
    public void setChecked(boolean checked) {
        if (checkable == null) return;
        if (checked == isChecked()) return;
        // The equality check above means the child is only told about real changes, and the
        // refresh only follows one.
        checkable.setChecked(checked);
        refreshDrawableState();

    }

    @Override
    public void toggle() {
        if (checkable == null) return;
        // Like setChecked, toggling calls refreshDrawableState.
        checkable.toggle();
        refreshDrawableState();
    }
}
