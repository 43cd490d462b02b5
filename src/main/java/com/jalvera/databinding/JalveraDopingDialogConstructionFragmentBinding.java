/*
 * Wraps a FrameLayout as a view-binding root; getRoot hands back the public rootView field, null
 * until something assigns it.
 */
package com.jalvera.databinding;

import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class JalveraDopingDialogConstructionFragmentBinding implements ViewBinding {

    public FrameLayout rootView;

    @Override // androidx.viewbinding.ViewBinding
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
