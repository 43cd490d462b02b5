/*
 * Base type for the vehicle damage image item: it holds the image URL, declares its setter for a
 * subclass, and offers bind methods that attach a binding to a view already inflated from
 * item_vehicle_damage_image_view.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;

public abstract class ItemVehicleDamageImageViewBinding extends ViewDataBinding {

    public String mImageUrl;

    public ItemVehicleDamageImageViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ItemVehicleDamageImageViewBinding bind(View view) {
        // Uses the component registered with DataBindingUtil as the default.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemVehicleDamageImageViewBinding bind(View view, Object bindingComponent) {
        // The cast relies on the view coming from item_vehicle_damage_image_view;
        // ViewDataBinding.bind looks up the binding type by that layout id.
        return (ItemVehicleDamageImageViewBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_vehicle_damage_image_view);
    }

    public abstract void setImageUrl(String ImageUrl);
}
