/*
 * Gives view-binding access to a LinearLayout root; getRoot returns whatever the public rootView
 * field holds, null until set.
 */
package com.jalvera.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class LayoutAvailableDopingBinding implements ViewBinding {

    public LinearLayout rootView;

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

}
