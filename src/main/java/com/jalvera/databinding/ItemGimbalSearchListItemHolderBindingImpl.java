/*
 * Concrete binding for the gimbal search item that only captures the GimbalItemView. It has no
 * variables and no observed fields, so a rebind clears the dirty flag without touching any view.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvera.arch.ui.pro.revt.view.gimbal.GimbalItemView;

public class ItemGimbalSearchListItemHolderBindingImpl extends ItemGimbalSearchListItemHolderBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemGimbalSearchListItemHolderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One bound view, found by tag in slot 0 and passed up as gimbalItemView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ItemGimbalSearchListItemHolderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed-field slots, since nothing here is registered for change callbacks.
        super(bindingComponent, root, 0
            , (GimbalItemView) bindings[0]
            );
        this.gimbalItemView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports true for every id and stores nothing, as this binding has no variable fields.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags makes hasPendingBindings false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
