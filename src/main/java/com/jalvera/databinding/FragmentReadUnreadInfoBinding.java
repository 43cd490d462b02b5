/*
 * Base binding for the read/unread info layout, holding the SettingsSwitchView passed in by the
 * subclass. Its static methods attach a binding to an existing view tree. bind uses the default
 * DataBindingComponent. bindWithComponent hands the given component and layout R.layout.L9 to
 * ViewDataBinding.bind and casts the result to this type.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvera.R;

public abstract class FragmentReadUnreadInfoBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final com.jalvera.arch.ui.view.SettingsSwitchView settingsSwitch;

    public FragmentReadUnreadInfoBinding(@NonNull java.lang.Object _bindingComponent, @NonNull android.view.View _root, int _localFieldCount
        , @NonNull com.jalvera.arch.ui.view.SettingsSwitchView settingsSwitch
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.settingsSwitch = settingsSwitch;
    }

    public static FragmentReadUnreadInfoBinding bind(@NonNull View rootView) {
        return bindWithComponent(rootView, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentReadUnreadInfoBinding bindWithComponent(@NonNull View rootView
        , @Nullable Object bindingComponent) {
        return (FragmentReadUnreadInfoBinding)bind(bindingComponent, rootView, R.layout.L9);
    }
}
