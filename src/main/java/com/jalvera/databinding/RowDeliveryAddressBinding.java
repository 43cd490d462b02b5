/*
 * Declares the public face of the delivery-address row binding: one bindable view-data variable
 * with an abstract setter. This class holds no views.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalvera.arch.ui.view.deliveryaddress.DeliveryAddressViewData;

public abstract class RowDeliveryAddressBinding extends ViewDataBinding {
    /**
     * The data the subclass passes to the address view on each rebind.
     */
    @Bindable
    public DeliveryAddressViewData mDeliveryAddressViewData;

    public RowDeliveryAddressBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setDeliveryAddressViewData(@Nullable DeliveryAddressViewData DeliveryAddressViewData);
}
