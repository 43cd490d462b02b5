/*
 * Minimal view binding whose getRoot returns the view stored in its public rootView field, with no
 * child views.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class CustomBarcodeViewBinding implements ViewBinding {

    public View rootView;

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
