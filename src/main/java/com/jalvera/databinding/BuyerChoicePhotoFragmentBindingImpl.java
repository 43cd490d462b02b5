/*
 * Drives the photo-choice screen from a view model and a show state. The selected-photo count
 * switches between an empty state and a photo list, the loading state feeds the root StateLayout,
 * and the show state chooses between an add button and a card. Setters and observable callbacks
 * each OR one bit into mDirtyFlags and request a rebind. executeBindings takes and clears the
 * flags under the lock, recomputes only the values whose bits are set, then writes them to the
 * views. The count and the loading state are re-registered at slots 0 and 1 on each pass that
 * reads them, so a new view model takes over the listeners.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalvera.BR;
import com.jalvera.R;
import com.jalvera.arch.binding.CommonBindingAdapter;
import com.jalvera.arch.data.DataState;
import com.jalvera.arch.ui.pro.report.realestateanalysis.photochoice.BuyerChoicePhotoViewModel;
import com.jalvera.arch.ui.view.StateLayout;
import com.jalvera.model.report.base.entity.ShowStateType;

public class BuyerChoicePhotoFragmentBindingImpl extends BuyerChoicePhotoFragmentBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the three views that get no bound values are listed here. mapBindings finds slots 1 to
     * 8 from the bound views themselves, for 12 slots in all with the root at 0.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.Kc, 9);
        sViewsWithIds.put(R.id.O4, 10);
        sViewsWithIds.put(R.id.d5, 11);
    }
    // views
    public final StateLayout mboundView0;
    public final CardView mboundView8;

    public BuyerChoicePhotoFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public BuyerChoicePhotoFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 reserves registration slot 0 for the selected count and slot 1 for
        // the loading state. The view arguments follow the superclass parameter order, so
        // countText comes from slot 10 and coverImage from slot 1.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Tags are cleared only on views that receive bound values. The id-only views countText,
        // firstLabel and contentLayout keep theirs.
        this.addButton.setTag(null);
        this.coverImage.setTag(null);
        this.mboundView0 = (com.jalvera.arch.ui.view.StateLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (androidx.cardview.widget.CardView) bindings[8];
        this.mboundView8.setTag(null);
        this.photoList.setTag(null);
        this.secondLabel.setTag(null);
        this.thirdLabel.setTag(null);
        this.footerText.setTag(null);
        this.hintText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is the full-refresh bit and appears in every mask in executeBindings,
                // so one pass rebinds all views. The other bits are 0x1 for a count change, 0x2
                // for a loading-state change, 0x4 for a new show state and 0x8 for a new view
                // model.
                mDirtyFlags = 0x10L;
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
        // Dispatches on the variable id. An unknown id returns false and changes nothing.
        if (BR.W3 == variableId) {
            setShowState((com.jalvera.model.report.base.entity.ShowStateType) variable);
        }
        else if (BR.L4 == variableId) {
            setViewModel((com.jalvera.arch.ui.pro.report.realestateanalysis.photochoice.BuyerChoicePhotoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowState(com.jalvera.model.report.base.entity.ShowStateType ShowState) {
        this.mShowState = ShowState;
        synchronized(this) {
            // Only bit 0x4 is set, so the next pass touches just the add button and the card,
            // through mask 0x14.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.W3);
        super.requestRebind();
    }

    @Override
    public void setViewModel(com.jalvera.arch.ui.pro.report.realestateanalysis.photochoice.BuyerChoicePhotoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in both mask 0x19 and mask 0x1a, so a new view model re-reads and
            // re-registers both observables.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.L4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // These slot numbers match the updateRegistration calls in executeBindings: 0 for
                // the selected count and 1 for the loading state.
                return onPhotoCountChange((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onStateFieldChange((androidx.databinding.ObservableField<com.jalvera.arch.data.DataState>) object, fieldId);
        }
        return false;
    }
    public final boolean onPhotoCountChange(androidx.databinding.ObservableInt PhotoCount, int fieldId) {
        // Only the BR.a change id counts. Any other id returns false and sets no rebind bit.
        if (fieldId == BR.a) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onStateFieldChange(androidx.databinding.ObservableField<com.jalvera.arch.data.DataState> StateField, int fieldId) {
        // Sets bit 0x2, which appears only in masks 0x1b and 0x1a, so just the StateLayout is
        // refreshed.
        if (fieldId == BR.a) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelShowStoreDescriptionGetIsEmpty = false;
        boolean viewModelShowStoreDescriptionGetIsNotEmpty = false;
        String javaLangStringFormatResourcesGetStringRStringPhotoCount = null;
        ShowStateType showState = mShowState;
        BuyerChoicePhotoViewModel viewModel = mViewModel;
        DataState viewModelStoreDescriptionGet = null;
        ObservableField<DataState> viewModelStoreDescription = null;
        ObservableInt viewModelShowStoreDescription = null;
        int viewModelShowStoreDescriptionGet = 0;
        boolean showStateCreate = false;
        boolean showStateUpdate = false;

        // Mask 0x1b is the union of the count branch (0x19) and the state branch (0x1a). The
        // show-state bit 0x4 is handled separately below.
        if ((dirtyFlags & 0x1bL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // With a null view model the observable stays null and registration slot 0 is
                    // dropped. The count then stays 0, so the empty-state views are shown.
                    viewModelShowStoreDescription = viewModel.getSelectedCount();
                }
                updateRegistration(0, viewModelShowStoreDescription);

                if (viewModelShowStoreDescription != null) {
                    viewModelShowStoreDescriptionGet = viewModelShowStoreDescription.get();
                }

                // For example, a count of 3 makes IsEmpty false and IsNotEmpty true, so photoList,
                // secondLabel and hintText show while coverImage, thirdLabel and footerText hide.
                // A count of 0 flips all six.
                viewModelShowStoreDescriptionGetIsEmpty = viewModelShowStoreDescriptionGet == 0;
                viewModelShowStoreDescriptionGetIsNotEmpty = viewModelShowStoreDescriptionGet != 0;

                // The count is formatted into string resource r4 using the default locale. The
                // resources are taken from secondLabel, the view that receives the text.
                javaLangStringFormatResourcesGetStringRStringPhotoCount = String.format(this.secondLabel.getResources().getString(R.string.r4), viewModelShowStoreDescriptionGet);
            }

            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // A null view model leaves the state null, and that null is what
                    // applyDataState then receives.
                    viewModelStoreDescription = viewModel.getLoadingState();
                }
                updateRegistration(1, viewModelStoreDescription);

                if (viewModelStoreDescription != null) {
                    viewModelStoreDescriptionGet = viewModelStoreDescription.get();
                }
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {
                // CREATE shows only the add button and UPDATE shows only the card. Any other
                // value, or null, hides both.
                if (showState != null) {
                    showStateCreate = (showState) == (ShowStateType.CREATE);
                    showStateUpdate = (showState) == (ShowStateType.UPDATE);
                }
        }
        // Uses the same mask as the block above, so the visibility writes run exactly when the
        // show-state values were just recomputed.
        if ((dirtyFlags & 0x14L) != 0) {
            CommonBindingAdapter.setVisible(this.addButton, showStateCreate);
            CommonBindingAdapter.setVisible(this.mboundView8, showStateUpdate);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            CommonBindingAdapter.setVisible(this.coverImage, viewModelShowStoreDescriptionGetIsEmpty);
            CommonBindingAdapter.setVisible(this.photoList, viewModelShowStoreDescriptionGetIsNotEmpty);
            TextViewBindingAdapter.setText(this.secondLabel, javaLangStringFormatResourcesGetStringRStringPhotoCount);
            CommonBindingAdapter.setVisible(this.secondLabel, viewModelShowStoreDescriptionGetIsNotEmpty);
            CommonBindingAdapter.setVisible(this.thirdLabel, viewModelShowStoreDescriptionGetIsEmpty);
            CommonBindingAdapter.setVisible(this.footerText, viewModelShowStoreDescriptionGetIsEmpty);
            CommonBindingAdapter.setVisible(this.hintText, viewModelShowStoreDescriptionGetIsNotEmpty);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Runs on a full refresh, a new view model or a loading-state change. It passes the
            // current DataState, which may be null, to applyDataState on the root.
            com.jalvera.arch.ui.view.StateLayoutKt.applyDataState(this.mboundView0, viewModelStoreDescriptionGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
