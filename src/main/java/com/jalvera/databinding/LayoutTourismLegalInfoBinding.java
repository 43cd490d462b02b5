/*
 * Meets the ViewBinding contract by returning the public rootLayout, which stays null until
 * assigned.
 */
package com.jalvera.databinding;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

public final class LayoutTourismLegalInfoBinding implements ViewBinding {

    public LinearLayoutCompat rootLayout;

    @Override
    public LinearLayoutCompat getRoot() {
        return rootLayout;
    }
}
