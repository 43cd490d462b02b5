/*
 * Abstract binding for a classified info row built from an icon, a Material text input layout and
 * its edit text. It exposes those three views as public fields for callers to read and write
 * directly. The inflate overloads resolve the concrete Impl class through
 * ViewDataBinding.inflateInternal, and this class declares no variable setters.
 */
package com.jalvera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jalvera.R;

public abstract class ViewTextClassifiedInfoItemBinding extends ViewDataBinding {
    public final AppCompatImageView icon;
    public final TextInputLayout inputLayout;
    public final TextInputEditText textInput;

    public ViewTextClassifiedInfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextInputEditText textInput2, AppCompatImageView icon2, TextInputLayout inputLayout2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textInput = textInput2;
        this.icon = icon2;
        this.inputLayout = inputLayout2;
    }

    /**
     * Uses the default binding component held by DataBindingUtil.
     */
    public static ViewTextClassifiedInfoItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ViewTextClassifiedInfoItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ViewTextClassifiedInfoItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.am, root, attachToRoot, component);
    }
}
