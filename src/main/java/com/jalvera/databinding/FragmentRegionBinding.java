/*
 * Abstract base for a layout with a button and a recycler view, exposing both as final fields that
 * subclasses set once through this constructor.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentRegionBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatButton button;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public FragmentRegionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton button
        , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        // The parent must be set up first, and _localFieldCount goes to it unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.recyclerView = recyclerView;
    }

}
