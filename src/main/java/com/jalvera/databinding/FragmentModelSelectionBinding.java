/*
 * Exposes a LinearLayout root through the ViewBinding contract; getRoot returns whatever rootView
 * holds, which is null until assigned.
 */
package com.jalvera.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Layout for ModelSelection screen.
 */

public final class FragmentModelSelectionBinding implements ViewBinding {
    public LinearLayout rootView;

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
