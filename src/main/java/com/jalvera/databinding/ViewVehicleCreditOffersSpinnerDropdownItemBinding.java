/*
 * Abstract binding for a dropdown item layout exposing one radio button. The three-argument
 * inflate passes DataBindingUtil's default component to the four-argument form. That form inflates
 * R.layout.km through ViewDataBinding.inflateInternal and casts the result to this type. The
 * constructor only stores the radio button after handing the root to ViewDataBinding.
 */
package com.jalvera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;

public abstract class ViewVehicleCreditOffersSpinnerDropdownItemBinding extends ViewDataBinding {
    public final AppCompatRadioButton radioButton;

    public ViewVehicleCreditOffersSpinnerDropdownItemBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatRadioButton radioButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.radioButton = radioButton;
    }

    public static ViewVehicleCreditOffersSpinnerDropdownItemBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ViewVehicleCreditOffersSpinnerDropdownItemBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // With attachToRoot true, the inflated view is added to root.
        return (ViewVehicleCreditOffersSpinnerDropdownItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.km, root, attachToRoot, bindingComponent);
    }
}
