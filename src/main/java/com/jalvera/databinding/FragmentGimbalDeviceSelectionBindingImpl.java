/*
 * Binds a GimbalDeviceSelectionViewModel to the device-selection layout by watching two Boolean
 * observables, hasSavedGimbal and connecting. Each change source sets one bit in mDirtyFlags: 0x1
 * for hasSavedGimbal, 0x2 for connecting, 0x4 for a new view model and 0x8 for invalidateAll.
 * requestRebind then schedules executeBindings, which takes and clears those bits and refreshes
 * only the views that depend on them. hasSavedGimbal drives the title and which panels and lists
 * show, while connecting disables the action button and shows the progress view. Every access to
 * mDirtyFlags in this class holds the binding's own lock.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvera.BR;
import com.jalvera.R;
import com.jalvera.arch.binding.CommonBindingAdapter;
import com.jalvera.arch.ui.pro.revt.gimbal.deviceselection.GimbalDeviceSelectionViewModel;
import com.jalvera.arch.ui.pro.revt.view.gimbal.GimbalItemView;
import com.jalvera.arch.ui.pro.revt.view.progress.ProgressView;

public class FragmentGimbalDeviceSelectionBindingImpl extends FragmentGimbalDeviceSelectionBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with these IDs fill slots 8 and 9 of the ten-slot bindings array. Slots 0 to 7 are
        // the views whose tags the constructor clears.
        sViewsWithIds.put(R.id.selection_layout, 8);
        sViewsWithIds.put(R.id.card_view, 9);
    }
    /**
     * The root, the title text and the progress view have no field in the base class, so they are
     * kept here for executeBindings.
     */
    public final ConstraintLayout mboundView0;
    public final AppCompatTextView mboundView1;
    public final ProgressView mboundView7;

    public FragmentGimbalDeviceSelectionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a ten-entry array with the inflated views, indexed the way the
        // constructor below casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public FragmentGimbalDeviceSelectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 matches the two registration slots, 0 for hasSavedGimbal and 1 for connecting,
        // that onFieldChange dispatches on.
        super(bindingComponent, root, 2
            , (AppCompatButton) bindings[6]
            , (ConstraintLayout) bindings[5]
            , (CardView) bindings[9]
            , (RecyclerView) bindings[3]
            , (RecyclerView) bindings[4]
            , (GimbalItemView) bindings[2]
            , (LinearLayoutCompat) bindings[8]
            );
        this.actionButton.setTag(null);
        this.contentLayout.setTag(null);
        this.itemView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView7 = (ProgressView) bindings[7];
        this.mboundView7.setTag(null);
        this.primaryList.setTag(null);
        this.secondaryList.setTag(null);
        // Tags the root with this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Sets the 0x8 bit, which both dependency masks 0xd and 0xe include, so the first pass
        // refreshes every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.viewModel == variableId) {
            setViewModel((com.jalvera.arch.ui.pro.revt.gimbal.deviceselection.GimbalDeviceSelectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.jalvera.arch.ui.pro.revt.gimbal.deviceselection.GimbalDeviceSelectionViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in both masks, so the next pass re-reads both observables from the new
            // model and moves the registrations onto them.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onFirstObservableChanged((ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onSecondObservableChanged((ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onFirstObservableChanged(androidx.databinding.ObservableField<java.lang.Boolean> FirstObservable, int fieldId) {
        // ObservableField reports a new value with BR._all, so only that id marks bit 0x1. Other
        // ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSecondObservableChanged(androidx.databinding.ObservableField<java.lang.Boolean> SecondObservable, int fieldId) {
        // Same rule as above, marking 0x2 so that only the connecting-dependent views refresh.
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
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GimbalDeviceSelectionViewModel viewModel = this.viewModel;
        java.lang.String stringValue = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelHasSavedGimbal = null;
        boolean viewModelHasSavedGimbalGet = false;
        java.lang.Boolean viewModelHasSavedGimbalGetInverse = null;
        boolean viewModelHasSavedGimbalGetInverseUnboxed = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelConnecting = null;
        java.lang.Boolean viewModelConnectingGetInverse = null;
        boolean viewModelConnectingGetInverseUnboxed = false;
        java.lang.Boolean viewModelConnectingGet = null;
        boolean viewModelConnectingGetUnboxed = false;

        // 0xf covers all four source bits; when none is set, nothing below runs.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is the hasSavedGimbal change (0x1), a new model (0x4) or a full refresh (0x8). A
            // connecting-only change (0x2) skips this block.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasSavedGimbal
                        viewModelHasSavedGimbal = viewModel.getHasSavedGimbal();
                    }
                    // Slot 0 now listens to the current observable, or to nothing when the model
                    // is null, so later set() calls reach onFirstObservableChanged.
                    updateRegistration(0, viewModelHasSavedGimbal);


                    // safeUnbox turns a null Boolean into false, so a missing model or value reads
                    // as having no saved gimbal.
                    if (viewModelHasSavedGimbal != null) {
                        // read viewModel.hasSavedGimbal.get()
                        viewModelHasSavedGimbalGet = ViewDataBinding.safeUnbox(viewModelHasSavedGimbal.get());
                    }
                    if ((dirtyFlags & 0xdL) != 0) {
                        if (viewModelHasSavedGimbalGet) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }


                    // read !viewModel.hasSavedGimbal.get()
                    viewModelHasSavedGimbalGetInverse = !viewModelHasSavedGimbalGet;
                    // Example: true picks gimbal_saved_devices_title; false, including a null
                    // model, picks gimbal_no_saved_devices_title.
                    stringValue = ((viewModelHasSavedGimbalGet) ? this.mboundView1.getResources().getString(R.string.gimbal_saved_devices_title) : this.mboundView1.getResources().getString(R.string.gimbal_no_saved_devices_title));
                    viewModelHasSavedGimbalGetInverseUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasSavedGimbalGetInverse);
            }

            // 0xe is the connecting change (0x2), a new model (0x4) or a full refresh (0x8).
            if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getConnecting()
                            viewModelConnecting = viewModel.getConnecting();
                        }
                        // Slot 1 follows the current connecting observable so its changes reach
                        // onSecondObservableChanged.
                        updateRegistration(1, viewModelConnecting);


                        if (viewModelConnecting != null) {
                            // read viewModel.getConnecting().get()
                            viewModelConnectingGet = viewModelConnecting.get();
                        }

                        // A null model or value unboxes to false, which leaves the button enabled
                        // and the progress view hidden.
                        viewModelConnectingGetUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelConnectingGet);
                        // read !viewModel.getConnecting().get()
                        viewModelConnectingGetInverse = !viewModelConnectingGetUnboxed;
                        viewModelConnectingGetInverseUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelConnectingGetInverse);
            }
        }
        // Example: connecting true disables actionButton and shows the ProgressView; false
        // reverses both.
        if ((dirtyFlags & 0xeL) != 0) {
            this.actionButton.setEnabled(viewModelConnectingGetInverseUnboxed);
            CommonBindingAdapter.setVisible(this.mboundView7, viewModelConnectingGetUnboxed);
        }
        // With hasSavedGimbal true, contentLayout, secondaryList and itemView show and primaryList
        // hides. False gives the opposite, so exactly one of the two lists is visible.
        if ((dirtyFlags & 0xdL) != 0) {
            com.jalvera.arch.binding.CommonBindingAdapter.setVisible(this.contentLayout, viewModelHasSavedGimbalGet);
            TextViewBindingAdapter.setText(this.mboundView1, stringValue);
            com.jalvera.arch.binding.CommonBindingAdapter.setVisible(this.primaryList, viewModelHasSavedGimbalGetInverseUnboxed);
            com.jalvera.arch.binding.CommonBindingAdapter.setVisible(this.secondaryList, viewModelHasSavedGimbalGet);
            com.jalvera.arch.binding.CommonBindingAdapter.setVisible(this.itemView, viewModelHasSavedGimbalGet);
        }
    }
    // bits of the bindings that still need a rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
