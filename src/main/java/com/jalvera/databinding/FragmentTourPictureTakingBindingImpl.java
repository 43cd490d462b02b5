/*
 * Binds a picture-taking screen's view model to its views. The view model's view state LiveData
 * sets the secondary button's text and decides which of the primary button, secondary button,
 * action button and content layout are shown, while two click callbacks call back into the view
 * model. Setting the view model, a whole-value change in the observed LiveData, or invalidateAll
 * each set a bit in mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits under the lock and pushes fresh values to the views. The click listeners are attached only
 * on the full-rebind pass.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.jalmera.core.view.RevtView;
import com.jalvera.BR;
import com.jalvera.R;
import com.jalvera.arch.binding.CommonBindingAdapter;
import com.jalvera.arch.binding.ViewBindingAdapterKt;
import com.jalvera.arch.ui.pro.revt.tourpicturetaking.TourPictureTakingViewModel;
import com.jalvera.arch.ui.pro.revt.tourpicturetaking.TourPictureTakingViewState;
import com.jalvera.generated.callback.OnClickListener;

public class FragmentTourPictureTakingBindingImpl extends FragmentTourPictureTakingBinding implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps view ids to slots in the bindings array: slots 5 to 8 hold views that are found by
        // id and bound to no expression, slot 0 holds the root and slots 1 to 4 hold the views
        // that carry bindings.
        sViewsWithIds.put(R.id.OW, 5);
        sViewsWithIds.put(R.id.RW, 6);
        sViewsWithIds.put(R.id.PW, 7);
        sViewsWithIds.put(R.id.QW, 8);
    }
    // views
    public final ConstraintLayout mboundView0;
    // listeners
    public final View.OnClickListener mCallback4;
    public final View.OnClickListener mCallback3;

    public FragmentTourPictureTakingBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root and fills an array of 9 views, one per slot 0 to 8, which the
        // other constructor then casts to their widget types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public FragmentTourPictureTakingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding can watch; executeBindings uses
        // that single slot 0 for the view state LiveData.
        super(bindingComponent, root, 1
            , (MaterialButton) bindings[4]
            , (RelativeLayout) bindings[2]
            , (MaterialButton) bindings[3]
            , (AppCompatButton) bindings[1]
            , (RevtView) bindings[5]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[8]
            , (LinearLayoutCompat) bindings[6]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Tags are reset to null once each bound view is held in a field.
        this.mboundView0.setTag(null);
        this.primaryButton.setTag(null);
        this.contentLayout.setTag(null);
        this.secondaryButton.setTag(null);
        this.actionButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 1);
        // Starts with only the full-rebind bit set, so the first executeBindings both reads the
        // view state and attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so earlier bits are replaced by the single bit 0x4;
                // because 0x4 lies inside the 0x7 mask, every view-state step still runs.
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
            // Only the viewModel variable is accepted; any other id returns false, and a value of
            // another type fails the cast with ClassCastException.
            if (BR.viewModel == variableId) {
                setViewModel((TourPictureTakingViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(TourPictureTakingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next executeBindings re-read the view state from the new view
            // model and move the LiveData observation in slot 0 to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the view state LiveData registered in executeBindings; any other id is
        // not watched and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelViewState((LiveData<TourPictureTakingViewState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelViewState(LiveData<TourPictureTakingViewState> ViewModelViewState, int fieldId) {
        // Only a whole-value change (BR._all) marks the view state dirty, and returning true tells
        // the caller a rebind is needed.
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
            // Reading and clearing the flags together under the lock means a setter that runs
            // during this pass sets bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TourPictureTakingViewModel viewModel = mViewModel;
        String viewModelViewStateButtonText = null;
        boolean viewModelViewStateSecondaryButtonHidden = false;
        boolean viewModelViewStatePrimaryButtonHidden = false;
        boolean viewModelViewStateStartGimbalButtonVisible = false;
        boolean primaryButtonVisible = false;
        boolean contentLayoutVisible = false;
        boolean secondaryButtonVisible = false;
        // 0x7 covers the view state, view model and full-rebind bits, so any one of them
        // recomputes every value that comes from the view state.
        long viewStateDirtyFlags = dirtyFlags & 0x7L;

        if (viewStateDirtyFlags != 0) {
            LiveData<TourPictureTakingViewState> viewModelViewState1 = null;
            if (viewModel != null) {
                // read viewModel.viewState
                viewModelViewState1 = viewModel.getViewState();
            }
            // Passing null, when there is no view model or it has no LiveData, drops the previous
            // observation, so a replaced view model stops triggering rebinds.
            updateLiveDataRegistration(0, viewModelViewState1);

            TourPictureTakingViewState viewModelViewState = null;
            if (viewModelViewState1 != null) {
                // read viewModel.viewState.getValue()
                viewModelViewState = viewModelViewState1.getValue();
            }
            // With no view model or no state value, the text stays null and all three flags stay
            // false, which yields primary, secondary and content layout visible and the action
            // button not visible.
            if (viewModelViewState != null) {
                viewModelViewStateButtonText = viewModelViewState.getButtonText(getRoot().getContext());
                // Both hidden flags come from the same isCaptureStarted value, so once capture has
                // started the primary and secondary buttons are hidden together.
                viewModelViewStateSecondaryButtonHidden = viewModelViewState.isCaptureStarted();
                viewModelViewStatePrimaryButtonHidden = viewModelViewState.isCaptureStarted();
                viewModelViewStateStartGimbalButtonVisible = viewModelViewState.getShouldShowStartGimbalButton();
            }
            // The content layout and the action button take opposite values: when the state asks
            // for the start-gimbal button, the content layout is hidden and the action button
            // shown.
            contentLayoutVisible = !viewModelViewStateStartGimbalButtonVisible;
            secondaryButtonVisible = !viewModelViewStateSecondaryButtonHidden;
            primaryButtonVisible = !viewModelViewStatePrimaryButtonHidden;
        }
        if (viewStateDirtyFlags != 0) {
            CommonBindingAdapter.setInvisible(this.primaryButton, primaryButtonVisible);
            ViewBindingAdapterKt.setVisibleOrGone(this.contentLayout, contentLayoutVisible);
            TextViewBindingAdapter.setText(this.secondaryButton, viewModelViewStateButtonText);
            ViewBindingAdapterKt.setVisibleOrGone(this.secondaryButton, secondaryButtonVisible);
            ViewBindingAdapterKt.setVisibleOrGone(this.actionButton, viewModelViewStateStartGimbalButtonVisible);
        }
        // The listeners never change, so they are attached only on the full-rebind pass; each
        // click reads whatever mViewModel holds at that moment.
        if ((dirtyFlags & 0x4L) != 0) {
            this.secondaryButton.setOnClickListener(mCallback4);
            this.actionButton.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int callbackArg_0, View callbackArg_1) {
        // Id 1 calls startCapture and id 2 calls requestCapture. Other
        // ids, or a null view model, do nothing.
        if (callbackArg_0 != 1) {
            if (callbackArg_0 == 2) {
                // The view model is read once into a local, so the null check and the call use the
                // same reference even if setViewModel runs in between.
                TourPictureTakingViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.requestCapture();
                }
            }
        } else {
            TourPictureTakingViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.startCapture();
            }
        }
    }
    // dirty flags: 0x1 view state, 0x2 view model, 0x4 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
