/*
 * Base binding type for a licence row in the about list. It exposes one text view and attaches to
 * an already inflated view of that row layout, either with the default binding component or with
 * one supplied by the caller.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;

public abstract class FragmentAboutLicenceItemBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView licenceText;

    /**
     * _localFieldCount reserves observable slots in ViewDataBinding; the only view is the licence
     * text.
     */
    public FragmentAboutLicenceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           AppCompatTextView licenceText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.licenceText = licenceText;
    }

    @NonNull
    public static FragmentAboutLicenceItemBinding bind(@NonNull View root) {
        // Uses DataBindingUtil's default component.
        return bindWithComponent(root, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAboutLicenceItemBinding bindWithComponent(@NonNull View root, @Nullable Object component) {
        // Binds to an existing view of the licence-row layout and casts the result to this type.
        return (FragmentAboutLicenceItemBinding) ViewDataBinding.bind(component, root, R.layout.M6);
    }
}
