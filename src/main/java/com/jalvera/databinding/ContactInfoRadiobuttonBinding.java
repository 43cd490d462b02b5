/*
 * Exposes a ConstraintLayout as this view binding's root; getRoot returns whatever rootLayout
 * currently holds, which is null until assigned.
 */
package com.jalvera.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ContactInfoRadiobuttonBinding implements ViewBinding {

    public ConstraintLayout rootLayout;

    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

}
