/*
 * Declares the binding for the customer group detail screen. It holds a bindable
 * CustomerGroupDetailView and a DataState, plus four view references assigned once in the
 * constructor. Only the data state has an abstract setter here; the detail-view setter exists only
 * on the implementing class.
 */
package com.jalvera.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvera.arch.data.DataState;
import com.jalvera.arch.ui.corporate.realestateassistant.group.groupdetail.CustomerGroupDetailView;

public abstract class FragmentCustomerGroupDetailBinding extends ViewDataBinding {
    @Bindable
    public CustomerGroupDetailView mCustomerGroupDetailView;
    @Bindable
    public DataState mDataState;
    @NonNull
    public final RecyclerView groupList;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView titleView;

    public abstract void setDataState(@Nullable com.jalvera.arch.data.DataState dataState);

    /**
     * Views arrive as rootLayout, groupList, titleView, subtitleView. The two TextView parameters
     * sit next to each other, so swapping them compiles but binds the wrong text.
     */
    public FragmentCustomerGroupDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout rootLayout, RecyclerView groupList, TextView titleView, TextView subtitleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.groupList = groupList;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
