/*
 * Wraps a LinearLayout as a view binding; getRoot returns the rootLayout field, which is null
 * until assigned.
 */
package com.jalvera.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class LayoutDopingReportBinding implements ViewBinding {

    public LinearLayout rootLayout;

    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }
}
