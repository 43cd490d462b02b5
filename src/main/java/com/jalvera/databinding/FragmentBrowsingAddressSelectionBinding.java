/*
 * getRoot returns whatever RelativeLayout is stored in the public rootLayout field, which is null
 * until something sets it.
 */
package com.jalvera.databinding;

import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class FragmentBrowsingAddressSelectionBinding implements ViewBinding {

    public RelativeLayout rootLayout;

    @Override
    public RelativeLayout getRoot() {
        return this.rootLayout;
    }
}
