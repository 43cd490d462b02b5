/*
 * Gives view-binding access to a FrameLayout root; getRoot returns the public rootView field,
 * which is null until assigned.
 */
package com.jalvera.databinding;

import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class LastSearchedItemsHeaderLayoutBinding implements ViewBinding {

    public FrameLayout rootView;

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

}
