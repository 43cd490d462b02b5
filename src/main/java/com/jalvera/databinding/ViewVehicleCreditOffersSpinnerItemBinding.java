/*
 * Abstract binding for a spinner item layout exposing an icon, a divider and title, subtitle and
 * value text views. The constructor stores those views after handing the root and local field
 * count to ViewDataBinding. The three-argument inflate hands DataBindingUtil's default component
 * to the four-argument one. That form inflates R.layout.lm with ViewDataBinding.inflateInternal
 * and casts the result to this type.
 */
package com.jalvera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;

public abstract class ViewVehicleCreditOffersSpinnerItemBinding extends ViewDataBinding {
    public final AppCompatImageView iconView;

    public final View divider;

    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;

    public final AppCompatTextView valueText;

    public ViewVehicleCreditOffersSpinnerItemBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView iconView, View divider, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView valueText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.divider = divider;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
    }

    public static ViewVehicleCreditOffersSpinnerItemBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ViewVehicleCreditOffersSpinnerItemBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast throws ClassCastException if the binding created for R.layout.lm is not of this
        // type.
        return (ViewVehicleCreditOffersSpinnerItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.lm, root, attachToRoot, bindingComponent);
    }
}
