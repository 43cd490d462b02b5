/*
 * A LinearLayout that takes its checked state from a child with id android.R.id.checkbox, found
 * after inflation. It exposes that state as state_checked in its drawable state, so backgrounds
 * can react. It registers itself as its own click and long-click listener. The click handler is
 * empty and the long-click handler only consumes the press, so changing the state is left to
 * callers of setChecked or toggle.
 */
package com.jalvera.arch.util.ui.customview.checkableview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;
import android.widget.LinearLayout;

public class CheckableFavouriteLinearLayout extends LinearLayout implements View.OnLongClickListener, View.OnClickListener, Checkable {
    public static final int[] CHECKED_STATE_SET = {android.R.attr.state_checked};

    public Checkable checkable;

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

    @Override
    public boolean isChecked() {
        // Before inflation finishes, or when no child is bound, the view reports unchecked.
        return checkable == null ? false : checkable.isChecked();
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        // One extra slot is reserved so mergeDrawableStates has room to add state_checked.
        final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if (isChecked()) mergeDrawableStates(drawableState, CHECKED_STATE_SET);
        return drawableState;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // The found view is cast to Checkable, so a child with that id that is not Checkable fails
        // here as well; a missing child stops inflation with the exception below.
        checkable = findViewById(android.R.id.checkbox);
        if (checkable == null) {
            throw new IllegalStateException("Checkable child with android.R.id.checkbox id is required.");
        }
    }

    @Override
    public void setChecked(boolean checked) {
        if (checkable == null) return;
        // Skipping an unchanged value avoids a needless drawable-state refresh.
        if (checked == isChecked()) return;
        // The child receives the requested value, like the sibling checkable layouts.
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

    @Override
    public void onClick(View view) {

    }

    @Override
    public boolean onLongClick(View view) {
        return true;
    }
}
