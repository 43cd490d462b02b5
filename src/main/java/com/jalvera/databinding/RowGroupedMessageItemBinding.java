/*
 * Exposes a publicly assignable LinearLayout as the view-binding root; getRoot returns whatever
 * rootView currently holds.
 */
package com.jalvera.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class RowGroupedMessageItemBinding implements ViewBinding {
    public LinearLayout rootView;

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
