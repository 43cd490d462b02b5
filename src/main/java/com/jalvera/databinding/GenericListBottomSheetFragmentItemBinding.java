/*
 * Exposes a text view as the root of a view binding; getRoot returns whatever root last held, null
 * until assigned.
 */
package com.jalvera.databinding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class GenericListBottomSheetFragmentItemBinding implements ViewBinding {
    public AppCompatTextView root;

    @Override
    public AppCompatTextView getRoot() {
        return root;
    }

}
