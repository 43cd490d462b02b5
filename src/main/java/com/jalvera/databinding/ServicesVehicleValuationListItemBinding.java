/*
 * Exposes the rootLayout field as the ViewBinding root. getRoot returns it as is, which is null
 * until something assigns it.
 */
package com.jalvera.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ServicesVehicleValuationListItemBinding implements ViewBinding {
    public LinearLayout rootLayout;


    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }
}
