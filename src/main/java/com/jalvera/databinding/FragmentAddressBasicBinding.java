/*
 * Exposes a ScrollView root through the ViewBinding contract; getRoot returns whatever the
 * rootView field holds.
 */
package com.jalvera.databinding;

import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FragmentAddressBasicBinding implements ViewBinding {
    @NonNull
    public ScrollView rootView;

    @Override
    @NonNull
    public final ScrollView getRoot() {
        return rootView;
    }
}
