/*
 * Abstract binding for a list item whose root is a DeviceItemView. It offers only static bind
 * methods, which wrap a view that is already inflated instead of inflating a new one. There are no
 * variables.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;
import com.jalvera.arch.ui.pro.revt.view.gimbal.DeviceItemView;

public abstract class ItemNoSavedGimbalDeviceListBinding extends ViewDataBinding {

    @NonNull
    public final DeviceItemView deviceItem;

    public ItemNoSavedGimbalDeviceListBinding(Object _bindingComponent, View _root, int _localFieldCount, DeviceItemView deviceItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deviceItem = deviceItem;
    }

    public static ItemNoSavedGimbalDeviceListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemNoSavedGimbalDeviceListBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of that layout. The cast assumes the binding the library
        // creates for this layout is this type.
        return (ItemNoSavedGimbalDeviceListBinding) ViewDataBinding.bind(component, view, R.layout.nd);
    }

}
