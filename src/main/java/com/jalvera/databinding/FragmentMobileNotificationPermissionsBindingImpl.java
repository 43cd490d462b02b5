/*
 * Binds a layout with no bound variables: it exposes the switch view found by id and the
 * LinearLayout in slot 0, and its bind pass has no view to update.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jalvera.R;
import com.jalvera.arch.ui.view.SettingsSwitchView;

public class FragmentMobileNotificationPermissionsBindingImpl extends FragmentMobileNotificationPermissionsBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @NonNull
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The view with id R.id.QO goes into slot 1, which the constructor passes on as
        // permissionSwitch.
        sViewsWithIds.put(R.id.QO, 1);
    }

    // views
    @NonNull
    public final LinearLayout rootLayout;
    public long mDirtyFlags = -1;

    @SuppressWarnings("UnusedDeclaration")
    public FragmentMobileNotificationPermissionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 for the LinearLayout and 1 for the switch.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @SuppressWarnings({"unchecked", "RestrictTo"})
    public FragmentMobileNotificationPermissionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (SettingsSwitchView) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit suffices because no value is bound beyond the initial pass.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing anything, as this binding has no variable
        // fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the whole bind, so hasPendingBindings returns false after one
        // pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
