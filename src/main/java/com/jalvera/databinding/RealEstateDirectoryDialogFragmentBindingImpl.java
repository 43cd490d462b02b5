/*
 * Drives the directory dialog's title text, loading frame and item list from two observable fields
 * of RealEstateDirectoryViewModel: an action title string and a load DataState. setViewModel and
 * the field-change callbacks set dirty bits and request a rebind. executeBindings snapshots and
 * clears the bits, then re-reads and re-registers only the fields whose bits are set. It sets the
 * title text, shows the loading frame only while loading, and shows the list only on success.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.jalvera.BR;
import com.jalvera.R;

public class RealEstateDirectoryDialogFragmentBindingImpl extends RealEstateDirectoryDialogFragmentBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only slots 4 to 6 come from ids. Slots 0 to 3, which hold the root, title text, item list
     * and loading frame, are bound views found through their tags, so mapBindings gets a size of
     * 7.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.oq, 4);
        sViewsWithIds.put(R.id.Yf, 5);
        sViewsWithIds.put(R.id.y4, 6);
    }
    public final androidx.appcompat.widget.AppCompatTextView mboundView1;
    public final FrameLayout mboundView3;
    public final FrameLayout mboundView0;

    /**
     * Bits: 0x1 title changed, 0x2 load state changed, 0x4 view model replaced, 0x8 full
     * invalidation. Starting at -1 keeps the binding pending until the first pass.
     */
    public long mDirtyFlags = -1;

    public RealEstateDirectoryDialogFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7,
                sIncludes, sViewsWithIds));
    }
    public RealEstateDirectoryDialogFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                                         Object[] bindings) {
        // There are 2 observed field slots: slot 0 for the title and slot 1 for the load state.
        super(bindingComponent, root, 2
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (android.view.View) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.itemList.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        // Tags on the four bound views are cleared after mapping, and setRootTag then ties this
        // binding to the root.
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in both masks 0xd and 0xe, so a full invalidation refreshes the title
                // and the visibilities together.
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
        // Only BR.viewModel is handled; other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((com.jalvera.ui.browsing.detail.realestatedirectory.RealEstateDirectoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.jalvera.ui.browsing.detail.realestatedirectory.RealEstateDirectoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 belongs to both masks, so a new model re-reads both fields and re-registers both
            // slots, dropping listeners on the old model's fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings: 0 for the title, 1
        // for the load state.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDataState((androidx.databinding.ObservableField<com.jalvera.arch.data.DataState>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        // Marks only the title bit; returning true makes the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelDataState(androidx.databinding.ObservableField<com.jalvera.arch.data.DataState> ViewModelDataState, int fieldId) {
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
        // Snapshotting and clearing under the lock means a change during this pass sets new bits
        // and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<com.jalvera.arch.data.DataState> viewModelDataState = null;
        java.lang.String viewModelTitleGet = null;
        com.jalvera.arch.data.DataState viewModelDataStateGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        com.jalvera.ui.browsing.detail.realestatedirectory.RealEstateDirectoryViewModel viewModel = mViewModel;
        boolean isLoading = false;
        boolean isSuccess = false;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd covers the title, model and full-invalidation bits; for example, dirtyFlags 0x2
            // skips this block and leaves the title text untouched.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    viewModelTitle = viewModel.getActionTitle();
                }
                // A null field still goes through updateRegistration, which removes any listener
                // left in slot 0.
                updateRegistration(0, viewModelTitle);

                if (viewModelTitle != null) {
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    viewModelDataState = viewModel.getLoadState();
                }
                updateRegistration(1, viewModelDataState);

                if (viewModelDataState != null) {
                    viewModelDataStateGet = viewModelDataState.get();
                }
                // A null model, field or value makes both flags false, hiding the loading frame
                // and the list. LOADING shows only the frame, SUCCESS shows only the list, and any
                // other value hides both.
                isLoading = viewModelDataStateGet == com.jalvera.arch.data.DataState.LOADING;
                isSuccess = viewModelDataStateGet == com.jalvera.arch.data.DataState.SUCCESS;
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // A null title is passed straight to the text adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTitleGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            com.jalvera.arch.binding.CommonBindingAdapter.setVisible(this.mboundView3, isLoading);
            com.jalvera.arch.binding.CommonBindingAdapter.setVisible(this.itemList, isSuccess);
        }
    }
}
