/*
 * Binds a bottom sheet's views to a SheetScreenEntity and a FavoriteSearchActionSheetViewModel.
 * The setters and onLoadingStateChanged only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes those bits and refreshes just the views they affect. Entity changes
 * rewrite the title, option, button and input texts, while view-model or loading-state changes
 * show or hide the progress bar. The view model's loading-state field is observed under local id
 * 0, so its changes come back through onFieldChange.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalvera.BR;
import com.jalvera.R;
import com.jalvera.arch.binding.CommonBindingAdapter;
import com.jalvera.arch.data.DataState;
import com.jalvera.arch.ui.browsing.bottomsheets.favoritesearchaction.FavoriteSearchActionSheetViewModel;
import com.jalvera.arch.ui.browsing.bottomsheets.favoritesearchaction.entity.SheetScreenEntity;

public class BottomSheetFavoriteSearchActionBindingImpl extends BottomSheetFavoriteSearchActionBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to fixed slots 7 to 14 of the bindings array that mapBindings fills. The
     * constructor reads views back by these slot numbers, so a slot change here must match the
     * casts there.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.Bn, 7);
        sViewsWithIds.put(R.id.ir, 8);
        sViewsWithIds.put(R.id.Y10, 9);
        sViewsWithIds.put(R.id.vc, 10);
        sViewsWithIds.put(R.id.KX, 11);
        sViewsWithIds.put(R.id.uc, 12);
        sViewsWithIds.put(R.id.Z10, 13);
        sViewsWithIds.put(R.id.D5, 14);
    }
    // views
    public final ProgressBar mboundView6;

    public BottomSheetFavoriteSearchActionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Collects 15 views, slots 0 to 14, matching the highest slot index 14 in sViewsWithIds
        // and every cast in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public BottomSheetFavoriteSearchActionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, matching the single registration id 0 used
        // for the loading state. The casts must follow the parent constructor's parameter order,
        // not slot order.
        super(bindingComponent, root, 1
            , (AppCompatTextView) bindings[1]
            , (AppCompatButton) bindings[14]
            , (AppCompatButton) bindings[5]
            , (AppCompatCheckBox) bindings[4]
            , (AppCompatCheckBox) bindings[3]
            , (ConstraintLayout) bindings[12]
            , (ConstraintLayout) bindings[10]
            , (AppCompatEditText) bindings[2]
            , (ConstraintLayout) bindings[7]
            , (View) bindings[8]
            , (NestedScrollView) bindings[0]
            , (AppCompatTextView) bindings[11]
            , (View) bindings[9]
            , (View) bindings[13]
            );
        // Resets the tags of the views at slots 0 to 6, the ones not listed in sViewsWithIds,
        // after mapBindings has located them.
        this.firstCheckBox.setTag(null);
        this.titleText.setTag(null);
        this.secondCheckBox.setTag(null);
        this.nameInput.setTag(null);
        this.saveButton.setTag(null);
        // The progress bar at slot 6 has no field in the parent, so this class keeps it for the
        // loading visibility binding.
        this.mboundView6 = (ProgressBar) bindings[6];
        this.mboundView6.setTag(null);
        this.scrollView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial dirty value with 0x8 and schedules the first pass, so
        // every view is filled once even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 lies in both masks that executeBindings tests (0xa and 0xd), so the next
                // pass refreshes the texts and the progress bar.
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
        // Unknown ids return false and leave both variables unchanged. A value of the wrong type
        // for O3 or L4 throws ClassCastException at the cast.
        if (BR.O3 == variableId) {
            setEntity((SheetScreenEntity) variable);
        }
        else if (BR.L4 == variableId) {
            setViewModel((FavoriteSearchActionSheetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntity(SheetScreenEntity Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            // Bit 0x2 is in mask 0xa only, so a new entity refreshes the texts but not the
            // progress bar.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.O3);
        super.requestRebind();
    }
    public void setViewModel(FavoriteSearchActionSheetViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x4 falls in mask 0xd (0x4 & 0xd = 0x4), so a new view model re-reads and
            // re-registers its loading state. Because 0x4 & 0xa = 0, the texts are left alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.L4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the loading-state field registered in executeBindings; any other
                // id is ignored.
                return onLoadingStateChanged((ObservableField<DataState>) object, fieldId);
        }
        return false;
    }
    public final boolean onLoadingStateChanged(ObservableField<DataState> ObviewModelLoadingState, int fieldId) {
        // Only a change reported for BR.a marks bit 0x1. Returning true asks for a rebind; false
        // leaves the flags untouched.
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
        // Snapshots and clears the flags in one locked step. A setter that runs during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String entityCTA = null;
        String entityOption1Name = null;
        String entityOption2Name = null;
        String entityInitialName = null;
        ObservableField<DataState> viewModelLoadingState = null;
        String entityInputName = null;
        String entityHeader = null;
        FavoriteSearchActionSheetViewModel viewModel = mViewModel;
        SheetScreenEntity entity = mEntity;
        boolean viewModelShowLoadingView = false;
        DataState viewModelLoadingStateGet = null;

        // Mask 0xa combines the entity bit 0x2 and the invalidate-all bit 0x8. A null entity
        // leaves all six strings null, so the views receive null text.
        if ((dirtyFlags & 0xaL) != 0) {



                if (entity != null) {
                    entityCTA = entity.getActionButtonValue();
                    entityInputName = entity.getInputHintValue();
                    entityInitialName = entity.getInputInitialValue();
                    entityOption1Name = entity.getOptionFirstTextValue();
                    entityOption2Name = entity.getOptionSecondTextValue();
                    entityHeader = entity.getTitleSheetValue();
                }
        }
        // Mask 0xd combines the loading-state bit 0x1, the view-model bit 0x4 and the
        // invalidate-all bit 0x8.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    viewModelLoadingState = viewModel.getLoadingState();
                }
                // Re-registers local id 0 on every pass through this block, so the observed field
                // follows whichever view model is current.
                updateRegistration(0, viewModelLoadingState);


                // With no view model or no field, the state stays null. Since null == LOADING is
                // false, false is passed to setVisible.
                if (viewModelLoadingState != null) {
                    viewModelLoadingStateGet = viewModelLoadingState.get();
                }


                // the progress bar is shown only while loading
                viewModelShowLoadingView = (viewModelLoadingStateGet) == (DataState.LOADING);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            TextViewBindingAdapter.setText(this.firstCheckBox, entityOption1Name);
            TextViewBindingAdapter.setText(this.titleText, entityHeader);
            TextViewBindingAdapter.setText(this.secondCheckBox, entityOption2Name);
            TextViewBindingAdapter.setText(this.saveButton, entityCTA);
            this.nameInput.setHint(entityInputName);
            TextViewBindingAdapter.setText(this.nameInput, entityInitialName);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            CommonBindingAdapter.setVisible(this.mboundView6, viewModelShowLoadingView);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loadingState
        flag 1 (0x2L): entity
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
