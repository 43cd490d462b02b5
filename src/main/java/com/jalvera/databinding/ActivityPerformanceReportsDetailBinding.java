/*
 * Holds a LinearLayout as the binding root; getRoot returns rootView as assigned, which is null
 * before that.
 */
package com.jalvera.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ActivityPerformanceReportsDetailBinding implements ViewBinding {
    public LinearLayout rootView;

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
