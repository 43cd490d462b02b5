/*
 * Binds the credit-offers bottom sheet layout to a single DataState variable that controls the
 * progress bar's visibility. setState stores the value, sets dirty bit 0x1 under the object lock
 * and requests a rebind. executeBindings takes and clears the flags and recomputes the visibility
 * when the state bit or the invalidateAll bit is set. Every other view is found once by
 * mapBindings in the constructor and handed to the base class; only the progress bar is updated
 * here.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.jalvera.BR;
import com.jalvera.R;

@SuppressWarnings("unchecked")
public class FragmentVehicleCreditOffersBottomSheetBindingImpl extends FragmentVehicleCreditOffersBottomSheetBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids for slots 2 to 17. Slots 0 and 1 are not listed, so mapBindings finds them by their
     * binding tags.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.Bn, 2);
        sViewsWithIds.put(R.id.y3, 3);
        sViewsWithIds.put(R.id.qb, 4);
        sViewsWithIds.put(R.id.YR, 5);
        sViewsWithIds.put(R.id.Lt, 6);
        sViewsWithIds.put(R.id.hL, 7);
        sViewsWithIds.put(R.id.MH, 8);
        sViewsWithIds.put(R.id.qI, 9);
        sViewsWithIds.put(R.id.rI, 10);
        sViewsWithIds.put(R.id.ua, 11);
        sViewsWithIds.put(R.id.ya, 12);
        sViewsWithIds.put(R.id.La, 13);
        sViewsWithIds.put(R.id.Ja, 14);
        sViewsWithIds.put(R.id.qd, 15);
        sViewsWithIds.put(R.id.rd, 16);
        sViewsWithIds.put(R.id.B4, 17);
    }
    // views
    public final android.widget.ProgressBar progressBar;

    public FragmentVehicleCreditOffersBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 18 is the bindings array size, for slot indices 0 to 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public FragmentVehicleCreditOffersBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.jalvera.arch.ui.services.vehiclecreditoffers.view.PriceItemView) bindings[15]
            , (com.jalvera.arch.ui.services.vehiclecreditoffers.view.SpinnerItemView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.RadioGroup) bindings[8]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            );
        // The progress bar comes from slot 1 and is held in this class. bottomSheetContainer is
        // set by the base constructor before its tag is cleared.
        this.progressBar = (android.widget.ProgressBar) bindings[1];
        this.progressBar.setTag(null);
        this.bottomSheetContainer.setTag(null);
        setRootTag(root);
        // Starts the first pass: the flags become 0x2, which matches the 0x3 mask, so the
        // visibility is set once from the current state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones initial value with the single
                // invalidateAll bit.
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
        // Only one variable id is recognised; any other returns false. A value that is not a
        // DataState fails the cast.
        boolean variableSet = true;
        if (BR.f4 == variableId) {
            setState((com.jalvera.arch.data.DataState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(com.jalvera.arch.data.DataState DataState) {
        // Stored in mDataState, which executeBindings reads only after it has taken the flags.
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
        // Takes and clears the flags under the lock. A setState during this pass sets a new bit
        // and a new rebind request instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalvera.arch.data.DataState dataState = mDataState;

        // 0x3 covers the state bit and invalidateAll, so either one triggers the update. A null
        // state is passed straight to fetchingVisibility.
        if ((dirtyFlags & 0x3L) != 0) {
            this.progressBar.setVisibility(com.jalvera.arch.binding.BindingConversionUtils.fetchingVisibility(dataState));
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dataState
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
