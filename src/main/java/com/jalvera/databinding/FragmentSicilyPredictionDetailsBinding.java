/*
 * Exposes a LinearLayout as the root of a ViewBinding; getRoot returns whatever rootLayout
 * currently holds, which is null until something assigns the public field.
 */
package com.jalvera.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class FragmentSicilyPredictionDetailsBinding implements ViewBinding {

    public LinearLayout rootLayout;

    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }
}
