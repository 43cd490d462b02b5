/*
 * Declares the public face of the customer-showing row binding: five text views for the number,
 * agent, classified, date and title, and the showing item they display. The generated subclass
 * fills these views from the item.
 */
package com.jalvera.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalvera.model.realestateoffice.response.ShowingItem;

public abstract class RowCustomerShowingBinding extends ViewDataBinding {
    @NonNull
    public final TextView numberView;
    @NonNull
    public final TextView agentNameView;
    @NonNull
    public final TextView classifiedView;
    @NonNull
    public final TextView dateView;
    @NonNull
    public final TextView titleView;
    /**
     * Holds the item last given to setShowingItem; the getter below returns it unchanged.
     */
    @Bindable
    public ShowingItem mShowingItem;

    /**
     * Stores the five views handed over by the subclass; they are final, so they stay fixed for
     * the life of the binding.
     */
    public RowCustomerShowingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView numberView
        , TextView agentNameView
        , TextView classifiedView
        , TextView dateView
        , TextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.numberView = numberView;
        this.agentNameView = agentNameView;
        this.classifiedView = classifiedView;
        this.dateView = dateView;
        this.titleView = titleView;
    }
    /**
     * The implementation also flags a rebind, so the views update on the next binding pass.
     */
    public abstract void setShowingItem(@Nullable ShowingItem ShowingItem);

    public ShowingItem getShowingItem() {
        return mShowingItem;
    }
}
