/*
 * Exposes a RelativeLayout root through ViewBinding; getRoot returns rootView, null until
 * assigned.
 */
package com.jalvera.databinding;

import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemRealestateAgentContactBinding implements ViewBinding {
    public RelativeLayout rootView;

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
