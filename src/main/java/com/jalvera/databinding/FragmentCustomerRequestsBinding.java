/*
 * Declares the binding for the customer requests screen. It holds a bindable CustomerRequestsView
 * and a DataState, both with abstract setters, and five view references assigned once in the
 * constructor so callers can use them without lookups.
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
import com.jalvera.arch.ui.corporate.realestateassistant.customer.customerdetail.requests.CustomerRequestsView;

public abstract class FragmentCustomerRequestsBinding extends ViewDataBinding {
    /**
     * Both inputs start as null and change only through the subclass setters.
     */
    @Bindable
    public CustomerRequestsView mRequestsView;
    @Bindable
    public DataState mDataState;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final RecyclerView requestList;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView titleText;

    public abstract void setRequestsView(@Nullable com.jalvera.arch.ui.corporate.realestateassistant.customer.customerdetail.requests.CustomerRequestsView requestsView);

    public abstract void setDataState(@Nullable com.jalvera.arch.data.DataState dataState);

    /**
     * Views arrive as iconView, requestList, rootLayout, countText, titleText. The two TextView
     * parameters are adjacent, so swapping them compiles but binds the wrong text.
     */
    public FragmentCustomerRequestsBinding(
        Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconView, RecyclerView requestList, RelativeLayout rootLayout, TextView countText
        , TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.requestList = requestList;
        this.rootLayout = rootLayout;
        this.countText = countText;
        this.titleText = titleText;
    }
}
