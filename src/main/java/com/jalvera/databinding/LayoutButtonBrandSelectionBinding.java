/*
 * Gives view-binding access to a TextView root; getRoot returns the public rootView field, which
 * is null until assigned.
 */
package com.jalvera.databinding;

import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class LayoutButtonBrandSelectionBinding implements ViewBinding {

    public TextView rootView;

    @Override
    public TextView getRoot() {
        return rootView;
    }

}
