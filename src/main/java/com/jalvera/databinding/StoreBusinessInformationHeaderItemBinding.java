/*
 * Declares the text slot of the store business information header item. Its static helpers bind an
 * already inflated view to this layout, using the default binding component when none is given.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;

public abstract class StoreBusinessInformationHeaderItemBinding extends ViewDataBinding {
    /**
     * Set by setText; null until then.
     */
    public String text;

    public StoreBusinessInformationHeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setText(String Text);

    public abstract String getText();

    public static StoreBusinessInformationHeaderItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static StoreBusinessInformationHeaderItemBinding bind(View view, Object bindingComponent) {
        return (StoreBusinessInformationHeaderItemBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.ej);
    }
}
