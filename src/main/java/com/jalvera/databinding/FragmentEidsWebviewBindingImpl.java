/*
 * Concrete WebView binding with one slot and no id map: the WebView is the root view itself, found
 * at slot 0. No variables or observed fields exist, so its dirty flag only tracks whether a rebind
 * was requested.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentEidsWebviewBindingImpl extends FragmentEidsWebviewBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewIdMap = null;
    /**
     * -1 keeps the binding pending until the first executeBindings clears it.
     */
    public long mDirtyFlags = -1;

    public FragmentEidsWebviewBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // 1 slot, and a null map because no view besides the root is looked up by id.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 1, includedLayouts, viewIdMap));
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        return true;
    }

    public FragmentEidsWebviewBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (WebView) objArr[0]);
        // The root's tag is cleared, then setRootTag records this binding on the view so it can be
        // found from that view.
        this.webView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
