/*
 * Wraps a single TextView as a ViewBinding whose root is that same view.
 */
package com.jalvera.databinding;

import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class DefaultSpinnerBlueTextViewBinding implements ViewBinding {

    public TextView textView;

    @Override
    public TextView getRoot() {
        return textView;
    }

}
