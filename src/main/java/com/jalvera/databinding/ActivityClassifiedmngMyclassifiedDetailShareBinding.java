/*
 * Exposes a LinearLayout as the ViewBinding root by returning whatever the public rootView field
 * currently holds, unchanged.
 */
package com.jalvera.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ActivityClassifiedmngMyclassifiedDetailShareBinding implements ViewBinding {

    public LinearLayout rootView;

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
