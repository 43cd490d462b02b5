/*
 * View-binding holder whose getRoot returns the public rootView field as last assigned, which is
 * null until it is set.
 */
package com.jalvera.databinding;

import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class LayoutSerieSelectionItemBinding implements ViewBinding {

    /**
     * The root view of this binding.
     */
    public RelativeLayout rootView;

    @Override
    public RelativeLayout getRoot() {
        return rootView;
}
}
