/*
 * Declares the text slot of the store business information info layout. Its static helpers bind an
 * existing view to that layout, falling back to the default binding component when none is given.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;

public abstract class StoreBusinessInformationInfoBinding extends ViewDataBinding {
    /**
     * Set through setText; null until then.
     */
    public String text;

    public StoreBusinessInformationInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setText(String Text);

    public abstract String getText();

    public static StoreBusinessInformationInfoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static StoreBusinessInformationInfoBinding bind(View view, Object bindingComponent) {
        return (StoreBusinessInformationInfoBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fj);
    }
}
