/*
 * Keeps the progress bar of a fifteen-view bottom sheet layout in step with one DataState
 * variable. Setting the state marks a dirty bit and requests a rebind. executeBindings later reads
 * and clears the bits and sets the bar's visibility from the state. The bits in mDirtyFlags are
 * the only state that the setter, invalidateAll, hasPendingBindings and executeBindings share, and
 * each access to them holds the instance lock.
 */
package com.jalvera.databinding;

import android.view.View;

import com.jalvera.BR;
import com.jalvera.R;

public class FragmentRealEstateCreditOffersBottomSheetBindingImpl extends FragmentRealEstateCreditOffersBottomSheetBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.Bn, 2);
        sViewsWithIds.put(R.id.y3, 3);
        sViewsWithIds.put(R.id.qb, 4);
        sViewsWithIds.put(R.id.YR, 5);
        sViewsWithIds.put(R.id.Lt, 6);
        sViewsWithIds.put(R.id.hL, 7);
        sViewsWithIds.put(R.id.ua, 8);
        sViewsWithIds.put(R.id.ya, 9);
        sViewsWithIds.put(R.id.La, 10);
        sViewsWithIds.put(R.id.Ja, 11);
        sViewsWithIds.put(R.id.qd, 12);
        sViewsWithIds.put(R.id.rd, 13);
        sViewsWithIds.put(R.id.B4, 14);
    }
    // views
    public final android.widget.ProgressBar progressBar;

    public FragmentRealEstateCreditOffersBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings returns a 15-slot array, one slot for each index read below (0 to 14).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public FragmentRealEstateCreditOffersBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which matches
        // onFieldChange returning false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.jalvera.arch.ui.services.realestatecreditoffers.view.PriceItemView) bindings[12]
            , (com.jalvera.arch.ui.services.realestatecreditoffers.view.SpinnerItemView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            );
        this.progressBar = (android.widget.ProgressBar) bindings[1];
        this.progressBar.setTag(null);
        this.scrollView.setTag(null);
        setRootTag(root);
        // Schedules the first full pass. It replaces the all-ones starting value of mDirtyFlags
        // with only the full-refresh bit 0x2.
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

    /**
     * Only the id held in BR.f4 is accepted, and its value is cast to DataState, so a value of
     * another type throws ClassCastException. Any other id leaves the binding unchanged and
     * returns false.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.f4 == variableId) {
            setDataState((com.jalvera.arch.data.DataState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDataState(com.jalvera.arch.data.DataState DataState) {
        this.mDataState = DataState;
        synchronized(this) {
            // ORing keeps a pending full-refresh bit set alongside the state bit.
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
        synchronized(this) {
            // Copying and clearing the bits in one locked step means a setter that runs during
            // this update marks fresh work instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalvera.arch.data.DataState dataState = mDataState;

        // Mask 0x3 covers a state change (0x1) and a full refresh (0x2). For example, flags 0x1
        // give 0x1 & 0x3 = 0x1, so the bar is updated, while flags 0 skip it.
        if ((dirtyFlags & 0x3L) != 0) {
            this.progressBar.setVisibility(com.jalvera.arch.binding.BindingConversionUtils.fetchingVisibility(dataState));
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dataState
        flag 1 (0x2L): null
    flag mapping end*/
}
