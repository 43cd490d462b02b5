/*
 * Declares a binding for a region item that shows a Town: a title view, an image view, a divider
 * view and a nested RecyclerView, all fixed in the constructor, with the town kept in mtown.
 * Subclasses implement setTown, and the bind overloads attach the binding to a view already
 * inflated from item_region_content, using the default component from DataBindingUtil when none is
 * given.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvera.R;
import com.jalvera.arch.model.response.Town;

public abstract class ItemRegionContentBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final View divider;
    public final AppCompatImageView imageView;
    public final AppCompatTextView titleView;
    public Town mtown;

    public ItemRegionContentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        , View divider
        , AppCompatImageView imageView
        , AppCompatTextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.divider = divider;
        this.imageView = imageView;
        this.titleView = titleView;
    }
    public abstract void setTown(Town town);

    public static ItemRegionContentBinding bind(View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemRegionContentBinding bind(View view, Object component) {
        // The cast expects the binding built for item_region_content to be of this type.
        return (ItemRegionContentBinding)ViewDataBinding.bind(component, view, R.layout.item_region_content);
    }
}
