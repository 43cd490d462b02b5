/*
 * Exposes the LinearLayout in the public rootView field as this view binding's root; getRoot
 * returns null until the field is set.
 */
package com.jalvera.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class AccountmngSellerProfileBinding implements ViewBinding {
    public LinearLayout rootView;

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
