/*
 * Holds a ListView root; getRoot returns the public rootView field, null until assigned.
 */
package com.jalvera.databinding;

import android.widget.ListView;

import androidx.viewbinding.ViewBinding;

public final class GeneralListviewNoDividerBinding implements ViewBinding {
    public ListView rootView;

    @Override
    public ListView getRoot() {
        return rootView;
    }
}
