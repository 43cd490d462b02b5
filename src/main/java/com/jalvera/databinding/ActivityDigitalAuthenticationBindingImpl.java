/*
 * Shows or hides two image views from two boolean observable fields of the digital authentication
 * view model: firstImageView follows messageVisibleField and secondImageView follows messageField.
 * setViewModel and changes in either field set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes the bits under the lock, re-reads and re-registers only the fields
 * whose bits are set, and passes the unboxed values to CommonBindingAdapter.setVisible. The flags
 * are 0x1 for messageField, 0x2 for messageVisibleField, 0x4 for the view model and 0x8 for a full
 * refresh.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.jalvera.BR;
import com.jalvera.R;
import com.jalvera.arch.binding.CommonBindingAdapter;
import com.jalvera.arch.ui.digitalauthentication.DigitalAuthenticationViewModel;

public class ActivityDigitalAuthenticationBindingImpl extends ActivityDigitalAuthenticationBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only one view is looked up by id, the FrameLayout in slot 3; slots 0 to 2 hold the root
        // layout and the two image views.
        sViewsWithIds.put(R.id.If, 3);
    }

    public ActivityDigitalAuthenticationBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityDigitalAuthenticationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: id 0 is messageField and id 1 is messageVisibleField, matching
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[2]
            , (FrameLayout) bindings[3]
            , (ConstraintLayout) bindings[0]
            );
        this.firstImageView.setTag(null);
        this.secondImageView.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x8 bit, which lies inside both masks 0xd and 0xe, so both
                // branches of executeBindings run.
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
        // Only BR.L4 is accepted; other ids return false without touching the binding.
        if (BR.L4 == variableId) {
            setViewModel((DigitalAuthenticationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(DigitalAuthenticationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The 0x4 bit is in both masks, so a new view model refreshes both fields and their
            // registrations.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.L4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMessageField((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelMessageVisibleField((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelMessageField(ObservableField<Boolean> ViewModelMessageField, int fieldId) {
        // Only BR.a marks messageField dirty and makes the base class schedule a rebind.
        if (fieldId == BR.a) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelMessageVisibleField(ObservableField<Boolean> ViewModelMessageVisibleField, int fieldId) {
        if (fieldId == BR.a) {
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
        synchronized(this) {
            // Takes a snapshot and clears the flags under the lock, so a change made during the
            // bind is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<Boolean> viewModelMessageField = null;
        DigitalAuthenticationViewModel viewModel = mViewModel;
        Boolean viewModelMessageFieldGet = null;
        ObservableField<Boolean> viewModelMessageVisibleField = null;
        Boolean viewModelMessageVisibleFieldGet = null;
        // safeUnbox turns a null Boolean into false, so a missing view model or field yields
        // false.
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelMessageFieldGet = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelMessageVisibleFieldGet = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // The mask 0xd is 0x8, 0x4 and 0x1. For example, a messageVisibleField change sets
            // only 0x2, and 0x2 & 0xd is 0, so this branch is skipped and messageField is not
            // re-read.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.messageField
                        viewModelMessageField = viewModel.getMessageField();
                    }
                    updateRegistration(0, viewModelMessageField);


                    if (viewModelMessageField != null) {
                        // read viewModel.messageField.get()
                        viewModelMessageFieldGet = viewModelMessageField.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.messageField.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelMessageFieldGet = ViewDataBinding.safeUnbox(viewModelMessageFieldGet);
            }
            // The mask 0xe is 0x8, 0x4 and 0x2, the bits that can change messageVisibleField.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.messageVisibleField
                        viewModelMessageVisibleField = viewModel.getMessageVisibleField();
                    }
                    updateRegistration(1, viewModelMessageVisibleField);


                    if (viewModelMessageVisibleField != null) {
                        // read viewModel.messageVisibleField.get()
                        viewModelMessageVisibleFieldGet = viewModelMessageVisibleField.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.messageVisibleField.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelMessageVisibleFieldGet = ViewDataBinding.safeUnbox(viewModelMessageVisibleFieldGet);
            }
        }
        // Each view is updated under the same mask that computed its value, so a skipped branch
        // never pushes a stale false.
        if ((dirtyFlags & 0xeL) != 0) {

            CommonBindingAdapter.setVisible(this.firstImageView, androidxDatabindingViewDataBindingSafeUnboxViewModelMessageVisibleFieldGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            CommonBindingAdapter.setVisible(this.secondImageView, androidxDatabindingViewDataBindingSafeUnboxViewModelMessageFieldGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.messageField
        flag 1 (0x2L): viewModel.messageVisibleField
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
