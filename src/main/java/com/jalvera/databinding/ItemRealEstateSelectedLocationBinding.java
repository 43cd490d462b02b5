/*
 * Declares a binding for a selected location row with two text views, markerView and nameView, and
 * two bound values: the name in mlocationName and a double in mvalue. Subclasses implement both
 * setters, and the inflate overloads create the item_real_estate_selected_location layout and
 * return its binding.
 */
package com.jalvera.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jalvera.R;

public abstract class ItemRealEstateSelectedLocationBinding extends ViewDataBinding {
    public final TextView markerView;
    public final TextView nameView;
    public String mlocationName;
    public double mvalue;

    public ItemRealEstateSelectedLocationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView markerView
        , TextView nameView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.markerView = markerView;
        this.nameView = nameView;
    }
    public abstract void setLocationName(String locationName);

    /**
     * Takes a primitive double, so mvalue is 0.0 until it is first set.
     */
    public abstract void setValue(double value);

    public static ItemRealEstateSelectedLocationBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemRealEstateSelectedLocationBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        // The cast expects the binding built for item_real_estate_selected_location to be of this
        // type.
        return (ItemRealEstateSelectedLocationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_real_estate_selected_location, root, attachToRoot, component);
    }
}
