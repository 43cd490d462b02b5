/*
 * Base binding for the damage bundle layout. It holds a recycler view and two text views handed in
 * by a subclass constructor, plus a bindable Resource field whose setter each subclass implements.
 */
package com.jalvera.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvera.arch.data.Resource;

@SuppressWarnings("unchecked")
public abstract class FragmentVehicleDamageBundleBinding extends ViewDataBinding {
    // bindable
    public Resource mResource;
    // fields
    public final RecyclerView recyclerView;
    public final TextView titleText;
    public final TextView subtitleText;


    /**
     * The view arguments come from the subclass's bindings array in parameter order.
     * _localFieldCount goes to ViewDataBinding unchanged.
     */
    public FragmentVehicleDamageBundleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        , TextView titleText
        , TextView subtitleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
    public abstract void setResource(Resource Resource);
}
