/*
 * Abstract binding for a layout with a text view and a recycler view that also holds a resource
 * and a text value. The subclass implements setResource and turns the resource state into
 * progress-bar visibility.
 */
package com.jalvera.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvera.arch.data.Resource;

public abstract class FragmentVehicleValuationBinding extends ViewDataBinding {
    @NonNull
    public final TextView textView;
    @NonNull
    public final RecyclerView recyclerView;
    public Resource mResource;
    public String text;

    public FragmentVehicleValuationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView textView
        , RecyclerView recyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
        this.recyclerView = recyclerView;
    }
    /**
     * The shown implementation stores the resource and schedules a rebind.
     */
    public abstract void setResource(@Nullable Resource Resource);

}
