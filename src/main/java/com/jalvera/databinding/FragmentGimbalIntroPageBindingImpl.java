/*
 * Binds a layout's views to a GimbalIntroPageViewModel. The view model's onlyShowLiveData,
 * imageUrl and checkedField set the action button title, the selected state of the button and the
 * card, and the image of the included selection item. Observed sources, setViewModel and
 * invalidateAll each set bits in mDirtyFlags. executeBindings snapshots and clears those bits,
 * then updates only the views whose bits were set. The constructor ends with invalidateAll, whose
 * bit also installs the two click listeners and the item's fixed title; clicks come back through
 * onItemClick, keyed by listener id.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvera.BR;
import com.jalvera.R;

/**
 * Implements OnClickListener.Listener so both listeners created in the constructor route their
 * clicks back to onItemClick.
 */
public class FragmentGimbalIntroPageBindingImpl extends FragmentGimbalIntroPageBinding implements com.jalvera.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1 (the card) holds one included layout, view_gimbal_intro_selection_item, which
        // mapBindings places at bindings[3] and which becomes itemBinding; 5 is the total slot
        // count.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"view_gimbal_intro_selection_item"},
            new int[] {3},
            new int[] {com.jalvera.R.layout.ll});
        sViewsWithIds = new android.util.SparseIntArray();
        // R.id.Hr is located by id rather than by tag and lands at bindings[4], the IntroView
        // passed to the superclass.
        sViewsWithIds.put(com.jalvera.R.id.Hr, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback6;

    public FragmentGimbalIntroPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 5-slot array in the index order the second
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentGimbalIntroPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed local fields, matching slots 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (com.jalvera.arch.ui.pro.revt.view.intro.IntroView) bindings[4]
            , (com.jalvera.databinding.ViewGimbalIntroSelectionItemBinding) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[1]
            );
        this.actionButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links itemBinding to this binding as its container; its pending changes are flushed by
        // executeBindingsOn at the end of executeBindings.
        setContainedBinding(this.itemBinding);
        this.cardView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.jalvera.generated.callback.OnClickListener(this, 2);
        // Listener id 2 (mCallback5) goes on the action button and id 1 (mCallback6) on the item
        // root; onItemClick switches on these ids, so they must stay in step.
        mCallback6 = new com.jalvera.generated.callback.OnClickListener(this, 1);
        // Sets the full-invalidate bit, so the first executeBindings pass installs the listeners
        // and reads every view-model property.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 lies inside each of the masks 0x32, 0x34 and 0x38
                // tested in executeBindings, so this one bit makes every block run.
                mDirtyFlags = 0x20L;
        }
        // The included binding keeps its own dirty flags, so it must be invalidated separately.
        itemBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts, because executeBindings flushes it.
        if (itemBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known; any other id leaves the binding unchanged and
        // returns false.
        if (BR.viewModel == variableId) {
            // The cast throws ClassCastException for any other type; null passes and clears the
            // view model.
            setViewModel((com.jalvera.arch.ui.pro.revt.gimbal.gimbalintro.page.GimbalIntroPageViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jalvera.arch.ui.pro.revt.gimbal.gimbalintro.page.GimbalIntroPageViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in all three property masks, so a new view model re-reads
            // onlyShowLiveData, imageUrl and checkedField and moves their observers to the new
            // sources.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public com.jalvera.arch.ui.pro.revt.gimbal.gimbalintro.page.GimbalIntroPageViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so both observe LiveData under one lifecycle.
        itemBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration: 1
        // onlyShowLiveData, 2 imageUrl, 3 checkedField, 0 the selection item; a true result leads
        // the base class to request a rebind.
        switch (localFieldId) {
            case 0 :
                return onSelectionItemChanged((com.jalvera.databinding.ViewGimbalIntroSelectionItemBinding) object, fieldId);
            case 1 :
                return onLiveDataChanged((androidx.lifecycle.LiveData) object, fieldId);
            case 2 :
                return onValueChanged((androidx.lifecycle.LiveData) object, fieldId);
            case 3 :
                return onObservableFieldChanged((androidx.databinding.ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onSelectionItemChanged(com.jalvera.databinding.ViewGimbalIntroSelectionItemBinding SelectionItem, int fieldId) {
        // Only a whole-object change (BR._all) marks the binding dirty; any other field id returns
        // false. The three handlers below follow the same rule with bits 0x2, 0x4 and 0x8.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onLiveDataChanged(androidx.lifecycle.LiveData LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onValueChanged(androidx.lifecycle.LiveData Value, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onObservableFieldChanged(androidx.databinding.ObservableField ObservableField, int fieldId) {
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
        // Snapshot and clear under the lock, so a change that arrives mid-pass sets fresh bits for
        // the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelImageUrlValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxObservableFieldIsChecked = false;
        androidx.lifecycle.LiveData viewModelImageUrl = null;
        com.jalvera.arch.ui.pro.revt.gimbal.gimbalintro.page.GimbalIntroPageViewModel viewModel = this.viewModel;
        java.lang.Boolean viewModelOnlyShowLiveDataGetValue = null;
        androidx.lifecycle.LiveData viewModelOnlyShowLiveData = null;
        java.lang.String viewModelOnlyShowLiveDataBooleanValueStringButtonTitleViewModelOnlyShowLiveDataBooleanFalseStringButtonTitle = null;
        boolean viewModelOnlyShowLiveDataBooleanValue = false;
        java.lang.Boolean viewModelCheckedFieldGet = null;
        androidx.databinding.ObservableField viewModelCheckedField = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxObservableFieldInverseIsChecked = false;

        // 0x32 combines bit 0x2 (onlyShowLiveData emitted), 0x10 (view model replaced) and 0x20
        // (full invalidate); after setViewModel alone the flags are 0x10, and 0x10 & 0x32 is
        // nonzero.
        if ((dirtyFlags & 0x32L) != 0) {



                if (viewModel != null) {
                    // read viewModel.onlyShowLiveData
                    viewModelOnlyShowLiveData = viewModel.getOnlyShowLiveData();
                }
                // Runs even with a null LiveData, so the slot-1 observer always follows the
                // current view model's source.
                updateLiveDataRegistration(1, viewModelOnlyShowLiveData);


                if (viewModelOnlyShowLiveData != null) {
                    // read viewModel.onlyShowLiveData.getValue()
                    viewModelOnlyShowLiveDataGetValue = (java.lang.Boolean) viewModelOnlyShowLiveData.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.onlyShowLiveData.getValue())
                viewModelOnlyShowLiveDataBooleanValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelOnlyShowLiveDataGetValue);
            if((dirtyFlags & 0x32L) != 0) {
                if(viewModelOnlyShowLiveDataBooleanValue) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


            // safeUnbox maps null to false, so with no view model, no LiveData or no value yet the
            // title is R.string.mi; only a true value selects R.string.vI.
            if(viewModelOnlyShowLiveDataBooleanValue) {
                    viewModelOnlyShowLiveDataBooleanValueStringButtonTitleViewModelOnlyShowLiveDataBooleanFalseStringButtonTitle = this.actionButton.getResources().getString(R.string.vI);
            }
            else {
                    viewModelOnlyShowLiveDataBooleanValueStringButtonTitleViewModelOnlyShowLiveDataBooleanFalseStringButtonTitle = this.actionButton.getResources().getString(R.string.mi);
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {



                if (viewModel != null) {
                    // read viewModel.imageUrl
                    viewModelImageUrl = viewModel.getImageUrl();
                }
                // The slot-2 observer follows imageUrl; each emission sets bit 0x4 through
                // onValueChanged.
                updateLiveDataRegistration(2, viewModelImageUrl);


                if (viewModelImageUrl != null) {
                    // read viewModel.imageUrl.getValue()
                    viewModelImageUrlValue = (java.lang.String) viewModelImageUrl.getValue();
                }
        }
        if ((dirtyFlags & 0x38L) != 0) {



                if (viewModel != null) {
                    // read viewModel.checkedField
                    viewModelCheckedField = viewModel.getCheckedField();
                }
                // checkedField is an ObservableField, so it is watched with updateRegistration
                // rather than the LiveData variant; its changes arrive on slot 3 and set bit 0x8.
                updateRegistration(3, viewModelCheckedField);


                if (viewModelCheckedField != null) {
                    // read viewModel.checkedField.get()
                    viewModelCheckedFieldGet = (java.lang.Boolean) viewModelCheckedField.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.checkedField.get())
                androidxDatabindingViewDataBindingSafeUnboxObservableFieldIsChecked = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCheckedFieldGet);


                // read androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(viewModel.checkedField.get()))
                androidxDatabindingViewDataBindingSafeUnboxObservableFieldInverseIsChecked = androidx.databinding.ViewDataBinding.safeUnbox(!androidxDatabindingViewDataBindingSafeUnboxObservableFieldIsChecked);
        }
        // The card's selected state is always the opposite of the button's. With checkedField
        // holding true, the button is selected and the card is not. A null view model, field or
        // value unboxes to false, so the card ends up selected.
        if ((dirtyFlags & 0x38L) != 0) {

            this.actionButton.setSelected(androidxDatabindingViewDataBindingSafeUnboxObservableFieldIsChecked);
            this.cardView.setSelected(androidxDatabindingViewDataBindingSafeUnboxObservableFieldInverseIsChecked);
        }
        // Only invalidateAll sets 0x20 in this class, so listeners and the fixed item state are
        // applied on full invalidations, not on ordinary data changes.
        if ((dirtyFlags & 0x20L) != 0) {

            this.actionButton.setOnClickListener(mCallback5);
            this.itemBinding.getRoot().setOnClickListener(mCallback6);
            // The included item is always marked checked and titled from R.string.Ji; neither
            // depends on the view model.
            this.itemBinding.setChecked(true);
            this.itemBinding.setTitle(getRoot().getResources().getString(R.string.Ji));
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // When only imageUrl or checkedField changed, this block is skipped and the button
            // keeps its title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionButton, viewModelOnlyShowLiveDataBooleanValueStringButtonTitleViewModelOnlyShowLiveDataBooleanFalseStringButtonTitle);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The item image takes the imageUrl value, which is null when the view model or its
            // LiveData is absent.
            this.itemBinding.setImgUrl(viewModelImageUrlValue);
        }
        // Flushes the included binding last, after its checked state, title and image were set
        // above, so it shows them in the same pass.
        executeBindingsOn(itemBinding);
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is the id given to each listener in the constructor: 1 for the included item's
        // root, 2 for the action button.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.jalvera.arch.ui.pro.revt.gimbal.gimbalintro.page.GimbalIntroPageViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // With no view model set, the click is dropped.
                if (viewModelJavaLangObjectNull) {



                    viewModel.onWatchVideoClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.jalvera.arch.ui.pro.revt.gimbal.gimbalintro.BaseGimbalIntroViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // The field is read through the BaseGimbalIntroViewModel type, which declares
                // onStartButtonClicked; without a view model nothing happens.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onStartButtonClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selectionItem
        flag 1 (0x2L): viewModel.onlyShowLiveData
        flag 2 (0x4L): viewModel.imageUrl
        flag 3 (0x8L): viewModel.checkedField
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.onlyShowLiveData.getValue() ? R.string.vI : R.string.mi
        flag 7 (0x80L): viewModel.onlyShowLiveData.getValue() ? R.string.vI : R.string.mi
    flag mapping end*/
}
