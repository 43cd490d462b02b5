/*
 * Abstract binding whose single view is an info TextView; the static bind methods attach a binding
 * to an already inflated view, using the default component when none is given, and pass layout
 * resource R.layout.Uf to resolve the binding.
 */
package com.jalvera.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;

public abstract class NavigationDrawerProInfoItemBinding extends ViewDataBinding {
    public final TextView infoText;

    public NavigationDrawerProInfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView infoText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.infoText = infoText;
    }

    public static NavigationDrawerProInfoItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static NavigationDrawerProInfoItemBinding bind(View view,
            Object bindingComponent) {
        return (NavigationDrawerProInfoItemBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.Uf);
    }
}
