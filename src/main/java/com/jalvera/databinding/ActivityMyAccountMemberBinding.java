/*
 * Wraps a FrameLayout as a ViewBinding root; getRoot returns the rootView field as is, null until
 * it is assigned.
 */
package com.jalvera.databinding;

import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class ActivityMyAccountMemberBinding implements ViewBinding {
    public FrameLayout rootView;

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
