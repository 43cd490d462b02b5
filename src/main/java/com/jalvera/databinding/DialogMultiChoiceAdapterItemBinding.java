/*
 * Declares the binding for one multi-choice list row: a checkbox view fixed at construction, and a
 * MultiChoiceItem variable set through the abstract setItem. The static bind overloads attach to
 * an already inflated row through ViewDataBinding.bind with R.layout.f6, and the one-argument form
 * supplies the default component.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;
import com.jalvera.model.base.entity.MultiChoiceItem;

public abstract class DialogMultiChoiceAdapterItemBinding extends ViewDataBinding {

    public final AppCompatCheckBox checkBox;
    public MultiChoiceItem item;
    public DialogMultiChoiceAdapterItemBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppCompatCheckBox checkBox) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
    }

    public static DialogMultiChoiceAdapterItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DialogMultiChoiceAdapterItemBinding bind(View view, Object component) {
        return (DialogMultiChoiceAdapterItemBinding) ViewDataBinding.bind(component, view, R.layout.f6);
    }

    public abstract void setItem(MultiChoiceItem item);
}
