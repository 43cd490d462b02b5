/*
 * Binds the secure-money-seller screen to a SecureMoneySellerViewModel: the view model's adapter
 * field feeds recyclerView and its emptyState field drives the visibility of the TextView
 * mboundView1. Changes set bits in mDirtyFlags (0x1 adapter, 0x2 emptyState, 0x4 viewModel, 0x8
 * full refresh), and executeBindings consumes them and re-reads only the matching fields. The
 * divider call on recyclerView runs only when invalidateAll has set 0x8, as the constructor does.
 */
package com.jalvera.databinding;

import android.view.View;

import com.jalvera.BR;

public class FragmentSecureMoneySellerBindingImpl extends FragmentSecureMoneySellerBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null because all three views are bound ones, so no id lookup table is needed.
        sViewsWithIds = null;
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public final android.widget.TextView mboundView1;

    public FragmentSecureMoneySellerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 3 is the size of the bindings array: root at 0, the TextView at 1 and recyclerView at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentSecureMoneySellerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two listener slots: 0 for the adapter field, 1 for emptyState.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with the full-refresh bit 0x8, which every mask in
        // executeBindings contains.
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
        // Only the viewModel id is accepted; other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((com.jalvera.arch.ui.account.securemoneyseller.SecureMoneySellerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.jalvera.arch.ui.account.securemoneyseller.SecureMoneySellerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in both field masks (0xd and 0xe), so a new view model re-reads and
            // re-registers both fields; it is not 0x8, so the divider is not applied again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These slot numbers must match the first argument of each updateRegistration call.
        switch (localFieldId) {
            case 0 :
                return onAdapterChanged((androidx.databinding.ObservableField<com.jalvera.arch.ui.account.securemoneyseller.SecureMoneySellerAdapter>) object, fieldId);
            case 1 :
                // Slot 1 is registered with viewModel.getEmptyState(), so this case carries the
                // emptyState field's changes.
                return onLoadingChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onAdapterChanged(androidx.databinding.ObservableField<com.jalvera.arch.ui.account.securemoneyseller.SecureMoneySellerAdapter> Adapter, int fieldId) {
        // Only BR._all notifications mark bit 0x1; returning true makes the base class request a
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onLoadingChanged(androidx.databinding.ObservableBoolean Loading, int fieldId) {
        // Marks bit 0x2 so the next pass re-reads emptyState.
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
            // Taking and zeroing the flags under the lock lets a change made during the update
            // start another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelEmptyStateGet = false;
        com.jalvera.arch.ui.account.securemoneyseller.SecureMoneySellerViewModel viewModel = mViewModel;
        com.jalvera.arch.ui.account.securemoneyseller.SecureMoneySellerAdapter viewModelAdapterGet = null;
        androidx.databinding.ObservableField<java.lang.Object> viewModelAdapter = null;
        androidx.databinding.ObservableBoolean viewModelEmptyState = null;

        // Example: an emptyState change sets 0x2; 0x2 & 0xd is 0 and 0x2 & 0xe is 2, so only
        // emptyState is re-read and only mboundView1's visibility is set.
        if ((dirtyFlags & 0xfL) != 0) {
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.adapter
                            viewModelAdapter = viewModel.getAdapter();
                        }
                        updateRegistration(0, viewModelAdapter);

                        if (viewModelAdapter != null) {
                            // read viewModel.adapter.get()
                            viewModelAdapterGet = (com.jalvera.arch.ui.account.securemoneyseller.SecureMoneySellerAdapter) viewModelAdapter.get();
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.emptyState
                            viewModelEmptyState = viewModel.getEmptyState();
                        }
                        // Points listener slot 1 at the current emptyState field so its later
                        // changes reach onFieldChange.
                        updateRegistration(1, viewModelEmptyState);

                        if (viewModelEmptyState != null) {
                            // read viewModel.emptyState.get()
                            viewModelEmptyStateGet = viewModelEmptyState.get();
                        }
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.jalvera.arch.binding.CommonBindingAdapter.setVisible(this.mboundView1, viewModelEmptyStateGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // recyclerView receives the adapter value, which stays null when the view model or its
            // field is null.
            com.jalvera.arch.binding.CommonBindingAdapter.setRecyclerAdapter(this.recyclerView, viewModelAdapterGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only on a full refresh; no other method here sets bit 0x8.
            com.jalvera.arch.binding.CommonBindingAdapter.addDividerColor(this.recyclerView, 0x10);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): emptyState
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
