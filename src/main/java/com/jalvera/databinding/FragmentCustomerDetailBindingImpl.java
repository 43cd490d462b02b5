/*
 * Binds the customer detail layout's single variable, a DataState, to the visibility of its
 * progress bar. setDataState stores the value, sets bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2. executeBindings applies fetchingVisibility whenever either bit is
 * pending. No observable fields are watched, so onFieldChange ignores every change.
 */
package com.jalvera.databinding;

import android.view.View;

import com.jalvera.BR;
import com.jalvera.R;

public class FragmentCustomerDetailBindingImpl extends FragmentCustomerDetailBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The tab layout and the view pager take slots 2 and 3. Slots 0 and 1 hold the tagged root
        // and the progress bar.
        sViewsWithIds.put(R.id.VR, 2);
        sViewsWithIds.put(R.id.K10, 3);
    }
    public final android.widget.RelativeLayout rootLayout;
    public final android.widget.ProgressBar progressBar;

    public long mDirtyFlags = -1L;

    public FragmentCustomerDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: root, progress bar, tab layout and view pager.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentCustomerDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, which matches onFieldChange returning false.
        super(bindingComponent, root, 0
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[1];
        this.progressBar.setTag(null);
        setRootTag(root);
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
        // Any id other than BR.f4 returns false, which tells the caller the variable is not in
        // this layout.
        boolean variableSet = true;
        if (BR.f4 == variableId) {
            setDataState((com.jalvera.arch.data.DataState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataState(com.jalvera.arch.data.DataState DataState) {
        this.mDataState = DataState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.f4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a setDataState call during the pass sets a
        // fresh bit.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalvera.arch.data.DataState dataState = mDataState;

        if ((dirtyFlags & 0x3L) != 0) {

            // fetchingVisibility receives null on a full rebind that happens before any
            // setDataState.
            this.progressBar.setVisibility(com.jalvera.arch.binding.BindingConversionUtils.fetchingVisibility(dataState));
        }
    }
}
