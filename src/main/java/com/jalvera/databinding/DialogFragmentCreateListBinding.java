/*
 * Exposes a LinearLayout as view-binding root; getRoot returns the public linearLayout field, null
 * until set.
 */
package com.jalvera.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class DialogFragmentCreateListBinding implements ViewBinding {
    public LinearLayout linearLayout;

    @Override
    public LinearLayout getRoot() {
        return linearLayout;
    }
}
