/*
 * Declares the courier row's item variable and its getter; a subclass implements setItem and keeps
 * its own card and item view references.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalvera.arch.ui.view.courieritem.CourierItemViewData;

public abstract class RowCourierItemBinding extends ViewDataBinding {

    public CourierItemViewData mItem;

    public RowCourierItemBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount

    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(
            com.jalvera.arch.ui.view.courieritem.CourierItemViewData Item);

    /**
     * Returns the last value given to setItem, or null until it is called.
     */
    public CourierItemViewData getItem() {
        return mItem;
    }
}
