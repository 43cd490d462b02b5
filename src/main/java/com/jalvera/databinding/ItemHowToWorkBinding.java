/*
 * Exposes a public LinearLayout field as this ViewBinding's root; getRoot returns whatever
 * rootView holds, or null if it was never assigned.
 */
package com.jalvera.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemHowToWorkBinding implements ViewBinding {

    public LinearLayout rootView;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
