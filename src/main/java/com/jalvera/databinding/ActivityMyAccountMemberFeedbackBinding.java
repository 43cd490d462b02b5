/*
 * Holds a FrameLayout as the binding root; getRoot returns rootView unchanged, null if it was
 * never set.
 */
package com.jalvera.databinding;

import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class ActivityMyAccountMemberFeedbackBinding implements ViewBinding {
    public FrameLayout rootView;

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
