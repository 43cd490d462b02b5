/*
 * Minimal view binding with a FrameLayout root; getRoot returns null until rootView is assigned.
 */
package com.jalvera.databinding;

import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class MobileApprovementTwoFactorAuthActivityBinding implements ViewBinding {
    public FrameLayout rootView;

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
