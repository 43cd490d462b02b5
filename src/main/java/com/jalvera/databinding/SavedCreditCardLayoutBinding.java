/*
 * Wraps a plain View as a view-binding root; getRoot returns the public rootView field, null until
 * something assigns it.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class SavedCreditCardLayoutBinding implements ViewBinding {

    public View rootView;

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return this.rootView;
    }
}
