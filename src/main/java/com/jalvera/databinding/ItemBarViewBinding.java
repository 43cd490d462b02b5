/*
 * Holds the root LinearLayout of a bar view for ViewBinding callers. rootLayout is a public,
 * non-final field, so getRoot returns null until something assigns it.
 */
package com.jalvera.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemBarViewBinding implements ViewBinding {

    //~ Instance fields ==========================================================================================================================================================


    public LinearLayout rootLayout;

    //~ Methods ==================================================================================================================================================================


    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }
}
