/*
 * An abstract data-binding base for a layout that carries a PermissionViewPro variable; a subclass
 * implements the setter and the rebinding. The static bind helpers attach a binding to a view that
 * is already inflated, using the default component or one the caller supplies.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;
import com.jalvera.arch.ui.pro.navigationDrawer.permission.PermissionViewPro;

public abstract class ActivityPermissionFragmentProBinding extends ViewDataBinding {
    /**
     * Holds the variable passed to setPermissionView; subclasses read it when they bind.
     */
    public PermissionViewPro mPermissionView;

    public ActivityPermissionFragmentProBinding(Object _bindingComponent, View _root,
            int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setPermissionView(@Nullable PermissionViewPro permissionView);

    public static ActivityPermissionFragmentProBinding bind(@NonNull View view) {
        // Uses the app-wide default component, which is null unless one was set.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }
    
    public static ActivityPermissionFragmentProBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from layout R.layout.g1, so the binding looked up
        // or created for it is of this type.
        return (ActivityPermissionFragmentProBinding) bind(component, view, R.layout.g1);
    }
}
