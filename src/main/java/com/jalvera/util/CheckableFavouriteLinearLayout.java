/*
 * Forwards Checkable calls to the child with id android.R.id.checkbox, which is looked up after
 * inflation. It adds state_checked to its own drawable state whenever that child is checked, so
 * selectors on the layout follow the child. The layout is also its own click and long-click
 * listener: clicks do nothing, and long presses are reported as consumed.
 */
package com.jalvera.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;
import android.widget.LinearLayout;

public class CheckableFavouriteLinearLayout extends LinearLayout implements
        View.OnLongClickListener, View.OnClickListener, Checkable {

    /**
     * Null until onFinishInflate; while null, isChecked reports false and setChecked and toggle do
     * nothing.
     */
    public Checkable checkable;

    public static final int[] checkedState = new int[] {
            android.R.attr.state_checked
    };

    public CheckableFavouriteLinearLayout(Context context) {
        super(context);
        setOnLongClickListener(this);
        setOnClickListener(this);
    }

    public CheckableFavouriteLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnLongClickListener(this);
        setOnClickListener(this);
    }

    /**
     * For long click listener
     */
    @Override
    public boolean onLongClick(final View v) {
        // Returning true consumes the long press, so no further long-click handling runs.
        return true;
    }

    @Override
    public void onClick(View view) {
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

        // Skips the call when the child already matches, which avoids a needless drawable refresh.
        if (checked == isChecked()) {
            return;
        }

        // The child receives the requested value, like the sibling checkable layouts.
        checkable.setChecked(checked);
        // Rebuilds the drawable state, which runs onCreateDrawableState and reads the child's new
        // checked value.
        refreshDrawableState();
    }

    @Override
    public void toggle() {

        if (checkable == null) {
            return;
        }

        // Toggle has no equality check, so it always flips the child and refreshes.
        checkable.toggle();
        refreshDrawableState();
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {

        // One extra slot is reserved so mergeDrawableStates has room to add state_checked.
        int[] drawableState = super.onCreateDrawableState(extraSpace + 1);

        if (isChecked()) {
            mergeDrawableStates(drawableState, checkedState);
        }

        return drawableState;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        // If the view with this id does not implement Checkable, the cast throws
        // ClassCastException. If there is no such view, inflation fails with the exception below.
        checkable = (Checkable) findViewById(android.R.id.checkbox);
        if (checkable == null) {
            throw new IllegalStateException("Checkable child with android.R.id.checkbox id is required.");
        }
    }

}
