/*
 * Declares the four views of a business-information row, two image views and two text views, and
 * the BusinessInformationElements value the row shows. Subclasses receive the views already
 * located in the layout and implement setElements. The static bind methods attach an existing view
 * to this binding type through DataBindingUtil's default component or a supplied one.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;
import com.jalvera.model.account.store.entity.BusinessInformationElements;

public abstract class StoreBusinessInformationItemBinding extends ViewDataBinding {
    public final AppCompatImageView leadingIcon;
    public final AppCompatImageView trailingIcon;
    public final AppCompatTextView valueView;
    public final AppCompatTextView titleView;
    public BusinessInformationElements mElements;
    public StoreBusinessInformationItemBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView leadingIcon, AppCompatImageView trailingIcon, AppCompatTextView valueView, AppCompatTextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.valueView = valueView;
        this.titleView = titleView;
    }
    public abstract void setElements(BusinessInformationElements elements);
    public static StoreBusinessInformationItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static StoreBusinessInformationItemBinding bind(View view, Object component) {
        // Asks the base class for the binding of layout R.layout.gj on this view and casts
        // whatever it returns to this type.
        return (StoreBusinessInformationItemBinding)bind(component, view, R.layout.gj);
    }
}
