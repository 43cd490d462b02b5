/*
 * getRoot returns whatever LinearLayout is stored in the public rootLayout field, which is null
 * until something sets it.
 */
package com.jalvera.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class FragmentBrandSelectionBinding implements ViewBinding {

    public LinearLayout rootLayout;

    @Override
    public LinearLayout getRoot() {
        return this.rootLayout;
    }
}
