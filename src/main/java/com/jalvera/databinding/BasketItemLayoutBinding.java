/*
 * Exposes a basket item layout's root LinearLayoutCompat through getRoot; the public rootView
 * field is null until assigned.
 */
package com.jalvera.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

public final class BasketItemLayoutBinding implements ViewBinding {
    @NonNull
    public LinearLayoutCompat rootView;

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }
}
