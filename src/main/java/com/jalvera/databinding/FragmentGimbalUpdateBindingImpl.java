/*
 * Binds a gimbal update screen to a GimbalUpdateViewModel: a button row and a progress view are
 * shown or hidden from two observed values, the update item view receives the update state, and a
 * click on that item starts the update. Changes arrive as bits in mDirtyFlags, set by the
 * view-model setter, by invalidateAll and by the three field-change callbacks. executeBindings
 * later takes and clears the whole set under the same lock. Each bit group decides which sources
 * are re-read and re-registered and which views are written, so a change to one observed value
 * touches only its own views.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.jalvera.BR;
import com.jalvera.R;
import com.jalvera.arch.binding.CommonBindingAdapter;
import com.jalvera.arch.ui.pro.revt.gimbal.update.GimbalUpdateViewModel;
import com.jalvera.arch.ui.pro.revt.view.gimbal.GimbalUpdateItemView;
import com.jalvera.arch.ui.pro.revt.view.gimbal.GimbalUpdateItemViewKt;
import com.jalvera.arch.ui.pro.revt.view.gimbal.GimbalUpdateSate;
import com.jalvera.arch.ui.pro.revt.view.progress.ProgressView;
import com.jalvera.generated.callback.OnClickListener;

public class FragmentGimbalUpdateBindingImpl extends FragmentGimbalUpdateBinding implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only this id is looked up directly; its view lands in slot 4 and becomes the
        // LinearLayoutCompat handed to the superclass, while mapBindings fills the other slots
        // from the layout.
        sViewsWithIds.put(R.id.DW, 4);
    }
    /**
     * Bits: 0x1 is the button-visibility LiveData, 0x2 the state LiveData, 0x4 the connecting
     * field, 0x8 a new view model and 0x10 a full invalidation. It starts with all bits set, so
     * hasPendingBindings is true even before invalidateAll replaces the value with 0x10.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    public final LinearLayoutCompat buttonLayout;
    public final ProgressView progressView;
    public final View.OnClickListener clickListener;

    public FragmentGimbalUpdateBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree into five slots, and every bindings[...] index used
        // below must stay under that count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentGimbalUpdateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three is the local-field count, matching the observable slots 0, 1 and 2 that
        // executeBindings registers and onFieldChange routes.
        super(bindingComponent, root, 3
            , (GimbalUpdateItemView) bindings[1]
            , (LinearLayoutCompat) bindings[4]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.buttonLayout = (LinearLayoutCompat) bindings[2];
        this.buttonLayout.setTag(null);
        this.progressView = (ProgressView) bindings[3];
        this.progressView.setTag(null);
        this.updateItemView.setTag(null);
        setRootTag(root);
        // Source id 1 is routed back to onItemClick.
        clickListener = new OnClickListener(this, 1);
        // Schedules the first full bind; only bit 0x10 leads to bindButtonClick, so without it the
        // click listener would never be attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags rather than ORing them, because 0x10 alone is enough: every mask
        // checked in executeBindings includes it.
        synchronized(this) {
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
        if (BR.viewModel == variableId) {
            setViewModel((GimbalUpdateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(GimbalUpdateViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in all three source masks, so a new view model makes executeBindings
            // re-read and re-register all three values; it is not 0x10, so the click listener is
            // not attached again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLoadingChanged((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onStateChanged((LiveData<GimbalUpdateSate>) object, fieldId);
            case 2 :
                return onObservableChanged((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 carries the LiveData from getButtonVisibleData, whatever the method name says; bit
     * 0x1 is read only by the button-row branch. Only BR._all counts here and in the two callbacks
     * below, so a notification for a specific property id is ignored.
     */
    public final boolean onLoadingChanged(LiveData<Boolean> ViewModelLoading, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 1, the update-state LiveData; bit 0x2 leads only to the bindStatus branch.
     */
    public final boolean onStateChanged(LiveData<GimbalUpdateSate> ViewModelState, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 2, the ObservableField from getConnecting; bit 0x4 leads only to the progress-view
     * branch.
     */
    private boolean onObservableChanged(ObservableField<Boolean> ViewModelProgressVisibleField, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a change arriving during the bind sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelButtonVisibleInt0 = false;
        LiveData<Boolean> viewModelButtonVisibleData = null;
        GimbalUpdateViewModel viewModel = mViewModel;
        boolean viewModelProgressVisibleFieldGet = false;
        ObservableField<Boolean> viewModelProgressVisibleField = null;
        Boolean viewModelProgressVisibleFieldValue = null;
        GimbalUpdateSate viewModelStateGetValue = null;
        LiveData<GimbalUpdateSate> viewModelState = null;

        // 0x1f is the union of all five bits; each nested check is one source's own bit plus 0x8
        // and 0x10.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Button-row group 0x19 = 0x1 | 0x8 | 0x10. Example: if only the state LiveData
            // changes, flags are 0x2, this test fails and the button LiveData is neither re-read
            // nor re-registered.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.buttonVisible
                        viewModelButtonVisibleData = viewModel.getButtonVisibleData();
                    }
                    // Registering a null source drops the slot's previous observer, so a null view
                    // model stops updates from the old one.
                    updateLiveDataRegistration(0, viewModelButtonVisibleData);


                    if (viewModelButtonVisibleData != null) {
                        // read viewModel.buttonVisible.getValue()
                        viewModelButtonVisibleInt0 = ViewDataBinding.safeUnbox(viewModelButtonVisibleData.getValue());
                    }
            }
            // State group 0x1a = 0x2 | 0x8 | 0x10; a null view model or a null LiveData value
            // reaches bindStatus as null.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.state
                        viewModelState = viewModel.getUpdateStateLiveData();
                    }
                    updateLiveDataRegistration(1, viewModelState);


                    if (viewModelState != null) {
                        // read viewModel.state.getValue()
                        viewModelStateGetValue = viewModelState.getValue();
                    }
            }
            // Connecting group 0x1c = 0x4 | 0x8 | 0x10; a null field or a null value unboxes to
            // false.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progressVisibleField
                        viewModelProgressVisibleField = viewModel.getConnecting();
                    }
                    // The ObservableField uses updateRegistration instead of the LiveData variant;
                    // both report back through onFieldChange with this slot number.
                    updateRegistration(2, viewModelProgressVisibleField);


                    if (viewModelProgressVisibleField != null) {
                        // read viewModel.progressVisibleField.get()
                        viewModelProgressVisibleFieldValue = viewModelProgressVisibleField.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.progressVisibleField.get())
                    viewModelProgressVisibleFieldGet = ViewDataBinding.safeUnbox(viewModelProgressVisibleFieldValue);
            }
        }
        // Views are written only after all reads and with the same masks, so a view is touched
        // only when one of its sources or the whole binding is dirty.
        if ((dirtyFlags & 0x19L) != 0) {

            CommonBindingAdapter.setVisible(this.buttonLayout, viewModelButtonVisibleInt0);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            CommonBindingAdapter.setVisible(this.progressView, viewModelProgressVisibleFieldGet);
        }
        // Only a full invalidation attaches the listener; a view-model swap needs no new one,
        // because onItemClick reads mViewModel at click time.
        if ((dirtyFlags & 0x10L) != 0) {

            GimbalUpdateItemViewKt.bindButtonClick(this.updateItemView, this.clickListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            GimbalUpdateItemViewKt.bindStatus(this.updateItemView, viewModelStateGetValue);
        }
    }

    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        // The view model current at click time receives the click; sourceId is not checked, since
        // this binding creates a single listener.
        GimbalUpdateViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model set, the click does nothing.
        if (viewModelJavaLangObjectNull) {



            viewModel.startUpdate();
        }
    }
}
