/*
 * Exposes the public root ConstraintLayout field through getRoot; it returns null until the field
 * is assigned.
 */
package com.jalvera.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentTimeExtendOfferBinding implements ViewBinding {
    public ConstraintLayout root;

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
