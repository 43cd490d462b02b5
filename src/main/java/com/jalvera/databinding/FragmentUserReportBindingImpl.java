/*
 * Binds a UserReportListViewModel onto a StateLayout that holds a period text and a title text.
 * The three ObservableFields of the view model (state, selected element, selected period) are
 * registered in local slots 0 to 2. onFieldChange maps each to its own dirty bit, while
 * setViewModel sets 0x8 and invalidateAll 0x10. executeBindings takes and clears the flags under
 * the lock, re-reads only the groups whose masks match, and applies the state to the root and the
 * two titles to the texts. Each read group and its apply step use the same mask, so a local left
 * null by a skipped group is never written to a view.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvera.BR;
import com.jalvera.R;

public class FragmentUserReportBindingImpl extends FragmentUserReportBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Four view ids map to slots 3 to 6. Slots 1 and 2, periodText and titleText, are found by
        // tag because they carry expressions.
        sViewsWithIds.put(R.id.Kc, 3);
        sViewsWithIds.put(R.id.z7, 4);
        sViewsWithIds.put(R.id.Xf, 5);
        sViewsWithIds.put(R.id.vJ, 6);
    }

    // views
    @NonNull
    public final com.jalvera.arch.ui.view.StateLayout mboundView0;

    public FragmentUserReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root, the two tagged texts and four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public FragmentUserReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local observable slots, one per ObservableField read in executeBindings.
        super(bindingComponent, root, 3
                , (androidx.cardview.widget.CardView) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (android.view.View) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
        this.mboundView0 = (com.jalvera.arch.ui.view.StateLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.periodText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 belongs to every mask in executeBindings, so the first pass reads and applies
            // all three fields.
            mDirtyFlags = 0x10L;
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
        // Only BR.L4 is accepted; any other id returns false.
        if (BR.L4 == variableId) {
            setViewModel((com.jalvera.arch.ui.pro.report.subuser.list.UserReportListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jalvera.arch.ui.pro.report.subuser.list.UserReportListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x8 also belongs to all three group masks, so a new model re-reads and re-registers
            // every field.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.L4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the slot passed to updateRegistration: 0 is state, 1 is the selected
        // element, 2 is the selected period.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelStateField((androidx.databinding.ObservableField<com.jalvera.arch.data.DataState>) object, fieldId);
            case 1:
                return onChangeViewModelSelectedElementField((androidx.databinding.ObservableField<com.jalvera.arch.model.report.ReportUserElement>) object, fieldId);
            case 2:
                return onChangeViewModelSelectedPeriodField((androidx.databinding.ObservableField<com.jalvera.arch.model.report.ReportUserPeriod>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelStateField(androidx.databinding.ObservableField<com.jalvera.arch.data.DataState> ViewModelStateField, int fieldId) {
        // Only a change with id BR.a sets bit 0x1; other ids return false.
        if (fieldId == BR.a) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelSelectedElementField(androidx.databinding.ObservableField<com.jalvera.arch.model.report.ReportUserElement> ViewModelSelectedElementField, int fieldId) {
        // Bit 0x2 falls only in mask 0x1a, so an element change updates titleText alone.
        if (fieldId == BR.a) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelSelectedPeriodField(androidx.databinding.ObservableField<com.jalvera.arch.model.report.ReportUserPeriod> ViewModelSelectedPeriodField, int fieldId) {
        // Bit 0x4 falls only in mask 0x1c. For example, a period change gives flags 0x4; 0x4 &
        // 0x1c is non-zero while 0x4 & 0x19 and 0x4 & 0x1a are zero, so only periodText is set.
        if (fieldId == BR.a) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalvera.arch.ui.pro.report.subuser.list.UserReportListViewModel viewModel = mViewModel;
        java.lang.String viewModelSelectedPeriodFieldTitle = null;
        com.jalvera.arch.data.DataState viewModelStateFieldValue = null;
        com.jalvera.arch.model.report.ReportUserElement viewModelSelectedElementFieldValue = null;
        androidx.databinding.ObservableField<com.jalvera.arch.model.report.ReportUserElement> viewModelSelectedElementField = null;
        java.lang.String viewModelSelectedElementFieldValueTitle = null;
        androidx.databinding.ObservableField<com.jalvera.arch.model.report.ReportUserPeriod> viewModelSelectedPeriodField = null;
        androidx.databinding.ObservableField<com.jalvera.arch.data.DataState> viewModelStateField = null;
        com.jalvera.arch.model.report.ReportUserPeriod viewModelSelectedPeriodFieldValue = null;

        // 0x1f covers all five bits, so any pending flag enters this block.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 = stateField (0x1) | viewModel (0x8) | invalidate (0x10).
            if ((dirtyFlags & 0x19L) != 0) {

                // read ViewModel.stateField
                viewModelStateField = null;
                if (viewModel != null) {
                    viewModelStateField = viewModel.getStateField();
                }
                // Moves slot 0's listener onto the current state field, or removes it when the
                // field is null.
                updateRegistration(0, viewModelStateField);


                if (viewModelStateField != null) {
                    // read ViewModel.stateField.value
                    viewModelStateFieldValue = viewModelStateField.get();
                }
            }
            // 0x1a = selectedElementField (0x2) | viewModel (0x8) | invalidate (0x10).
            if ((dirtyFlags & 0x1aL) != 0) {

                // read ViewModel.selectedElementField
                viewModelSelectedElementField = null;
                if (viewModel != null) {
                    viewModelSelectedElementField = viewModel.getSelectedElementField();
                }
                updateRegistration(1, viewModelSelectedElementField);


                if (viewModelSelectedElementField != null) {
                    // read ViewModel.selectedElementField.value
                    viewModelSelectedElementFieldValue = viewModelSelectedElementField.get();
                }


                // A null model, field or element leaves the title null, and that null is what
                // titleText receives.
                if (viewModelSelectedElementFieldValue != null) {
                    // read ViewModel.selectedElementField.value.title
                    viewModelSelectedElementFieldValueTitle = viewModelSelectedElementFieldValue.getTitle();
                }
            }
            // 0x1c = selectedPeriodField (0x4) | viewModel (0x8) | invalidate (0x10).
            if ((dirtyFlags & 0x1cL) != 0) {

                // read ViewModel.selectedPeriodField
                viewModelSelectedPeriodField = null;
                if (viewModel != null) {
                    viewModelSelectedPeriodField = viewModel.getSelectedPeriodField();
                }
                updateRegistration(2, viewModelSelectedPeriodField);


                if (viewModelSelectedPeriodField != null) {
                    // read ViewModel.selectedPeriodField.value
                    viewModelSelectedPeriodFieldValue = viewModelSelectedPeriodField.get();
                }


                if (viewModelSelectedPeriodFieldValue != null) {
                    // read ViewModel.selectedPeriodField.value.title
                    viewModelSelectedPeriodFieldTitle = viewModelSelectedPeriodFieldValue.getTitle();
                }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Runs under the same mask as the state read, so a null value here means the model,
            // field or value was null.
            com.jalvera.arch.ui.view.StateLayoutKt.applyDataState(this.mboundView0, viewModelStateFieldValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Same mask as the period read, so a title computed in this pass is never left
            // unapplied.
            androidx.databinding.adapters.TextViewBindingAdapter
                    .setText(this.periodText, viewModelSelectedPeriodFieldTitle);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Same mask as the element read.
            androidx.databinding.adapters.TextViewBindingAdapter
                    .setText(this.titleText, viewModelSelectedElementFieldValueTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.stateField
        flag 1 (0x2L): viewModel.selectedElementField
        flag 2 (0x4L): viewModel.selectedPeriodField
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
