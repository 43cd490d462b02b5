/*
 * Declares the binding for the customer group screen. It holds three bindable inputs: a
 * CustomerGroupView, a DataState and a boxed show-empty flag. It also holds four view references
 * that are set once by the constructor. Subclasses implement the three setters, and callers read
 * the views straight from the fields without lookups.
 */
package com.jalvera.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvera.arch.data.DataState;
import com.jalvera.arch.ui.corporate.realestateassistant.group.CustomerGroupView;

public abstract class FragmentCustomerGroupBinding extends ViewDataBinding {
    @Bindable
    public CustomerGroupView mCustomerGroupView;
    @Bindable
    public DataState mDataState;
    /**
     * Boxed, so it can be null; the implementing class unboxes it with safeUnbox before using it.
     */
    @Bindable
    public Boolean mShowEmpty;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final RecyclerView groupList;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView titleView;

    public abstract void setCustomerGroupView(@Nullable com.jalvera.arch.ui.corporate.realestateassistant.group.CustomerGroupView customerGroupView);

    public abstract void setDataState(@Nullable com.jalvera.arch.data.DataState dataState);

    public abstract void setShowEmpty(@Nullable java.lang.Boolean showEmpty);

    /**
     * Views arrive as rootLayout, iconView, groupList, titleView, which is not the field order.
     * Subclasses must pass them in exactly this sequence.
     */
    public FragmentCustomerGroupBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout rootLayout, ImageView iconView, RecyclerView groupList, TextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.groupList = groupList;
        this.titleView = titleView;
    }
}
