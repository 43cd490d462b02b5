/*
 * Exposes a CoordinatorLayout as this binding's root; getRoot returns the rootView field, which
 * stays null until a caller assigns it.
 */
package com.jalvera.databinding;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityPerformanceReportsPreviewBinding implements ViewBinding {
    public CoordinatorLayout rootView;

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }
}
