/*
 * Exposes the single radio button of the view_spinner_dropdown_item layout, with static factories
 * that inflate or bind the layout through DataBindingUtil.
 */
package com.jalvera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;

/**
 * The views of the view_spinner_dropdown_item layout.
 */
public abstract class ViewSpinnerDropdownItemBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.RadioButton radioButton;

    /**
     * The binding subclass hands in the radio button after it locates the view, and the button
     * stays fixed in a final field.
     */
    protected ViewSpinnerDropdownItemBinding(Object bindingComponent, View root, int localFieldCount, android.widget.RadioButton radioButton) {
        super(bindingComponent, root, localFieldCount);
        this.radioButton = radioButton;
    }

    @NonNull
    public static ViewSpinnerDropdownItemBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.view_spinner_dropdown_item, null, false);
    }

    @NonNull
    public static ViewSpinnerDropdownItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_spinner_dropdown_item, root, attachToRoot);
    }

    /**
     * Binds a view that was already inflated from this layout instead of inflating a new one.
     */
    public static ViewSpinnerDropdownItemBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
