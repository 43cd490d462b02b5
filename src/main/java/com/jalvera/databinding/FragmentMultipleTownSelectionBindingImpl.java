/*
 * Hands a MultiLocationSelectionUiCallback to the town selection view, which is also the layout
 * root. setUiCallback stores the callback, sets bit 0x1 and requests a rebind. executeBindings
 * then passes the stored value, possibly null, to setUICallBack whenever that bit or the
 * full-refresh bit 0x2 is set.
 */
package com.jalvera.databinding;

import android.view.View;

import com.jalvera.BR;

/**
 * Layout for multiple town selection screen
 */

public class FragmentMultipleTownSelectionBindingImpl extends FragmentMultipleTownSelectionBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FragmentMultipleTownSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // One slot holds the root, which is itself the MultipleTownSelectionView, so no included
        // layouts or id lookups are needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public FragmentMultipleTownSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.jalvera.arch.ui.search.filter.townselection.MultipleTownSelectionView) bindings[0]
            );
        this.townSelectionView.setTag(null);
        setRootTag(root);
        // Marks a full refresh so the first pass hands over the callback, which is null until
        // setUiCallback runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and leaves the callback unchanged.
        if (BR.uiCallback == variableId) {
            setUiCallback((com.jalvera.arch.ui.search.filter.common.MultiLocationSelectionUiCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUiCallback(com.jalvera.arch.ui.search.filter.common.MultiLocationSelectionUiCallback UiCallback) {
        this.mUiCallback = UiCallback;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.uiCallback);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setUiCallback call made during
        // binding keeps its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalvera.arch.ui.search.filter.common.MultiLocationSelectionUiCallback uiCallback = mUiCallback;
        // Mask 0x3 covers a new callback (0x1) and a full refresh (0x2). After invalidateAll the
        // flags are 0x2, and 0x2 & 0x3 is nonzero, so the callback is passed even when it is null.
        if ((dirtyFlags & 0x3L) != 0) {

            this.townSelectionView.setUICallBack(uiCallback);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
