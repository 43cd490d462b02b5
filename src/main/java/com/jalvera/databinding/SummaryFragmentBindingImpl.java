/*
 * Connects a SummaryViewModel to the summary screen through a bitmask of dirty flags. Setting the
 * model, or a change in any of its four observables (a DataState field, two booleans and a
 * ProjectSummary field), sets a bit and requests a rebind. executeBindings then takes and clears
 * the mask under the lock, rereads only the observables whose bits are set and re-registers
 * listeners on them. It then pushes the values to the info card, an image view, a StateLayout and
 * the title text. The model bit 0x10 and the invalidate-all bit 0x20 sit in every group mask, so
 * either one refreshes everything.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvera.BR;
import com.jalvera.R;

public class SummaryFragmentBindingImpl extends SummaryFragmentBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These ids fill slots 5 to 10. Slots 0 to 4 are the views that executeBindings writes to,
        // and mapBindings maps them without this table.
        sViewsWithIds.put(R.id.G1, 5);
        sViewsWithIds.put(R.id.H1, 6);
        sViewsWithIds.put(R.id.J1, 7);
        sViewsWithIds.put(R.id.Jn, 8);
        sViewsWithIds.put(R.id.I1, 9);
        sViewsWithIds.put(R.id.Kc, 10);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView3;
    @NonNull
    public final com.jalvera.arch.ui.view.StateLayout mboundView4;

    public SummaryFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots cover indices 0 to 10, which the constructor below reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public SummaryFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots (0 to 3) that updateRegistration and
        // onFieldChange use. The views follow the base constructor's order, so infoCard is
        // bindings[1] and titleText is bindings[2].
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.Button) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // The tags of the views this class updates are cleared now that mapping is done.
        this.infoCard.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.jalvera.arch.ui.view.StateLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit so the first pass reads every observable, even when no model
        // has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x20 replaces the all-ones starting value. Every group mask in
                // executeBindings contains 0x20, so all four groups still run.
                mDirtyFlags = 0x20L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted, and any other id returns false. A value of another type
        // here throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.jalvera.arch.ui.pro.summary.SummaryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jalvera.arch.ui.pro.summary.SummaryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in every group mask, so a new model makes the next pass reread all four
            // observables and move the listeners onto the new model's fields.
            mDirtyFlags |= 0x10L;
        }
        // Listeners on this binding are told of the change, and requestRebind then schedules
        // executeBindings rather than running it at once.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateRegistration: 0 is the
        // DataState field, 1 the multiple-projects flag, 2 the ProjectSummary field and 3 the
        // selected-project flag. A true result signals that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onStateFieldChanged((androidx.databinding.ObservableField<com.jalvera.arch.data.DataState>) object, fieldId);
            case 1 :
                return onLoadingChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onSummaryChanged((androidx.databinding.ObservableField<com.jalvera.model.report.widgets.response.ProjectSummary>) object, fieldId);
            case 3 :
                return onEmptyChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onStateFieldChanged(androidx.databinding.ObservableField<com.jalvera.arch.data.DataState> FragmentBase, int fieldId) {
        // ObservableField.set notifies with BR._all, so only whole-value changes mark bit 0x1. Any
        // other field id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onLoadingChanged(androidx.databinding.ObservableBoolean FragmentBase, int fieldId) {
        // Same rule as the DataState handler, but it marks bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSummaryChanged(androidx.databinding.ObservableField<com.jalvera.model.report.widgets.response.ProjectSummary> FragmentBase, int fieldId) {
        // Same rule, marking bit 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onEmptyChanged(androidx.databinding.ObservableBoolean FragmentBase, int fieldId) {
        // Same rule, marking bit 0x8.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The mask is copied and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String projectSummaryTitle = null;
        com.jalvera.arch.data.DataState dataState = null;
        com.jalvera.model.report.widgets.response.ProjectSummary projectSummary = null;
        // Each value defaults to null or false. With no model, the card is not clickable, both
        // visibility calls get false, the StateLayout gets a null state and the title text becomes
        // null.
        com.jalvera.arch.ui.pro.summary.SummaryViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelEDMultipleProject = false;
        androidx.databinding.ObservableBoolean viewModelSelectedProject = null;
        androidx.databinding.ObservableField<com.jalvera.arch.data.DataState> viewModelDataState = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelEDSelectedProject = false;
        androidx.databinding.ObservableBoolean viewModelMultipleProject = null;
        androidx.databinding.ObservableField<com.jalvera.model.report.widgets.response.ProjectSummary> viewModelProjectSummary = null;

        // 0x3f covers every defined bit, so when none is set nothing is read and every view update
        // below is skipped.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Mask 0x31 is bit 0x1 plus the model and invalidate-all bits. For example, when
            // onStateFieldChanged sets 0x1, only this group and the matching StateLayout update
            // run.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getDataState()
                        viewModelDataState = viewModel.getLoadState();
                    }
                    // Registers slot 0 on the current field, or drops the old listener when the
                    // field is null, so later set calls reach onFieldChange.
                    updateRegistration(0, viewModelDataState);


                    if (viewModelDataState != null) {
                        // read viewModel.getDataState().get()
                        dataState = viewModelDataState.get();
                    }
            }
            // Bit 0x2 controls a boolean that drives both the clickability of infoCard and the
            // visibility of mboundView3.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getMultipleProject()
                        viewModelMultipleProject = viewModel.getHasMultipleProjects();
                    }
                    updateRegistration(1, viewModelMultipleProject);


                    if (viewModelMultipleProject != null) {
                        // read viewModel.getMultipleProject().get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelEDMultipleProject = viewModelMultipleProject.get();
                    }
            }
            // Bit 0x4 covers the ProjectSummary and its title. A null field or a null summary
            // leaves the title null.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getProjectSummary()
                        viewModelProjectSummary = viewModel.getSelectedProject();
                    }
                    // Only the field itself is observed, so an edit inside the ProjectSummary
                    // object shows up only after the field is set again.
                    updateRegistration(2, viewModelProjectSummary);


                    if (viewModelProjectSummary != null) {
                        // read viewModel.getProjectSummary().get()
                        projectSummary = viewModelProjectSummary.get();
                    }


                    if (projectSummary != null) {
                        // read viewModel.getProjectSummary().get().getTitle()
                        projectSummaryTitle = projectSummary.getTitle();
                    }
            }
            // Bit 0x8 covers the selected-project flag, which controls only the visibility of
            // infoCard.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getSelectedProject()
                        viewModelSelectedProject = viewModel.getHasSelectedProject();
                    }
                    updateRegistration(3, viewModelSelectedProject);


                    if (viewModelSelectedProject != null) {
                        // read viewModel.getSelectedProject().get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelEDSelectedProject = viewModelSelectedProject.get();
                    }
            }
        }
        // Views update only for groups whose bits were set, so a change that sets bit 0x8 alone
        // leaves these two views untouched.
        if ((dirtyFlags & 0x32L) != 0) {

            this.infoCard.setClickable(androidxDatabindingViewDataBindingSafeUnboxViewModelEDMultipleProject);
            com.jalvera.arch.binding.CommonBindingAdapter.setVisible(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxViewModelEDMultipleProject);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // This sets visibility only. Clickability comes from the multiple-projects flag above.
            com.jalvera.arch.binding.CommonBindingAdapter.setVisible(this.infoCard, androidxDatabindingViewDataBindingSafeUnboxViewModelEDSelectedProject);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Passes the DataState, which may be null, to the StateLayout extension in
            // StateLayoutKt.
            com.jalvera.arch.ui.view.StateLayoutKt.applyDataState(this.mboundView4, dataState);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // A null field or a null summary sets the title text to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, projectSummaryTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getDataState()
        flag 1 (0x2L): viewModel.getMultipleProject()
        flag 2 (0x4L): viewModel.getProjectSummary()
        flag 3 (0x8L): viewModel.getSelectedProject()
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
