/*
 * Gives ViewBinding callers a phone-number-with-icon item's RelativeLayout root; getRoot returns
 * the public rootView field as it stands.
 */
package com.jalvera.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemPhoneNumberWithIconBinding implements ViewBinding {
    public RelativeLayout rootView;

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

}
