/*
 * Exposes a ConstraintLayout as the ViewBinding root; getRoot returns whatever was assigned to the
 * public root field.
 */
package com.jalvera.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ViewWaitingApprovalInfoBinding implements ViewBinding {
    public ConstraintLayout root;

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

}
