/*
 * Binds a DataState variable to the visibility of a ProgressBar in a layout that also holds a
 * RecyclerView. setDataState stores the value, sets dirty bit 0x1 and requests a rebind;
 * invalidateAll sets bit 0x2 for a full refresh. executeBindings takes and clears the bits under
 * the lock and, if either is set, recomputes the progress bar's visibility through
 * BindingConversionUtils.fetchingVisibility. The constructor ends with invalidateAll, so the first
 * pass runs with a null DataState.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvera.BR;
import com.jalvera.R;
import com.jalvera.arch.binding.BindingConversionUtils;
import com.jalvera.arch.data.DataState;

public class FragmentSuitableClassifiedsForRequestBindingImpl extends FragmentSuitableClassifiedsForRequestBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the RecyclerView is found by id, in slot 2; slots 0 and 1 are the root and the
        // progress bar, mapped from their binding tags, which gives mapBindings 3 slots.
        sViewsWithIds.put(R.id.nI, 2);
    }

    public long mDirtyFlags = -1L;
    public final ProgressBar mboundView1;
    public final ConstraintLayout mboundView0;

    public FragmentSuitableClassifiedsForRequestBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public FragmentSuitableClassifiedsForRequestBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[2]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setDataState(final DataState dataState) {
        this.dataState = dataState;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.f4);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing the flags in one synchronized block means a setDataState arriving
        // during a pass sets a fresh bit and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        DataState dataState = this.dataState;

        if ((dirtyFlags & 0x3L) != 0) {

            // Mask 0x3 covers both bits, so a full refresh recomputes visibility even when
            // dataState never changed; a null dataState is passed on as it is.
            this.mboundView1.setVisibility(BindingConversionUtils.fetchingVisibility(dataState));
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        // Returns false for any other variable id so the caller knows this binding does not hold
        // it.
        if (BR.f4 == variableId) {
            setDataState((DataState) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): dataState
        flag 1 (0x2L): null
    flag mapping end*/
}
