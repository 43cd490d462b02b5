/*
 * Exposes a publicly assignable ConstraintLayout as the view-binding root; getRoot returns
 * whatever rootView currently holds.
 */
package com.jalvera.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class RowPoiMultiSelectionBinding implements ViewBinding {
    public ConstraintLayout rootView;

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
