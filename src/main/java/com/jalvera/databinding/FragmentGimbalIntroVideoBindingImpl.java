/*
 * Binds a layout's action button to a GimbalIntroVideoViewModel: the onlyShowLiveData value picks
 * the button title, and a click calls onStartButtonClicked. An emission of that LiveData,
 * setViewModel and invalidateAll each set one bit of mDirtyFlags, and executeBindings consumes
 * those bits. Any of the three refreshes the title, but only the invalidate bit attaches the click
 * listener. The constructor calls invalidateAll, so the first pass does both.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvera.BR;
import com.jalvera.R;

/**
 * Implements the click Listener so mCallback7 routes the button's clicks to onItemClick.
 */
public class FragmentGimbalIntroVideoBindingImpl extends FragmentGimbalIntroVideoBinding implements com.jalvera.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts; the five views found by id take slots 2 to 6, leaving
        // slots 0 and 1 for the tagged root and action button.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.an, 2);
        sViewsWithIds.put(R.id.jW, 3);
        sViewsWithIds.put(R.id.if__2, 4);
        sViewsWithIds.put(R.id.bn, 5);
        sViewsWithIds.put(R.id.Gr, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    public final android.view.View.OnClickListener mCallback7;

    public FragmentGimbalIntroVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the slot count: the root, the action button and the five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentGimbalIntroVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, slot 0 for onlyShowLiveData. bindings[5] is the RecyclerView and
        // bindings[6] the footer text, matching the superclass constructor's parameter order
        // rather than its field order.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Only the action button and the root carry binding tags to clear; id-mapped views need
        // none.
        this.actionButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.jalvera.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x7 mask, so a full invalidate also re-reads
                // onlyShowLiveData.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There is no included binding, so only this object's flags matter.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any variable id other than viewModel is ignored and reported with false.
        if (BR.viewModel == variableId) {
            setViewModel((com.jalvera.arch.ui.pro.revt.gimbal.gimbalintro.video.GimbalIntroVideoViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jalvera.arch.ui.pro.revt.gimbal.gimbalintro.video.GimbalIntroVideoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 re-reads onlyShowLiveData and moves the slot-0 observer to the new view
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
    private boolean onLiveDataChanged(androidx.lifecycle.LiveData LiveData, int fieldId) {
        // Only whole-object notifications mark bit 0x1; a true result leads to a rebind.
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
        // The field is read as BaseGimbalIntroViewModel, which supplies getOnlyShowLiveData and
        // onStartButtonClicked.
        com.jalvera.arch.ui.pro.revt.gimbal.gimbalintro.BaseGimbalIntroViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData viewModelOnlyShowLiveData = null;
        java.lang.String viewModelOnlyShowLiveDataBooleanValueStringButtonTitleViewModelOnlyShowLiveDataBooleanFalseStringButtonTitle = null;
        boolean viewModelOnlyShowLiveDataBooleanValue = false;
        java.lang.Boolean viewModelOnlyShowLiveDataGetValue = null;

        // 0x7 covers all three bits, so every trigger refreshes the title; after one emission the
        // flags are 0x1, and 0x1 & 0x7 is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.onlyShowLiveData
                    viewModelOnlyShowLiveData = viewModel.getOnlyShowLiveData();
                }
                // Called even with a null source, so the observer follows the current view model.
                updateLiveDataRegistration(0, viewModelOnlyShowLiveData);


                if (viewModelOnlyShowLiveData != null) {
                    // read viewModel.onlyShowLiveData.getValue()
                    viewModelOnlyShowLiveDataGetValue = (java.lang.Boolean) viewModelOnlyShowLiveData.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.onlyShowLiveData.getValue())
                viewModelOnlyShowLiveDataBooleanValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelOnlyShowLiveDataGetValue);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelOnlyShowLiveDataBooleanValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


            // A null view model, LiveData or value unboxes to false and yields R.string.mi; only
            // true yields R.string.vI.
            if(viewModelOnlyShowLiveDataBooleanValue) {
                    viewModelOnlyShowLiveDataBooleanValueStringButtonTitleViewModelOnlyShowLiveDataBooleanFalseStringButtonTitle = this.actionButton.getResources().getString(R.string.vI);
            }
            else {
                    viewModelOnlyShowLiveDataBooleanValueStringButtonTitleViewModelOnlyShowLiveDataBooleanFalseStringButtonTitle = this.actionButton.getResources().getString(R.string.mi);
            }
        }
        // Only invalidateAll sets 0x4, so the listener is attached on full invalidations, not on
        // data changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.actionButton.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionButton, viewModelOnlyShowLiveDataBooleanValueStringButtonTitleViewModelOnlyShowLiveDataBooleanFalseStringButtonTitle);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.jalvera.arch.ui.pro.revt.gimbal.gimbalintro.BaseGimbalIntroViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is ignored because mCallback7 is the only listener; without a view model the
        // click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onStartButtonClicked();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.onlyShowLiveData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.onlyShowLiveData.getValue() ? R.string.vI : R.string.mi
        flag 4 (0x10L): viewModel.onlyShowLiveData.getValue() ? R.string.vI : R.string.mi
    flag mapping end*/
}
