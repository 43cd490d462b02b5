/*
 * Declares the binding for a layout with a single list, holding it in a final field set by the
 * constructor; there are no variables.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentEstateProjectsLayoutBinding extends ViewDataBinding {

    // bindings
    public final RecyclerView recyclerView;

    public FragmentEstateProjectsLayoutBinding(Object bindingComponent, View root, int localFieldCount
        , RecyclerView recyclerView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

}
