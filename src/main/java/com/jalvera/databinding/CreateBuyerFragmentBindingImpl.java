/*
 * Binds a state-layout root to the loading state of a NoticeChoiceViewModel and keeps a button, a
 * constraint layout and a recycler view found by id. Dirty bits record what changed: bit 1 when
 * the observed loading-state field changes, bit 2 when setViewModel runs, and bit 4 on
 * invalidateAll. Each change requests a rebind. executeBindings then takes and clears the bits,
 * re-registers on the view model's current loading state and hands its value to applyDataState on
 * the root.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvera.BR;
import com.jalvera.R;
import com.jalvera.arch.data.DataState;
import com.jalvera.arch.ui.pro.report.realestateanalysis.noticechoice.NoticeChoiceViewModel;
import com.jalvera.arch.ui.view.StateLayout;

public class CreateBuyerFragmentBindingImpl extends CreateBuyerFragmentBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps each id to a slot in the bindings array, where slot 0 is the root; the constructor
        // casts slots 1 to 3 to ConstraintLayout, RecyclerView and AppCompatButton.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.Kc, 1);
        sViewsWithIds.put(R.id.vJ, 2);
        sViewsWithIds.put(R.id.Q4, 3);
    }

    @NonNull
    public final com.jalvera.arch.ui.view.StateLayout mboundView0;
    public long mDirtyFlags = -1L;

    public CreateBuyerFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public CreateBuyerFragmentBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Local field count 1 reserves registration slot 0, which executeBindings fills with the
        // loading-state observable.
        super(bindingComponent, root, 1, (AppCompatButton) bindings[3], (ConstraintLayout) bindings[1], (RecyclerView) bindings[2]);
        this.mboundView0 = (StateLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 falls inside the 7 mask, so a full invalidation re-reads and re-applies the
            // state.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.L4 == variableId) {
            setViewModel((NoticeChoiceViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onViewModelStateChanged((ObservableField<DataState>) object, fieldId);
        }
        return false;
    }

    /**
     * Only BR.a sets bit 1 and returns true, which makes the framework schedule a rebind; other
     * field ids leave the flags alone.
     */
    private boolean onViewModelStateChanged(ObservableField<DataState> ViewModelState, int fieldId) {
        if (fieldId == BR.a) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits in one locked step means a change that arrives while
        // binding runs sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<DataState> viewModelState = null;
        DataState viewModelStateGet = null;
        com.jalvera.arch.ui.pro.report.realestateanalysis.noticechoice.NoticeChoiceViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 7L) != 0) {


            if (viewModel != null) {
                viewModelState = viewModel.getLoadingState();
            }
            // Moves the listener to whatever loading-state field the current view model returns;
            // with a null view model this drops the previous registration.
            updateRegistration(0, viewModelState);


            if (viewModelState != null) {
                viewModelStateGet = viewModelState.get();
            }
        }
        // Example: setViewModel with a model whose state field is null leaves only bit 2; 2 & 7 is
        // nonzero, so applyDataState is called with null.
        if ((dirtyFlags & 7L) != 0) {

            com.jalvera.arch.ui.view.StateLayoutKt.applyDataState(this.mboundView0, viewModelStateGet);
        }
    }

    @Override
    public void setViewModel(@Nullable com.jalvera.arch.ui.pro.report.realestateanalysis.noticechoice.NoticeChoiceViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 2 alone passes the 7 mask, so swapping the view model also re-registers on the
            // new model's loading state.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.L4);
        super.requestRebind();
    }
}
