/*
 * Exposes a LinearLayout kept in a public field as the root view demanded by the ViewBinding
 * interface.
 */
package com.jalvera.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DopingQuantityDetailContructionLayoutBinding implements ViewBinding {
    public LinearLayout rootView;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

}
