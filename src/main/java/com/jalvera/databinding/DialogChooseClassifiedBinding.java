/*
 * Exposes a RecyclerView as a view-binding root; getRoot returns the public field, null until
 * assigned.
 */
package com.jalvera.databinding;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class DialogChooseClassifiedBinding implements ViewBinding {
    public RecyclerView recyclerView;

    @Override
    public RecyclerView getRoot() {
        return recyclerView;
    }
}
