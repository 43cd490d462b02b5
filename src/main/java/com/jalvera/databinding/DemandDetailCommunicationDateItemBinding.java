/*
 * Declares the typed binding for the communication date item layout. It holds the date text view
 * and the bound DemandCommunicationDateItem, and its static bind methods attach the binding to an
 * already inflated view. The concrete subclass supplies setItem, getItem and the rebind logic.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;
import com.jalvera.model.demand.DemandCommunicationDateItem;

public abstract class DemandDetailCommunicationDateItemBinding extends ViewDataBinding {

    public final AppCompatTextView dateText;

    public DemandCommunicationDateItem item;

    public DemandDetailCommunicationDateItemBinding(Object bindingComponent, View root, int localFieldCount, AppCompatTextView dateText) {
        super(bindingComponent, root, localFieldCount);
        this.dateText = dateText;
    }

    public abstract void setItem(DemandCommunicationDateItem item);

    public abstract DemandCommunicationDateItem getItem();

    public static DemandDetailCommunicationDateItemBinding bind(View view) {
        // Delegates using the default binding component from DataBindingUtil.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DemandDetailCommunicationDateItemBinding bind(View view, Object bindingComponent) {
        // The layout id selects which binding is created for the view, and the result is cast to
        // this abstract type.
        return (DemandDetailCommunicationDateItemBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.demand_detail_communication_date_item);
    }
}
