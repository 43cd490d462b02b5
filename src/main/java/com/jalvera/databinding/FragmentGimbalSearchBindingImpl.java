/*
 * Binds a layout to a GimbalSearchListViewModel by choosing visibility for four views from the
 * GimbalListViewState held in the view model's getViewState LiveData. A data state of
 * BLUETOOTH_SCANNING passes true to setVisible for stateLayout and false for two other containers;
 * the ProgressView follows the state's shouldShowProgressBar. A click on the connection trouble
 * button reaches openGimbalErrorScreen through onItemClick. Observed changes, the setter and
 * invalidateAll set bits in mDirtyFlags, and executeBindings consumes them.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvera.BR;
import com.jalvera.R;

/**
 * Implements the click Listener so mCallback10 routes the button's clicks to onItemClick.
 */
public class FragmentGimbalSearchBindingImpl extends FragmentGimbalSearchBinding implements com.jalvera.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // gimbalList (slot 6) and the Lottie view (slot 7) are located by id and get no bound
        // values in this class.
        sViewsWithIds.put(R.id.jn, 6);
        sViewsWithIds.put(R.id.Iw, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView1;
    @NonNull
    public final android.widget.LinearLayout mboundView3;
    @NonNull
    public final com.jalvera.arch.ui.pro.revt.view.progress.ProgressView mboundView5;
    @Nullable
    public final android.view.View.OnClickListener mCallback10;

    public FragmentGimbalSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: root, two containers, stateLayout, the button, the ProgressView and the two
        // id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentGimbalSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views reach the superclass by index: button 4, list 6, state layout 2, Lottie 7.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[7]
            );
        this.connectionTroubleButton.setTag(null);
        this.stateLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // mboundView1, mboundView3 and mboundView5 are kept here because executeBindings sets
        // their visibility.
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (com.jalvera.arch.ui.pro.revt.view.progress.ProgressView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new com.jalvera.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x7 mask, so a full invalidate both attaches the click
                // listener and reads the view state.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id is ignored and reported with false.
        if (BR.viewModel == variableId) {
            setViewModel((com.jalvera.arch.ui.pro.revt.gimbal.search.GimbalSearchListViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jalvera.arch.ui.pro.revt.gimbal.search.GimbalSearchListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 re-reads the view state and moves the slot-0 observer to the new view
            // model's LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLiveDataChanged((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    public final boolean onLiveDataChanged(androidx.lifecycle.LiveData LiveData, int fieldId) {
        // Only whole-object notifications set bit 0x1.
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
        // Snapshot and clear under the lock, so changes made during the pass set bits for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalvera.arch.ui.pro.revt.gimbal.search.GimbalSearchListViewModel viewModel = mViewModel;
        boolean viewModelConnectionStateValueShouldShowProgressBarViewModelConnectionStateValueFalseBoolean = false;
        com.jalvera.arch.ui.pro.revt.gimbal.search.GimbalListViewState viewModelConnectionStateValue = null;
        androidx.lifecycle.LiveData viewModelConnectionState = null;
        boolean viewModelConnectionStateValueShouldShowProgressBar = false;
        com.jalvera.arch.ui.pro.revt.gimbal.search.GimbalListViewState.GimbalDataState viewModelConnectionStateValueCGimbalDataState = null;
        boolean viewModelConnectionStateValueShouldShowProgressBarViewModelConnectionStateValueFalseBoolean1 = false;
        boolean viewModelConnectionStateValueShouldShowProgressBarViewModelConnectionStateValueFalseBooleanTrueBooleanFalse1 = false;
        boolean viewModelConnectionStateValueShouldShowProgressBarViewModelConnectionStateValueFalseBooleanTrueBooleanFalse = false;
        boolean viewModelConnectionStateValueShouldShowProgressBarViewModelConnectionStateValueFalseCGimblePro = false;

        // Any of the three bits re-derives all four visibility values; there is no finer split.
        if ((dirtyFlags & 0x7L) != 0) {


            // read viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // read viewModel.connectionState
                viewModelConnectionState = viewModel.getViewState();
            }
            // Called even with a null source, so the observer follows the current view model.
            updateLiveDataRegistration(0, viewModelConnectionState);


            if (viewModelConnectionState != null) {
                // read viewModel.connectionState.getValue()
                viewModelConnectionStateValue = (com.jalvera.arch.ui.pro.revt.gimbal.search.GimbalListViewState) viewModelConnectionState.getValue();
            }


            // read (viewModel.connectionState.getValue()) != (null)
            viewModelConnectionStateValueShouldShowProgressBarViewModelConnectionStateValueFalseCGimblePro = (viewModelConnectionStateValue) != (null);

            // read (viewModel.connectionState.getValue()) ? (viewModel.connectionState.getValue().shouldShowProgressBar) : (false)
            viewModelConnectionStateValueShouldShowProgressBar = viewModelConnectionStateValueShouldShowProgressBarViewModelConnectionStateValueFalseCGimblePro ? viewModelConnectionStateValue.getShouldShowProgressBar() : false;
            // A null state leaves the data state null and the progress value false, so the
            // scanning test below comes out false.
            if (viewModelConnectionStateValue != null) {
                // read viewModel.connectionState.getValue().cGimbalDataState
                viewModelConnectionStateValueCGimbalDataState = viewModelConnectionStateValue.getDataState();
            }


            // read viewModel.connectionState.getValue().cGimbalDataState == CGimbalDataState.BLUETOOTH_SCANNING
            viewModelConnectionStateValueShouldShowProgressBarViewModelConnectionStateValueFalseBoolean1 = (viewModelConnectionStateValueCGimbalDataState) == (com.jalvera.arch.ui.pro.revt.gimbal.search.GimbalListViewState.GimbalDataState.BLUETOOTH_SCANNING);


            // read !(viewModel.connectionState.getValue().cGimbalDataState == CGimbalDataState.BLUETOOTH_SCANNING)
            viewModelConnectionStateValueShouldShowProgressBarViewModelConnectionStateValueFalseBooleanTrueBooleanFalse1 = !viewModelConnectionStateValueShouldShowProgressBarViewModelConnectionStateValueFalseBoolean1;


            // read (viewModel.connectionState.getValue().cGimbalDataState == CGimbalDataState.BLUETOOTH_SCANNING) ? (true) : (false)
            viewModelConnectionStateValueShouldShowProgressBarViewModelConnectionStateValueFalseBoolean = viewModelConnectionStateValueShouldShowProgressBarViewModelConnectionStateValueFalseBoolean1 ? true : false;
            // read (!(viewModel.connectionState.getValue().cGimbalDataState == CGimbalDataState.BLUETOOTH_SCANNING)) ? (true) : (false)
            viewModelConnectionStateValueShouldShowProgressBarViewModelConnectionStateValueFalseBooleanTrueBooleanFalse = viewModelConnectionStateValueShouldShowProgressBarViewModelConnectionStateValueFalseBooleanTrueBooleanFalse1 ? true : false;
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // This is the only listener; its clicks call openGimbalErrorScreen through
            // onItemClick.
            this.connectionTroubleButton.setOnClickListener(mCallback10);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With a non-null state whose data state is BLUETOOTH_SCANNING and whose
            // shouldShowProgressBar is false, setVisible gets true for stateLayout and false for
            // mboundView1, mboundView3 and mboundView5. With no state at all, stateLayout and
            // mboundView5 get false and the two containers get true.
            com.jalvera.arch.binding.CommonBindingAdapter.setVisible(this.stateLayout, viewModelConnectionStateValueShouldShowProgressBarViewModelConnectionStateValueFalseBoolean);
            com.jalvera.arch.binding.CommonBindingAdapter.setVisible(this.mboundView1, viewModelConnectionStateValueShouldShowProgressBarViewModelConnectionStateValueFalseBooleanTrueBooleanFalse);
            com.jalvera.arch.binding.CommonBindingAdapter.setVisible(this.mboundView3, viewModelConnectionStateValueShouldShowProgressBarViewModelConnectionStateValueFalseBooleanTrueBooleanFalse);
            com.jalvera.arch.binding.CommonBindingAdapter.setVisible(this.mboundView5, viewModelConnectionStateValueShouldShowProgressBar);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.jalvera.arch.ui.pro.revt.gimbal.search.GimbalSearchListViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is ignored because mCallback10 is the single listener; with no view model the
        // click is dropped.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.openGimbalErrorScreen();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.connectionState
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
