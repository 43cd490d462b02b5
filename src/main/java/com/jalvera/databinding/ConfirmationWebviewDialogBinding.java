/*
 * Exposes a LinearLayout as this view binding's root; getRoot returns whatever rootLayout holds,
 * which is null until assigned.
 */
package com.jalvera.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ConfirmationWebviewDialogBinding implements ViewBinding {

    public LinearLayout rootLayout;

    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }

}
