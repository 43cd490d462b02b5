/*
 * Drives the visibility of two views on the demand detail screen from the view model's state
 * field: the bound frameLayout follows LOADING and the ConstraintLayout in slot 2 follows SUCCESS.
 * setViewModel and changes to the observed state field only set bits in mDirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits under the lock, reads the state,
 * re-registers it as local field 0 and applies both visibilities through
 * CommonBindingAdapter.setVisible. The constructor maps nine views from the root, clears the tags
 * of the three bound views and calls invalidateAll so that the first pass runs.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.jalvera.BR;
import com.jalvera.R;
import com.jalvera.arch.binding.CommonBindingAdapter;
import com.jalvera.arch.data.DataState;
import com.jalvera.arch.ui.pro.demand.detail.DemandDetailViewModel;

public class ActivityDemandDetailBindingImpl extends ActivityDemandDetailBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots of the bindings array, and each slot number matches a cast in
        // the second constructor; for example R.id.MR goes to slot 3, the TabLayout, and R.id.J10
        // goes to slot 4, the ViewPager.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.MR, 3);
        sViewsWithIds.put(R.id.J10, 4);
        sViewsWithIds.put(R.id.w4, 5);
        sViewsWithIds.put(R.id.K4, 6);
        sViewsWithIds.put(R.id.Oq, 7);
        sViewsWithIds.put(R.id.Lq, 8);
    }
    // views
    public final FrameLayout mboundView0;
    public final ConstraintLayout mboundView2;

    public ActivityDemandDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Nine is the size of the bindings array, slots 0 to 8: three bound views in slots 0 to 2
        // and six views looked up by id in slots 3 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActivityDemandDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 leaves room for the single observable, the state field, which
        // is registered under id 0.
        super(bindingComponent, root, 1
            , (AppCompatButton) bindings[5]
            , (ConstraintLayout) bindings[6]
            , (AppCompatButton) bindings[8]
            , (AppCompatImageView) bindings[7]
            , (FrameLayout) bindings[1]
            , (TabLayout) bindings[3]
            , (ViewPager) bindings[4]
            );
        this.frameLayout.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Runs last so that the first rebind sees every view field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the 0x4 bit rather than ORing it in; because executeBindings tests the
                // mask 0x7, this bit alone forces both visibilities to be recomputed.
                mDirtyFlags = 0x4L;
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
        // Only BR.L4 is accepted; any other id returns false and leaves the binding unchanged, and
        // a value of the wrong type fails the cast.
        if (BR.L4 == variableId) {
            setViewModel((DemandDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(DemandDetailViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.L4);
        super.requestRebind();
    }

    @Override
    public DemandDetailViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelState((ObservableField<DataState>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelState(ObservableField<DataState> ViewModelState, int fieldId) {
        // Only a change reported with BR.a marks the state dirty; returning true lets the base
        // class schedule a rebind.
        if (fieldId == BR.a) {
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
        // Copying and clearing the flags under one lock means a change that arrives during a bind
        // sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<DataState> viewModelState = null;
        DemandDetailViewModel viewModel = this.viewModel;
        boolean viewModelStateIsSuccess = false;
        boolean viewModelStateIsLoading = false;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.state
                    viewModelState = viewModel.getState();
                }
                updateRegistration(0, viewModelState);


                // With no view model or no state, both booleans stay false; otherwise LOADING, for
                // example, gives loading true and success false, and any other value leaves both
                // false.
                if (viewModelState != null) {
                    // read viewModel.state.get()
                    DataState viewModelStateGet = viewModelState.get();


                    // read ((viewModel.state.get()) == (DataState.SUCCESS))
                    viewModelStateIsSuccess = (viewModelStateGet) == (DataState.SUCCESS);
                    // read ((viewModel.state.get()) == (DataState.LOADING))
                    viewModelStateIsLoading = (viewModelStateGet) == (DataState.LOADING);
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The state equals at most one constant, so at most one of the two views is passed
            // true.
            CommonBindingAdapter.setVisible(this.frameLayout, viewModelStateIsLoading);
            CommonBindingAdapter.setVisible(this.mboundView2, viewModelStateIsSuccess);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.state
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
