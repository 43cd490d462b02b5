/*
 * Wraps a ConstraintLayout root for view binding. getRoot returns the current mRootView, which is
 * null until something assigns it.
 */
package com.jalvera.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ViewRejectedApprovalInfoBinding implements ViewBinding {
    public ConstraintLayout mRootView;

    @Override
    public ConstraintLayout getRoot() {
        return this.mRootView;
    }
}
