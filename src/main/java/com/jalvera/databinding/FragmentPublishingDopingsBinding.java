/*
 * View binding that only exposes its root LinearLayout; getRoot returns the public rootView field,
 * which stays null until assigned.
 */
package com.jalvera.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FragmentPublishingDopingsBinding implements ViewBinding {

    public LinearLayout rootView;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

}
