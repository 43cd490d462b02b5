/*
 * Keeps a buyer list and an empty-state text in step with a view model that exposes two
 * observables, an adapter field and an empty flag. executeBindings reads both observables and
 * registers change listeners on them with updateRegistration. onFieldChange turns later
 * notifications into dirty bits that drive the next pass. Setting a new view model dirties both
 * paths, so both observables are read and registered again.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalvera.BR;

public class FragmentSecureMoneyBuyerBindingImpl extends FragmentSecureMoneyBuyerBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public final android.widget.TextView mboundView1;

    /**
     * Bit 0x1 is the adapter field, 0x2 the empty flag, 0x4 the view model and 0x8 a full
     * invalidation.
     */
    public long mDirtyFlags = -1L;
    public FragmentSecureMoneyBuyerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentSecureMoneyBuyerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 for the adapter observable and slot 1 for the empty flag,
        // matching the ids used in updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.buyerList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        if (BR.viewModel == variableId) {
            setViewModel((com.jalvera.arch.ui.account.securemoneybuyer.SecureMoneyBuyerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.jalvera.arch.ui.account.securemoneybuyer.SecureMoneyBuyerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAdapter((androidx.databinding.ObservableField<com.jalvera.arch.ui.account.securemoneybuyer.SecureMoneyBuyerAdapter>) object, fieldId);
            case 1 :
                return onChangeEmptyState((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change, BR._all, sets bit 0x1 and returns true; any other field id is
     * ignored and returns false.
     */
    private boolean onChangeViewModelAdapter(androidx.databinding.ObservableField<com.jalvera.arch.ui.account.securemoneybuyer.SecureMoneyBuyerAdapter> ViewModelAdapter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the adapter case, but for bit 0x2; ObservableBoolean reports its changes
     * through notifyChange, which uses the _all id.
     */
    public final boolean onChangeEmptyState(androidx.databinding.ObservableBoolean EmptyState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalvera.arch.ui.account.securemoneybuyer.SecureMoneyBuyerAdapter viewModelAdapter = null;
        com.jalvera.arch.ui.account.securemoneybuyer.SecureMoneyBuyerViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean emptyState = null;
        androidx.databinding.ObservableField<java.lang.Object> viewModelAdapter1 = null;
        boolean emptyStateGet = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd is the adapter bit, the view model bit or full invalidation, so a change to
            // the empty flag alone skips this block.
            if ((dirtyFlags & 0xdL) != 0) {
                    // read viewModel.adapter
                    viewModelAdapter1 = (viewModel != null) ? viewModel.getAdapter() : null;
                    // Registering at slot 0 moves the listener to the current adapter observable,
                    // so later changes reach onFieldChange with localFieldId 0.
                    updateRegistration(0, viewModelAdapter1);


                if (viewModelAdapter1 != null) {
                    // read viewModel.adapter.get()
                    viewModelAdapter = (com.jalvera.arch.ui.account.securemoneybuyer.SecureMoneyBuyerAdapter) viewModelAdapter1.get();
                }
            }
            // Mask 0xe is the empty bit, the view model bit or full invalidation. Example: with
            // only bit 0x2 set, 0x2 & 0xd is 0, so the adapter is left alone while the visibility
            // is refreshed.
            if ((dirtyFlags & 0xeL) != 0) {

                    // read viewModel.isEmpty
                    emptyState = (viewModel != null) ? viewModel.isEmpty() : null;
                    updateRegistration(1, emptyState);


                // With no view model or no flag, emptyStateGet stays false.
                if (emptyState != null) {
                    // read viewModel.isEmpty.get()
                    emptyStateGet = emptyState.get();
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            com.jalvera.arch.binding.CommonBindingAdapter.setVisible(this.mboundView1, emptyStateGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // A missing view model or an empty adapter field passes a null adapter.
            com.jalvera.arch.binding.CommonBindingAdapter.setRecyclerAdapter(this.buyerList, viewModelAdapter);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Applied only on full invalidation, so it runs once per invalidateAll and not on each
            // data change.
            com.jalvera.arch.binding.CommonBindingAdapter.addDividerColor(this.buyerList, 16);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.adapter
        flag 1 (0x2L): viewModel.isEmpty
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
