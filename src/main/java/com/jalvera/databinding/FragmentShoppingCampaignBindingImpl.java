/*
 * Binds a four-slot layout to a shopping list view model. The frame layout's visibility follows
 * whether the model's loading-state observable holds DataState.LOADING. Calling setViewModel, or a
 * change on that observable, sets bits in mDirtyFlags. executeBindings takes and clears those bits
 * under the object lock, re-reads the observable, re-registers it as local field 0 and passes the
 * result to CommonBindingAdapter.setVisible. The constructor ends with invalidateAll, so the first
 * pass applies the starting state even before a view model is set.
 */
package com.jalvera.databinding;

import android.view.View;

import com.jalvera.BR;
import com.jalvera.R;

public class FragmentShoppingCampaignBindingImpl extends FragmentShoppingCampaignBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps two view ids to slots 2 and 3 of the bindings array. The root and the frame layout take
     * slots 0 and 1 and are not in this map, which gives the four slots passed to mapBindings.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sP, 2);
        sViewsWithIds.put(R.id.dQ, 3);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // long field to indicate which bindings are dirty. This feature prevents binding expressions from executing when a no change occurs.
    public long mDirtyFlags = -1L;

    public FragmentShoppingCampaignBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Builds the four-slot array of views from the inflated root. sIncludes is null, so no
        // included layout is mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentShoppingCampaignBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: only the loading-state observable, watched
        // as field 0.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.compose.ui.platform.ComposeView) bindings[3]
            );
        // Clears the tags that mapBindings used to find these views, once they have been captured.
        this.frameLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks every binding dirty and schedules the first executeBindings, so the frame's
        // visibility is set even with no view model yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh flag. Assigning it rather than OR-ing drops the other
                // bits, which is harmless because 0x4 alone passes the 0x7 mask in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a pass is pending; there is no included binding to consult.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the view model's variable id is accepted. Any other id returns false, telling the
        // caller this layout has no such variable.
        if (BR.L4 == variableId) {
            setViewModel((com.jalvera.arch.ui.shopping.fragment.detail.ShoppingListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.jalvera.arch.ui.shopping.fragment.detail.ShoppingListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the view model as replaced, which makes the next pass re-read its
            // loading state.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.L4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the loading-state observable registered in executeBindings.
                return onChangeLoadState((androidx.databinding.ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadState(androidx.databinding.ObservableField LoadState, int fieldId) {
        // Only a whole-object change (BR._all) sets flag 0x1 and asks for a rebind. Any other
        // field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing the flags under the lock means a change arriving during
            // this pass sets fresh bits and schedules another pass, rather than being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        //  Beginning of executeBindings()
        // Read of viewModel
        com.jalvera.arch.ui.shopping.fragment.detail.ShoppingListViewModel viewModel = mViewModel;
        // Read of viewModel.getLoadingState()
        androidx.databinding.ObservableField loadingStateViewModelGetLoadingState = null;
        // Read of com.jalvera.arch.data.DataState.LOADING
        com.jalvera.arch.data.DataState DataStateLOADING = null;
        // Read of loadingStateViewModelGetLoadingState.get()
        com.jalvera.arch.data.DataState loadingStateViewModelGetLoadingStateGet = null;
        // Read of loadingStateViewModelGetLoadingState.get() == DataState.LOADING
        boolean loadingStateViewModelGetLoadingStateGetDataStateLOADING = false;

        // 0x7 covers all three flags, so any change recomputes the whole chain. For example, after
        // setViewModel the flags are 0x2, and 0x2 & 0x7 is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {

            if (viewModel != null) {
                // read viewModel.getLoadingState()
                loadingStateViewModelGetLoadingState = viewModel.getLoadingState();
            }

                // Registering null when there is no view model stops listening to any earlier
                // observable, so a replaced model no longer triggers rebinds.
                updateRegistration(0, loadingStateViewModelGetLoadingState);


            if (loadingStateViewModelGetLoadingState != null) {
                // read loadingStateViewModelGetLoadingState.get()
                loadingStateViewModelGetLoadingStateGet = (com.jalvera.arch.data.DataState) loadingStateViewModelGetLoadingState.get();
            }

                // read DataState.LOADING
                DataStateLOADING = com.jalvera.arch.data.DataState.LOADING;


            // A null state, like a missing view model, leaves the result false. setVisible
            // therefore receives true only when the state is exactly LOADING.
            if (loadingStateViewModelGetLoadingStateGet != null) {
                // read loadingStateViewModelGetLoadingStateGet == DataState.LOADING
                loadingStateViewModelGetLoadingStateGetDataStateLOADING = loadingStateViewModelGetLoadingStateGet == DataStateLOADING;
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.jalvera.arch.binding.CommonBindingAdapter.setVisible(this.frameLayout, loadingStateViewModelGetLoadingStateGetDataStateLOADING);
        }
        //  End of executeBindings()
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.loadingState
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
