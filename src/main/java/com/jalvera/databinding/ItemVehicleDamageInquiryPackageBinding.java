/*
 * Base type for a vehicle damage inquiry package card. It exposes the name text, details layout
 * and total price text of item_vehicle_damage_inquiry_package, keeps the bound package and a
 * visible flag, and declares their setters for a subclass. The static inflate methods create an
 * instance from that layout.
 */
package com.jalvera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;
import com.jalvera.model.vehicleinquiry.response.VehicleInquiryAvailablePackage;

public abstract class ItemVehicleDamageInquiryPackageBinding extends ViewDataBinding {

    /**
     * Views handed in by the subclass constructor from its bindings array; detailsLayout is only
     * exposed here, and the shown subclass writes nothing to it.
     */
    public final TextView nameText;
    public final LinearLayout detailsLayout;
    public final TextView totalPriceText;

    /**
     * Primitive flag, false until setVisible is called.
     */
    public boolean mVisible;
    public VehicleInquiryAvailablePackage mAvailablePackage;

    public ItemVehicleDamageInquiryPackageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView nameText
        , LinearLayout detailsLayout
        , TextView totalPriceText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.detailsLayout = detailsLayout;
        this.totalPriceText = totalPriceText;
    }

    public abstract void setVisible(boolean visible);

    public abstract void setAvailablePackage(VehicleInquiryAvailablePackage AvailablePackage);

    public static ItemVehicleDamageInquiryPackageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the component registered with DataBindingUtil as the default.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemVehicleDamageInquiryPackageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast relies on item_vehicle_damage_inquiry_package mapping to this binding type.
        return (ItemVehicleDamageInquiryPackageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_vehicle_damage_inquiry_package, root, attachToRoot, bindingComponent);
    }
}
