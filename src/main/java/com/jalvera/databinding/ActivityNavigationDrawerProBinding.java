/*
 * Exposes a FrameLayout as the binding root; getRoot returns rootView directly, which is null if
 * it was never set.
 */
package com.jalvera.databinding;

import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class ActivityNavigationDrawerProBinding implements ViewBinding {
    public FrameLayout rootView;

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
