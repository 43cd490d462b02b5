/*
 * Gives view-binding access to a RadioButton root; getRoot returns the public rootView field,
 * which is null until assigned.
 */
package com.jalvera.databinding;

import android.widget.RadioButton;

import androidx.viewbinding.ViewBinding;

public final class LayoutBrandSelectionItemBinding implements ViewBinding {

    public RadioButton rootView;

    @Override
    public RadioButton getRoot() {
        return rootView;
    }

}
