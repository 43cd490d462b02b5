/*
 * View binding whose root is a FrameLayout held in a mutable field; getRoot returns null until
 * rootView is assigned.
 */
package com.jalvera.databinding;

import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class ViewTooltipTitleDescBinding implements ViewBinding {
    public FrameLayout rootView;

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
