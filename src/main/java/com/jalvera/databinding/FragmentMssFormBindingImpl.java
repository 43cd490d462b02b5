/*
 * Connects the form layout to its base binding. mapBindings collects the root and the WebView, the
 * constructor stores them, and invalidateAll marks a full refresh. setVariable accepts only
 * BR.viewModel. executeBindings just clears mDirtyFlags, so binding leaves every view unchanged.
 */
package com.jalvera.databinding;

import android.view.View;

import com.jalvera.BR;
import com.jalvera.R;

public class FragmentMssFormBindingImpl extends FragmentMssFormBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The view with id R.id.jz is found by id rather than by binding slot and lands in slot 1,
        // which the constructor casts to the WebView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.jz, 1);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentMssFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 holds the root ConstraintLayout and 1 holds the WebView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public FragmentMssFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.webkit.WebView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this class sets, and hasPendingBindings stays true until
                // executeBindings clears it.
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
        // Any id other than BR.viewModel returns false and changes nothing.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.jalvera.arch.ui.account.mssform.MssFormViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.jalvera.arch.ui.account.mssform.MssFormViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // With no expressions to evaluate, the pass only resets the flags to 0.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
