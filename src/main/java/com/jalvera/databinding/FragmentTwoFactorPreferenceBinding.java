/*
 * Abstract binding base that holds the layout's SettingsSwitchView in a final field, which a
 * subclass supplies from its view lookup.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalvera.arch.ui.view.SettingsSwitchView;

public abstract class FragmentTwoFactorPreferenceBinding extends ViewDataBinding {

    public final SettingsSwitchView settingsSwitch;

    public FragmentTwoFactorPreferenceBinding(Object _bindingComponent, View _root, int _localFieldCount, SettingsSwitchView settingsSwitch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.settingsSwitch = settingsSwitch;
    }
}
