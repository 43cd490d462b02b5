/*
 * View binding that returns its ConstraintLayout root from getRoot by reading the public rootView
 * field.
 */
package com.jalvera.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentSicilyClassifiedDetailsBinding implements ViewBinding {
    public ConstraintLayout rootView;

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

}
