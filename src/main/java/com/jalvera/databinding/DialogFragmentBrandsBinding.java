/*
 * Exposes a ScrollView as the view-binding root; getRoot returns the scrollView field, null until
 * assigned.
 */
package com.jalvera.databinding;

import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;

public final class DialogFragmentBrandsBinding implements ViewBinding {
    public ScrollView scrollView;

    @Override
    public ScrollView getRoot() {
        return scrollView;
    }
}
