/*
 * Holds the root LinearLayout of a list item; getRoot returns whatever rootView holds, null until
 * assigned.
 */
package com.jalvera.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class FreeDopingCampaignRecyclerListItemBinding implements ViewBinding {
    public LinearLayout rootView;

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
