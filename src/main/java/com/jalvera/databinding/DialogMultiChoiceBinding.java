/*
 * Declares the binding for the multi-choice dialog, whose only view is a RecyclerView list fixed
 * at construction. The static bind overloads attach to an already inflated view through
 * ViewDataBinding.bind with R.layout.e6, and the one-argument form supplies the default component.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvera.R;

public abstract class DialogMultiChoiceBinding extends ViewDataBinding {

    public final RecyclerView list;
    public DialogMultiChoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView list) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
    }

    public static DialogMultiChoiceBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DialogMultiChoiceBinding bind(View view, Object component) {
        return (DialogMultiChoiceBinding) ViewDataBinding.bind(component, view, R.layout.e6);
    }
}
