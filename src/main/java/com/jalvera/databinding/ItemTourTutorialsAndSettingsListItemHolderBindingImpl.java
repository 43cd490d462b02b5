/*
 * Concrete binding for the single-view row. The constructor takes the view from slot 0, clears its
 * tag and calls invalidateAll, and executeBindings only clears the pending bit because there is
 * nothing to bind. hasPendingBindings therefore reports true from construction or an invalidateAll
 * call until the next pass.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvera.arch.ui.pro.revt.view.tutorialsandsettings.TourTutorialsAndSettingsItemView;

public class ItemTourTutorialsAndSettingsListItemHolderBindingImpl extends ItemTourTutorialsAndSettingsListItemHolderBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public long dirtyFlags = -1;

    public ItemTourTutorialsAndSettingsListItemHolderBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The single slot holds the item view found at the layout's root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        // Clearing the bit under the lock is the whole pass; without it, hasPendingBindings would
        // keep returning true.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public ItemTourTutorialsAndSettingsListItemHolderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TourTutorialsAndSettingsItemView) bindings[0]
            );
        this.itemView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and ignores the value, since this binding stores no variables.
        return true;
    }

}
