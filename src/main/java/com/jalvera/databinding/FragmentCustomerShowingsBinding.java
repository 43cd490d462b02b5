/*
 * Holds the views and bound variables of the customer showings layout: an image, a list, a
 * container and two text views, plus a data state and a view. The constructor only stores the
 * views. Subclasses implement the two setters, and the getters return whatever was last stored, or
 * null before any set.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalvera.arch.data.DataState;
import com.jalvera.arch.ui.corporate.realestateassistant.customer.customerdetail.requests.CustomerShowingsView;

public abstract class FragmentCustomerShowingsBinding extends ViewDataBinding {
    public final android.widget.ImageView imageView;
    public final androidx.recyclerview.widget.RecyclerView list;
    public final android.widget.RelativeLayout container;
    public final android.widget.TextView titleText;
    public final android.widget.TextView emptyText;
     public com.jalvera.arch.data.DataState mState;
     public com.jalvera.arch.ui.corporate.realestateassistant.customer.customerdetail.requests.CustomerShowingsView mView;

    public FragmentCustomerShowingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageView imageView, androidx.recyclerview.widget.RecyclerView list,
        android.widget.RelativeLayout container, android.widget.TextView titleText,
        android.widget.TextView emptyText) {
        // The observable field count is passed to the base class unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.list = list;
        this.container = container;
        this.titleText = titleText;
        this.emptyText = emptyText;
    }

    /**
     * Subclasses decide how a new state or view reaches the views.
     */
    public abstract void setState(DataState State);

    public com.jalvera.arch.data.DataState getState() {
        return mState;
    }
    public abstract void setView(CustomerShowingsView View);

    public com.jalvera.arch.ui.corporate.realestateassistant.customer.customerdetail.requests.CustomerShowingsView getView() {
        return mView;
    }
}
