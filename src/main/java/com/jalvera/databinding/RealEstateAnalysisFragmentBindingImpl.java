/*
 * Keeps the analysis screen's root state layout and info view in step with two observable fields
 * of RealEstateAnalysisViewModel: a DataState loading state and a Boolean limit flag. setViewModel
 * and the field-change callbacks set bits in mDirtyFlags and request a rebind. executeBindings
 * takes and clears the bits under the lock, then re-reads and re-registers only the fields whose
 * bits are set. It applies the state to the root and the flag to the info view's visibility.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalvera.BR;
import com.jalvera.R;

public class RealEstateAnalysisFragmentBindingImpl extends RealEstateAnalysisFragmentBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 2 to 9 come from ids. Slot 0, the root, and slot 1, the info view, are found through
     * their binding tags instead, which gives mapBindings a size of 10.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.Kc, 2);
        sViewsWithIds.put(R.id.jW, 3);
        sViewsWithIds.put(R.id.rR, 4);
        sViewsWithIds.put(R.id.oD, 5);
        sViewsWithIds.put(R.id.vD, 6);
        sViewsWithIds.put(R.id.hD, 7);
        sViewsWithIds.put(R.id.Hz, 8);
        sViewsWithIds.put(R.id.UA, 9);
    }
    public final com.jalvera.arch.ui.view.StateLayout mboundView0;

    /**
     * Bits: 0x1 loading state changed, 0x2 limit flag changed, 0x4 view model replaced, 0x8 full
     * invalidation. Starting at -1 keeps the binding pending before the constructor's first
     * invalidateAll.
     */
    public long mDirtyFlags = -1;

    public RealEstateAnalysisFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10,
                sIncludes, sViewsWithIds));
    }
    public RealEstateAnalysisFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                                  Object[] bindings) {
        // The 2 is the number of observed field slots: slot 0 for the loading state and slot 1 for
        // the limit flag, matching updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (androidx.appcompat.widget.AppCompatButton) bindings[8]
                , (androidx.appcompat.widget.AppCompatButton) bindings[9]
                , (com.jalvera.arch.ui.view.chart.DefaultPieChart) bindings[7]
                , (com.jalvera.arch.ui.view.CustomInfoView) bindings[1]
                , (androidx.cardview.widget.CardView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                );
        this.mboundView0 = (com.jalvera.arch.ui.view.StateLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The root and the info view are bound to expressions, so their tags are cleared after
        // mapping.
        this.infoView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough, because both masks 0xd and 0xe include it, so the next
                // executeBindings re-reads both fields.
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
        // Only BR.viewModel is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((com.jalvera.arch.ui.pro.report.realestateanalysis.realestateanalysis.RealEstateAnalysisViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.jalvera.arch.ui.pro.report.realestateanalysis.realestateanalysis.RealEstateAnalysisViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in both masks, so a new model refreshes both the state layout and the info
            // view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings used when it registered the field.
        switch (localFieldId) {
            case 0 :
                return onStateFieldChanged((androidx.databinding.ObservableField<com.jalvera.arch.data.DataState>) object, fieldId);
            case 1 :
                return onFlagFieldChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onStateFieldChanged(androidx.databinding.ObservableField<com.jalvera.arch.data.DataState> State, int fieldId) {
        // Only whole-object notifications, which ObservableField.set sends as BR._all, mark the
        // state dirty; returning true tells the base class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onFlagFieldChanged(androidx.databinding.ObservableField<java.lang.Boolean> Flag, int fieldId) {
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
        // Flags are copied and cleared under the lock, so a change arriving during this pass sets
        // fresh bits and triggers another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<com.jalvera.arch.data.DataState> state = null;
        com.jalvera.arch.ui.pro.report.realestateanalysis.realestateanalysis.RealEstateAnalysisViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> flag = null;
        com.jalvera.arch.data.DataState stateGet = null;
        boolean flagGetBoolean = false;

        // Example: if only the limit flag fired, dirtyFlags is 0x2. Since 0x2 & 0xd is 0, the
        // loading state is neither re-read nor reapplied, while 0x2 & 0xe is nonzero, so only the
        // info view's visibility is updated.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    state = viewModel.getLoadingState();
                }
                // Registering even a null field drops the listener left in slot 0 by a previous
                // view model.
                updateRegistration(0, state);

                if (state != null) {
                    stateGet = state.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    flag = viewModel.getLimitReached();
                }
                updateRegistration(1, flag);

                // safeUnbox turns a missing model, a missing field or a null value into false,
                // which hides the info view.
                flagGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(flag != null ? flag.get() : null);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // A null model or field passes a null state to applyDataState.
            com.jalvera.arch.ui.view.StateLayoutKt.applyDataState(this.mboundView0, stateGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            com.jalvera.arch.binding.CommonBindingAdapter.setVisible(this.infoView, flagGetBoolean);
        }
    }
}
