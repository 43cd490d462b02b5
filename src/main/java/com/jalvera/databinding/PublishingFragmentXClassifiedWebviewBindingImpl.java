/*
 * Binds a layout whose only mapped view is the root InAppWebView, with no variables and no
 * observed fields. invalidateAll marks one bit and schedules a rebind, and executeBindings just
 * clears the bits, so no view property is set from here.
 */
package com.jalvera.databinding;

import android.view.View;

public class PublishingFragmentXClassifiedWebviewBindingImpl extends PublishingFragmentXClassifiedWebviewBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public PublishingFragmentXClassifiedWebviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // One binding slot suffices because the root web view is the only mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public PublishingFragmentXClassifiedWebviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are declared, so nothing is ever registered and onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (com.jalvera.base.InAppWebView) bindings[0]
            );
        this.webView.setTag(null);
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for every id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
