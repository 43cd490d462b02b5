/*
 * Wraps a RelativeLayout root for view binding. getRoot returns whatever mRootView holds, which is
 * null until something assigns it.
 */
package com.jalvera.databinding;

import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class ViewPublishClassifiedErrorBinding implements ViewBinding {
    public RelativeLayout mRootView;

    @Override
    public RelativeLayout getRoot() {
        return this.mRootView;
    }
}
