/*
 * Declares the binding for a demand-customer layout that nests an ItemDemandCustomerDetailBinding
 * and a RecyclerView and carries one DemandDetailResponse variable. The subclass implements
 * setDemand and passes the demand down to the nested binding during executeBindings.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvera.model.demand.DemandDetailResponse;

public abstract class FragmentDemandCustomerBinding extends ViewDataBinding {
    @NonNull
    public final ItemDemandCustomerDetailBinding customerDetailBinding;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Holds the last demand given to setDemand. It is read on the next rebind and stays null until
     * then.
     */
    public DemandDetailResponse mDemand;

    public FragmentDemandCustomerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ItemDemandCustomerDetailBinding customerDetailBinding
        , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.customerDetailBinding = customerDetailBinding;
        this.recyclerView = recyclerView;
    }
    public abstract void setDemand(@Nullable DemandDetailResponse Demand);
}
