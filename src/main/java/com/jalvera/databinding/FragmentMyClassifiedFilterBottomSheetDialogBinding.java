/*
 * Exposes a LinearLayout root for a bottom sheet dialog through ViewBinding; getRoot returns
 * rootView, which is null until assigned.
 */
package com.jalvera.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Layout for myClassified filter bottom sheet modal.
 */

public final class FragmentMyClassifiedFilterBottomSheetDialogBinding implements ViewBinding {
    public LinearLayout rootView;

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
