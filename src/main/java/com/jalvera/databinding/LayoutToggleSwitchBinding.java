/*
 * Abstract data-binding for a two-option toggle made of two radio buttons, with static helpers
 * that inflate the layout. The three-argument inflate uses DataBindingUtil's default component and
 * delegates to the four-argument form. That form has ViewDataBinding.inflateInternal inflate
 * R.layout.Oe and return the binding.
 */
package com.jalvera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;

public abstract class LayoutToggleSwitchBinding extends ViewDataBinding {

    public final RadioButton firstOption;

    public final RadioButton secondOption;

    public LayoutToggleSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RadioButton firstOption, RadioButton secondOption
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstOption = firstOption;
        this.secondOption = secondOption;
    }

    public static LayoutToggleSwitchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutToggleSwitchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // When attachToRoot is true, the inflated views are added to root, following
        // LayoutInflater rules.
        return ViewDataBinding.<LayoutToggleSwitchBinding>inflateInternal(inflater, R.layout.Oe, root, attachToRoot, component);
    }
}
