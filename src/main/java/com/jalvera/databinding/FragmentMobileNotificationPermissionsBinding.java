package com.jalvera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;
import com.jalvera.arch.ui.view.SettingsSwitchView;

/**
 * Binding for a layout with a single switch and no variables.
 */
public abstract class FragmentMobileNotificationPermissionsBinding extends ViewDataBinding {
    @NonNull
    public final SettingsSwitchView permissionSwitch;

    public FragmentMobileNotificationPermissionsBinding(Object _bindingComponent, View _root, int _localFieldCount, SettingsSwitchView permissionSwitch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.permissionSwitch = permissionSwitch;
    }

    @NonNull
    public static FragmentMobileNotificationPermissionsBinding bind(@NonNull View view) {
        // Binds a view that is already inflated, using the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an already inflated view with the given binding component.
     *
     * @param view             root view of the layout.
     * @param bindingComponent binding component to use.
     * @return the binding of the given view.
     */
    @androidx.annotation.NonNull
    public static FragmentMobileNotificationPermissionsBinding bind(@NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        // The view must come from layout c9, or the cast fails.
        return (FragmentMobileNotificationPermissionsBinding) bind(bindingComponent, view, R.layout.c9);
    }
}
