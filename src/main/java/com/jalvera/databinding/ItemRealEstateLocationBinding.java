/*
 * Declares a binding whose only view is locationView, a TextView, and whose only bound value is
 * the location string kept in mlocationText. Subclasses implement setLocation, and the inflate
 * overloads create the item_real_estate_location layout and return its binding.
 */
package com.jalvera.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jalvera.R;

public abstract class ItemRealEstateLocationBinding extends ViewDataBinding {
    public final TextView locationView;
    public String mlocationText;

    public ItemRealEstateLocationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView locationView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.locationView = locationView;
    }
    public abstract void setLocation(String location);

    public static ItemRealEstateLocationBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemRealEstateLocationBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        // The cast expects the binding built for item_real_estate_location to be of this type.
        return (ItemRealEstateLocationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_real_estate_location, root, attachToRoot, component);
    }
}
