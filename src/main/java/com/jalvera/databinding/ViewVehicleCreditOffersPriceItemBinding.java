/*
 * Abstract binding for a price item layout that exposes two edit fields, a divider and two text
 * views. The constructor stores the views handed over by a subclass. The inflate helpers build the
 * binding from R.layout.jm: the three-argument form supplies DataBindingUtil's default component
 * to the four-argument form, which casts the result of ViewDataBinding.inflateInternal.
 */
package com.jalvera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;

public abstract class ViewVehicleCreditOffersPriceItemBinding extends ViewDataBinding {
    public final AppCompatEditText amountEdit;

    public final View divider;

    public final AppCompatEditText secondaryEdit;

    public final AppCompatTextView titleText;

    public final AppCompatTextView valueText;

    public ViewVehicleCreditOffersPriceItemBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatEditText amountEdit, View divider, AppCompatEditText secondaryEdit, AppCompatTextView titleText, AppCompatTextView valueText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountEdit = amountEdit;
        this.divider = divider;
        this.secondaryEdit = secondaryEdit;
        this.titleText = titleText;
        this.valueText = valueText;
    }

    public static ViewVehicleCreditOffersPriceItemBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ViewVehicleCreditOffersPriceItemBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast holds only when the binding produced for R.layout.jm is this type or a subclass
        // of it; otherwise a ClassCastException is thrown.
        return (ViewVehicleCreditOffersPriceItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.jm, root, attachToRoot, bindingComponent);
    }
}
