/*
 * Abstract binding for a layout exposing one TextView, with static inflate helpers. The
 * three-argument inflate delegates to the four-argument one with DataBindingUtil's default
 * component. The four-argument form inflates R.layout.im through ViewDataBinding.inflateInternal
 * and casts the result to this type.
 */
package com.jalvera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;

public abstract class ViewTourTutorialsAndSettingsTextItemBinding extends ViewDataBinding {
    public final TextView textView;

    public ViewTourTutorialsAndSettingsTextItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }

    public static ViewTourTutorialsAndSettingsTextItemBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        // Callers that supply no component get whatever default component is currently held by
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ViewTourTutorialsAndSettingsTextItemBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ViewTourTutorialsAndSettingsTextItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.im, root, attachToRoot, bindingComponent);
    }
}
