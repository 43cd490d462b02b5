/*
 * Minimal view binding with a ConstraintLayout root; getRoot returns rootView, which stays null
 * until assigned.
 */
package com.jalvera.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class MonacoOtherClassifiedItemBinding implements ViewBinding {
    public ConstraintLayout rootView;

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
