/*
 * View binding for the doping reports layout, whose root is a RecyclerView. getRoot returns the
 * public recyclerView field, so whatever is assigned there is the root a caller receives.
 */
package com.jalvera.databinding;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentDopingReportsBinding implements ViewBinding {
    public RecyclerView recyclerView;

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return this.recyclerView;
    }
}
