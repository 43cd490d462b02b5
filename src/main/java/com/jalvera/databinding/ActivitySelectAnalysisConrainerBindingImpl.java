/*
 * Binds a SellerReportContainerViewModel to the container layout. Three observables from the view
 * model control the visibility of the icon, title, state item and divider, and the title text,
 * while the view model itself is passed to the included state-item binding. setViewModel sets bit
 * 0x10, invalidateAll sets 0x20, and each observable change sets its own bit through
 * onFieldChange. executeBindings reads only the observables whose bits, or the view-model and
 * full-rebind bits, are dirty, re-registers listeners on them, applies the results, and ends by
 * running the included binding.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.jalvera.BR;
import com.jalvera.R;
import com.jalvera.arch.binding.CommonBindingAdapter;
import com.jalvera.arch.ui.pro.report.realestateanalysis.SellerReportContainerViewModel;

public class ActivitySelectAnalysisConrainerBindingImpl extends ActivitySelectAnalysisConrainerBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Six bound slots. The root view, at index 0, includes the state-item layout, which is
        // bound at index 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"seller_report_state_item"},
            new int[] {4},
            new int[] {R.layout.Ni});
        sViewsWithIds = new SparseIntArray();
        // The view with this id gets index 5, which becomes frameLayout, though it carries no
        // bindings.
        sViewsWithIds.put(R.id.am, 5);
    }
    public long mDirtyFlags = -1L;
    // views
    public final ConstraintLayout mboundView0;

    public ActivitySelectAnalysisConrainerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActivitySelectAnalysisConrainerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 4 covers slots 0 to 3: the included binding, the loading flag,
        // the visibility flag and the error message. Array indices map as 1 divider, 2 title, 3
        // icon, 4 state item and 5 frame layout.
        super(bindingComponent, root, 4
            , (AppCompatImageView) bindings[3]
            , (SellerReportStateItemBinding) bindings[4]
            , (View) bindings[1]
            , (FrameLayout) bindings[5]
            , (AppCompatTextView) bindings[2]
            );
        this.iconImage.setTag(null);
        // Makes stateItem a child binding so that executeBindingsOn below can run its pending
        // work.
        setContainedBinding(this.stateItem);
        this.divider.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-rebind bit. It appears in every mask that executeBindings
                // tests, and only the bare 0x1 bit for the included binding falls outside them.
                mDirtyFlags = 0x20L;
        }
        // The included binding is invalidated as well, so both bindings have pending work after
        // this call.
        stateItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flags are clear.
        if (stateItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((SellerReportContainerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(SellerReportContainerViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x10 appears in masks 0x32, 0x34, 0x38 and 0x30. A new view model therefore re-reads
            // all three observables and is passed on to stateItem again.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public SellerReportContainerViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding follows the same lifecycle.
        stateItem.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match the updateRegistration calls in executeBindings: 1 is the loading flag, 2
        // the visibility flag and 3 the error message. Case 0 is the included binding, and unknown
        // slots return false.
        switch (localFieldId) {
            case 0 :
                return onStateItemChanged((SellerReportStateItemBinding) object, fieldId);
            case 1 :
                return onSwitchChanged((ObservableBoolean) object, fieldId);
            case 2 :
                return onFlagChanged((ObservableField) object, fieldId);
            case 3 :
                return onTitleChanged((ObservableField) object, fieldId);
        }
        return false;
    }
    public final boolean onStateItemChanged(SellerReportStateItemBinding StateItem, int fieldId) {
        // Only whole-object changes (BR._all) set a bit. Returning true tells the caller that a
        // rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 gates the visibility of the state item and the divider, which is read from
     * getLoadingFlag.
     */
    private boolean onSwitchChanged(ObservableBoolean Switch, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 gates the visibility of the icon and the title, which is read from
     * getVisibilityFlag.
     */
    public final boolean onFlagChanged(ObservableField Flag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 gates the title text, which is read from getErrorMessage.
     */
    public final boolean onTitleChanged(ObservableField Title, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every branch below works on the same view model even if setViewModel runs
        // in the meantime.
        SellerReportContainerViewModel viewModel = this.viewModel;
        boolean viewModelTitleVisibleGet = false;
        boolean viewModelStateVisibleGet;
        String viewModelTitleGet;

        // 0x3e is every bit except 0x1. A change that only touches the included binding skips all
        // reads and reaches only executeBindingsOn.
        if ((dirtyFlags & 0x3eL) != 0) {
            if ((dirtyFlags & 0x32L) != 0) {
                ObservableBoolean viewModelStateVisible = null;
                if (viewModel != null) {
                    // read viewModel.getStateVisible()
                    viewModelStateVisible = viewModel.getLoadingFlag();
                }
                // Moves the slot 1 listener to the current observable, or drops it when that
                // observable is null. A later change to the flag then comes back through
                // onFieldChange case 1.
                updateRegistration(1, viewModelStateVisible);

                if (viewModelStateVisible != null) {
                    // read viewModel.getStateVisible().get()
                    viewModelStateVisibleGet = viewModelStateVisible.get();
                }
                else {
                    // A null loading flag means hidden.
                    viewModelStateVisibleGet = false;
                }
            }
            else {
                viewModelStateVisibleGet = false;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                ObservableField viewModelTitleVisible = null;
                if (viewModel != null) {
                    // read viewModel.getTitleVisible()
                    viewModelTitleVisible = viewModel.getVisibilityFlag();
                }
                // Same re-registration for slot 2. A null view model leaves the slot with no
                // observable.
                updateRegistration(2, viewModelTitleVisible);

                // read viewModel.getTitleVisible().get()
                viewModelTitleVisibleGet = ViewDataBinding.safeUnbox(viewModelTitleVisible != null ? (Boolean) viewModelTitleVisible.get() : null);
            }
            if ((dirtyFlags & 0x38L) != 0) {
                ObservableField viewModelTitle = null;
                if (viewModel != null) {
                    // read viewModel.getTitle()
                    viewModelTitle = viewModel.getErrorMessage();
                }
                // Same re-registration for slot 3, feeding the title text.
                updateRegistration(3, viewModelTitle);

                if (viewModelTitle != null) {
                    // read viewModel.getTitle().get()
                    viewModelTitleGet = (String) viewModelTitle.get();
                }
                else {
                    viewModelTitleGet = null;
                }
            }
            else {
                viewModelTitleGet = null;
            }
        }
        else {
            viewModelStateVisibleGet = false;
            viewModelTitleGet = null;
        }
        // Example: setViewModel alone gives dirtyFlags 0x10, which passes 0x34, 0x32, 0x30 and
        // 0x38, so every view is refreshed. A change to the visibility flag alone gives 0x4, and
        // only the icon and title visibility are reapplied.
        if ((dirtyFlags & 0x34L) != 0) {
            CommonBindingAdapter.setVisible(this.iconImage, viewModelTitleVisibleGet);
            CommonBindingAdapter.setVisible(this.titleText, viewModelTitleVisibleGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            CommonBindingAdapter.setVisible(this.stateItem.getRoot(), viewModelStateVisibleGet);
            CommonBindingAdapter.setVisible(this.divider, viewModelStateVisibleGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Runs only for a new view model or a full rebind, so flag changes never reset the
            // included binding's variable.
            this.stateItem.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelTitleGet);
        }
        // Runs on every pass, so work pending in the included binding is carried out together with
        // this binding.
        executeBindingsOn(stateItem);
    }
}
