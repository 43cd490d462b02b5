/*
 * Exposes a plain View as a view-binding root through its public, assignable rootView field, null
 * until set.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class DialogClassified360MenuBinding implements ViewBinding {
    public View rootView;

    @Override
    public View getRoot() {
        return rootView;
    }
}
