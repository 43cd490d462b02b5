/*
 * Returns the public rootLayout LinearLayout as the ViewBinding root; it is null until something
 * assigns it.
 */
package com.jalvera.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class LineMarkerViewBinding implements ViewBinding {

    public LinearLayout rootLayout;

    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }
}
