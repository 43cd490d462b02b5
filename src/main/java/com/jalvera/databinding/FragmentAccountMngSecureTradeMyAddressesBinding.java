/*
 * Exposes a FrameLayout root through the ViewBinding contract; getRoot returns whatever rootView
 * currently holds.
 */
package com.jalvera.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FragmentAccountMngSecureTradeMyAddressesBinding implements ViewBinding {
    @NonNull
    public FrameLayout rootView;

    @Override
    @NonNull
    public final FrameLayout getRoot() {
        return rootView;
    }
}
