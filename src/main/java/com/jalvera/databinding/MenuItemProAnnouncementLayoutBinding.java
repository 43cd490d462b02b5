/*
 * Minimal view binding whose getRoot returns the FrameLayout in rootView, which stays null until
 * assigned.
 */
package com.jalvera.databinding;

import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class MenuItemProAnnouncementLayoutBinding implements ViewBinding {
    public FrameLayout rootView;

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
