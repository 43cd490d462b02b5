/*
 * Connects a ForceUpdateInfoViewModel to the views of its layout by recording in a bit set what
 * changed and copying only the affected values on the next pass. The constructor locates the root
 * and ten views, marks everything dirty and requests a first pass. setViewModel and the six change
 * handlers OR bits into mDirtyFlags. executeBindings takes a snapshot of those bits, reads the
 * matching observables, registers a listener for each, and then writes texts and visibilities.
 * Outside field initialization every access to mDirtyFlags is inside synchronized(this), so a bit
 * set during a pass is not erased by that pass.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalvera.BR;
import com.jalvera.R;

public class ActivityForceUpdateInfoBindingImpl extends ActivityForceUpdateInfoBinding  {

    /**
     * No included layouts are mapped, so mapBindings receives null here.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives the slot in the bindings array for each view that is looked up by id.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The four ids fill slots 7 to 10, which the constructor casts to progressBar, titleText,
        // iconImage and topAlert in that order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.oE, 7);
        sViewsWithIds.put(R.id.qE, 8);
        sViewsWithIds.put(R.id.yo, 9);
        sViewsWithIds.put(R.id.BW, 10);
    }
    /**
     * The root of the layout, taken from slot 0; the abstract parent has no field for it.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityForceUpdateInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // There are eleven slots: 0 is the root, 1 to 6 hold the views that executeBindings
        // writes, and 7 to 10 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ActivityForceUpdateInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 6 matches local field ids 0 to 5 in onFieldChange. Slot order differs from
        // parameter order: for example, slot 5 becomes primaryButton and slot 1 becomes
        // secondGroup.
        super(bindingComponent, root, 6
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.ProgressBar) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.jalvera.arch.ui.view.TopAlertView) bindings[10]
            );
        // Tags are cleared only on the views in slots 0 to 6, which are not in sViewsWithIds. The
        // id-mapped views in slots 7 to 10 keep their tags.
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.messageText.setTag(null);
        this.firstGroup.setTag(null);
        this.secondGroup.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.descriptionText.setTag(null);
        // Records this binding on the root view, after all fields are assigned.
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x80 and asks for a first pass,
        // so every view is written once even before a view model is set.
        invalidateAll();
    }

    /**
     * Sets only bit 0x80. Every mask in executeBindings contains that bit, so the next pass
     * re-reads and rewrites all values, and any bits already set are dropped as redundant.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is set, from a change until executeBindings zeroes the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only the id BR.L4 is handled: the value is cast to ForceUpdateInfoViewModel, and a value of
     * another type makes the cast throw ClassCastException. Any other id changes nothing and
     * returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.L4 == variableId) {
            setViewModel((com.jalvera.arch.ui.account.forceupdateinfo.ForceUpdateInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The model is stored before bit 0x40 is set. Because every mask contains 0x40, the next pass
     * re-reads all six observables from the new model and re-registers local fields 0 to 5 against
     * them.
     */
    @Override
    public void setViewModel(com.jalvera.arch.ui.account.forceupdateinfo.ForceUpdateInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.L4);
        super.requestRebind();
    }

    /**
     * Each id matches the first argument of an updateRegistration call in executeBindings: 0
     * actionVisible, 1 subtitleText, 2 loading, 3 secondaryButtonText, 4 primaryButtonText, 5
     * titleText. The casts rely on that pairing, and unknown ids return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onFirstFlagChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onSecondLabelChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onSecondFlagChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onThirdLabelChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onFourthLabelChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onFifthLabelChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 (actionVisible) only when fieldId equals BR.a and then returns true. Any other
     * fieldId leaves the flags alone and returns false. The next five handlers follow the same
     * rule.
     */
    public final boolean onFirstFlagChanged(androidx.databinding.ObservableBoolean ViewModelActionVisible, int fieldId) {
        if (fieldId == BR.a) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 feeds the text of secondaryButton.
     */
    public final boolean onSecondLabelChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelSubtitleText, int fieldId) {
        if (fieldId == BR.a) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives the visibility of both groups.
     */
    public final boolean onSecondFlagChanged(androidx.databinding.ObservableBoolean ViewModelLoading, int fieldId) {
        if (fieldId == BR.a) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 feeds the text of messageText.
     */
    public final boolean onThirdLabelChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelSecondaryButtonText, int fieldId) {
        if (fieldId == BR.a) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 feeds the text of descriptionText.
     */
    public final boolean onFourthLabelChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelPrimaryButtonText, int fieldId) {
        if (fieldId == BR.a) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 feeds the text of primaryButton.
     */
    public final boolean onFifthLabelChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelTitleText, int fieldId) {
        if (fieldId == BR.a) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes mDirtyFlags under the lock and then works only from the copy. Each value
     * is re-read when its mask matches, and each mask is 0xc0 plus the value's own bit. For
     * example, 0xc4 is invalidate all (0x80), view model (0x40) and loading (0x4). After
     * setViewModel only 0x40 is set, yet all six blocks run.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay in place when the model or an observable is null: strings stay null
        // and flags stay false.
        java.lang.String viewModelSubtitleTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitleText = null;
        androidx.databinding.ObservableBoolean viewModelActionVisible = null;
        boolean viewModelActionVisibleGetValue = false;
        androidx.databinding.ObservableBoolean viewModelLoading = null;
        boolean viewModelLoadingGetValue = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelSubtitleText = null;
        java.lang.String viewModelTitleTextGet = null;
        java.lang.String viewModelSecondaryButtonTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSecondaryButtonText = null;
        java.lang.String viewModelPrimaryButtonTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPrimaryButtonText = null;
        com.jalvera.arch.ui.account.forceupdateinfo.ForceUpdateInfoViewModel viewModel = mViewModel;
        // Set to the inverse of loading inside the loading block; firstGroup receives it.
        boolean viewModelLoadingNegated = false;

        // Runs when actionVisible changed, a new model was set, or everything was invalidated.
        if ((dirtyFlags & 0xc1L) != 0) {


                if (viewModel != null) {
                    // read viewModel.actionVisible
                    viewModelActionVisible = viewModel.getActionVisible();
                }
                // Binds local field 0 to the current actionVisible observable, so its later
                // changes arrive in onFieldChange with id 0. The call is made even when that
                // observable is null.
                updateRegistration(0, viewModelActionVisible);


                if (viewModelActionVisible != null) {
                    // read viewModel.actionVisible.get()
                    viewModelActionVisibleGetValue = viewModelActionVisible.get();
                }
        }
        // Mask 0xc2 covers subtitleText, the model and invalidate all.
        if ((dirtyFlags & 0xc2L) != 0) {


                if (viewModel != null) {
                    // read viewModel.subtitleText
                    viewModelSubtitleText = viewModel.getSubtitleText();
                }
                updateRegistration(1, viewModelSubtitleText);


                if (viewModelSubtitleText != null) {
                    // read viewModel.subtitleText.get()
                    viewModelSubtitleTextGet = viewModelSubtitleText.get();
                }
        }
        // With no model, loading reads as false, so viewModelLoadingNegated becomes true:
        // firstGroup then receives true and secondGroup receives false.
        if ((dirtyFlags & 0xc4L) != 0) {


                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                updateRegistration(2, viewModelLoading);


                if (viewModelLoading != null) {
                    // read viewModel.loading.get()
                    viewModelLoadingGetValue = viewModelLoading.get();
                }


                // read !viewModel.loading.get()
                viewModelLoadingNegated = !viewModelLoadingGetValue;
        }
        // Mask 0xc8 covers secondaryButtonText.
        if ((dirtyFlags & 0xc8L) != 0) {


                if (viewModel != null) {
                    // read viewModel.secondaryButtonText
                    viewModelSecondaryButtonText = viewModel.getSecondaryButtonText();
                }
                updateRegistration(3, viewModelSecondaryButtonText);


                if (viewModelSecondaryButtonText != null) {
                    // read viewModel.secondaryButtonText.get()
                    viewModelSecondaryButtonTextGet = viewModelSecondaryButtonText.get();
                }
        }
        // Mask 0xd0 covers primaryButtonText.
        if ((dirtyFlags & 0xd0L) != 0) {


                if (viewModel != null) {
                    // read viewModel.primaryButtonText
                    viewModelPrimaryButtonText = viewModel.getPrimaryButtonText();
                }
                updateRegistration(4, viewModelPrimaryButtonText);


                if (viewModelPrimaryButtonText != null) {
                    // read viewModel.primaryButtonText.get()
                    viewModelPrimaryButtonTextGet = viewModelPrimaryButtonText.get();
                }
        }
        // Mask 0xe0 covers titleText.
        if ((dirtyFlags & 0xe0L) != 0) {


                if (viewModel != null) {
                    // read viewModel.titleText
                    viewModelTitleText = viewModel.getTitleText();
                }
                updateRegistration(5, viewModelTitleText);


                if (viewModelTitleText != null) {
                    // read viewModel.titleText.get()
                    viewModelTitleTextGet = viewModelTitleText.get();
                }
        }
        // The write phase uses the same masks as the reads, so a view gets a value only in a pass
        // that just read it, and the defaults of skipped blocks never reach a view. Here titleText
        // becomes the text of primaryButton.
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryButton, viewModelTitleTextGet);
        }
        // subtitleText becomes the text of secondaryButton.
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryButton, viewModelSubtitleTextGet);
        }
        // secondaryButton is also bound to actionVisible, and under its own bit, so its text and
        // its visibility update independently.
        if ((dirtyFlags & 0xc1L) != 0) {

            com.jalvera.arch.binding.ViewBindingAdapterKt.setVisibleOrGone(this.secondaryButton, viewModelActionVisibleGetValue);
        }
        // secondaryButtonText becomes the text of messageText.
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, viewModelSecondaryButtonTextGet);
        }
        // A single read of loading sets both groups in opposite states: loading true gives
        // secondGroup true and firstGroup false.
        if ((dirtyFlags & 0xc4L) != 0) {

            com.jalvera.arch.binding.ViewBindingAdapterKt.setVisibleOrGone(this.firstGroup, viewModelLoadingNegated);
            com.jalvera.arch.binding.ViewBindingAdapterKt.setVisibleOrGone(this.secondGroup, viewModelLoadingGetValue);
        }
        // primaryButtonText becomes the text of descriptionText.
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, viewModelPrimaryButtonTextGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.actionVisible
        flag 1 (0x2L): viewModel.subtitleText
        flag 2 (0x4L): viewModel.loading
        flag 3 (0x8L): viewModel.secondaryButtonText
        flag 4 (0x10L): viewModel.primaryButtonText
        flag 5 (0x20L): viewModel.titleText
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): invalidate all
    flag mapping end*/
}
