/*
 * Binding for a dialog layout that has no variables or observables; it locates the root, titleText
 * and webView once and then leaves them untouched. Its dirty flags only serve the rebind protocol,
 * and executeBindings just clears them.
 */
package com.jalvera.databinding;

import android.view.View;

import com.jalvera.R;

public class MasterPassPaymentTreeSecureDialogBindingImpl extends MasterPassPaymentTreeSecureDialogBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // titleText goes to slot 1 and webView to slot 2; slot 0 is the root FrameLayout, which is
        // found by binding tag.
        sViewsWithIds.put(R.id.titleText, 1);
        sViewsWithIds.put(R.id.webView, 2);
    }
    public final android.widget.FrameLayout mboundView0;

    public MasterPassPaymentTreeSecureDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public MasterPassPaymentTreeSecureDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, since nothing in this layout is observed.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (cardtek.masterpass.attributes.MasterPassWebView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // invalidateAll sets the only bit this binding defines.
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
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for every variable id without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to apply; clearing the bits just makes hasPendingBindings report
            // false after the first pass.
            mDirtyFlags = 0;
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidateAll
    flag mapping end*/
}
