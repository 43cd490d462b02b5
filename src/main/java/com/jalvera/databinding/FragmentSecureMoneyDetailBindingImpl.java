/*
 * Keeps the views of a secure money detail screen in step with a SecureMoneyDetailViewModel
 * through Android data binding. Each of the view model's eleven observable fields has a local id
 * 0-10 and its own dirty bit. When a field changes, onFieldChange routes the notice to that
 * field's handler, which sets the bit, and a true result leads the binding base class to request a
 * rebind. executeBindings takes and clears the bits under the lock, re-reads only the selected
 * fields, moves its listeners onto them and then pushes their values to the views. setViewModel
 * and invalidateAll set the wider bits 0x800 and 0x1000, so the next pass reads every field again.
 */
package com.jalvera.databinding;

import android.view.View;

import com.jalvera.BR;
import com.jalvera.R;

public class FragmentSecureMoneyDetailBindingImpl extends FragmentSecureMoneyDetailBinding  {

    /**
     * Null because this layout has no included layouts for mapBindings to resolve.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array: scrollView goes to 10 and progressView to
        // 11. These two views are found by id rather than by tag, which is why the constructor
        // never clears their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 10);
        sViewsWithIds.put(R.id.progressView, 11);
    }
    // Bits 0x1-0x400 mark changed observable fields, 0x800 the view model, 0x1000 a full rebind
    public long mDirtyFlags = -1L;
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings fills a 12-slot array from the root. Slot 0 is the root layout, slots 1-9 are
     * tagged views and slots 10-11 come from sViewsWithIds.
     */
    public FragmentSecureMoneyDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public FragmentSecureMoneyDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 11 is the local field count: one listener slot for each observable field id
        // 0-10 that updateRegistration uses. The casts rely on the slot order that mapBindings
        // produced.
        super(bindingComponent, root, 11
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.Button) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (com.jalvera.arch.ui.pro.revt.view.progress.ProgressView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // The tags that located these views during mapping are cleared once the views are held in
        // fields.
        this.payButton.setTag(null);
        this.cancelButton.setTag(null);
        this.summaryLayout.setTag(null);
        // The root layout at slot 0 is kept only in this class, not in the base binding.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.retryButton.setTag(null);
        this.detailLayout.setTag(null);
        this.titleText.setTag(null);
        this.agreeRadio.setTag(null);
        this.amountText.setTag(null);
        this.itemList.setTag(null);
        // Links the root view to this binding so the binding can be found from the view later.
        setRootTag(root);
        // Starts a first pass that binds every view. It replaces the -1 field initializer with the
        // single full-rebind bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment rather than an OR is enough, because 0x1000 is part of every
                // mask in executeBindings and already selects every read and every view update.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from any change until executeBindings clears the bits.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only BR.viewModel is accepted. Any other id returns false, so the caller learns this
        // layout does not declare that variable. A value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.jalvera.arch.ui.account.securemoneydetail.SecureMoneyDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.jalvera.arch.ui.account.securemoneydetail.SecureMoneyDetailViewModel ViewModel) {
        // The field is written before the bit is set, so the pass that the bit triggers sees the
        // new object.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x800 is part of every field mask, so the next pass reads every field from the
            // new view model and moves all listeners off the old one.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that executeBindings gave updateRegistration for that observable.
        // An unknown id returns false and sets no bit.
        switch (localFieldId) {
            case 0 :
                return onFlag0Changed((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onAdapterChanged((androidx.databinding.ObservableField<com.jalvera.arch.ui.account.securemoneydetail.SecureMoneyDetailAdapter>) object, fieldId);
            case 2 :
                return onFlag2Changed((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onFlag3Changed((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onFlag4Changed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onFlag5Changed((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onFlag6Changed((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onFlag7Changed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onFlag8Changed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onFlag9Changed((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onFlag10Changed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * All eleven handlers follow the same pattern. Only a BR._all notice, which is what a
     * whole-value change of an ObservableField sends, sets the bit and returns true; any other
     * field id is ignored. Bit 0x1 drives retryButton visibility.
     */
    public final boolean onFlag0Changed(androidx.databinding.ObservableField<java.lang.Boolean> viewModelActionVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 selects the block that hands the current adapter to itemList.
     */
    private boolean onAdapterChanged(androidx.databinding.ObservableField<com.jalvera.arch.ui.account.securemoneydetail.SecureMoneyDetailAdapter> viewModelDetailAdapter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives the visibility of both agreeRadio and amountText.
     */
    public final boolean onFlag2Changed(androidx.databinding.ObservableField<java.lang.Boolean> viewModelCargoButtonVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives summaryLayout visibility.
     */
    public final boolean onFlag3Changed(androidx.databinding.ObservableField<java.lang.Boolean> viewModelFooterButtonVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 sets the text of payButton.
     */
    public final boolean onFlag4Changed(androidx.databinding.ObservableField<java.lang.String> viewModelCancelButtonText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 drives titleText visibility.
     */
    public final boolean onFlag5Changed(androidx.databinding.ObservableField<java.lang.Boolean> viewModelSellerCancelVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 sets retryButton alpha, clickability and enabled state together.
     */
    public final boolean onFlag6Changed(androidx.databinding.ObservableField<java.lang.Boolean> viewModelActionCompleted, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 sets the text of titleText.
     */
    public final boolean onFlag7Changed(androidx.databinding.ObservableField<java.lang.String> viewModelAgreementErrorText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 sets the text of cancelButton.
     */
    public final boolean onFlag8Changed(androidx.databinding.ObservableField<java.lang.String> viewModelExtendCargoText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 drives detailLayout visibility.
     */
    public final boolean onFlag9Changed(androidx.databinding.ObservableField<java.lang.Boolean> viewModelButtonGroupVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 sets the text of retryButton.
     */
    public final boolean onFlag10Changed(androidx.databinding.ObservableField<java.lang.String> viewModelPrimaryButtonText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared in one locked step. A change that arrives while views
        // are being updated sets fresh bits and gets its own pass instead of being wiped by a
        // later clear.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mViewModel is read once, so the whole pass uses one object. A setViewModel during the
        // pass sets 0x800 and causes another pass.
        com.jalvera.arch.ui.account.securemoneydetail.SecureMoneyDetailViewModel viewModel = mViewModel;
        // These defaults (false, null, 0f) are what the views receive when the view model or a
        // field is null.
        boolean viewModelActionVisible0 = false;
        com.jalvera.arch.ui.account.securemoneydetail.SecureMoneyDetailAdapter viewModelDetailAdapter0 = null;
        boolean viewModelCargoButtonVisible0 = false;
        boolean viewModelFooterButtonVisible0 = false;
        java.lang.String viewModelCancelButtonText0 = null;
        boolean viewModelSellerCancelVisible0 = false;
        boolean viewModelActionCompleted0 = false;
        float retryButtonAlpha = 0f;
        java.lang.String viewModelAgreementErrorText0 = null;
        java.lang.String viewModelExtendCargoText0 = null;
        boolean viewModelButtonGroupVisible0 = false;
        java.lang.String viewModelPrimaryButtonText0 = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelActionVisible = null;
        androidx.databinding.ObservableField<com.jalvera.arch.ui.account.securemoneydetail.SecureMoneyDetailAdapter> viewModelDetailAdapter = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelCargoButtonVisible = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelFooterButtonVisible = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCancelButtonText = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelSellerCancelVisible = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelActionCompleted = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAgreementErrorText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelExtendCargoText = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelButtonGroupVisible = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPrimaryButtonText = null;

        // The mask 0x1fff covers all thirteen bits 0x1-0x1000. If none is set, no field is read,
        // and every view update below is skipped as well, since each update mask lies inside it.
        if ((dirtyFlags & 0x1fffL) != 0) {
            // Each mask is the field's bit plus 0x800 and 0x1000; for example 0x1801 is 0x1, 0x800
            // and 0x1000 together. A change to actionVisible alone (0x1) runs this block, while a
            // change to actionCompleted alone gives 0x40 & 0x1801 = 0 and skips it.
            if ((dirtyFlags & 0x1801L) != 0) {
                if (viewModel != null) {
                    // read viewModel.actionVisible
                    viewModelActionVisible = viewModel.getActionVisible();
                }
                // Moves the listener for id 0 onto the field just read. With a null view model the
                // field is null, which leaves id 0 with no listener.
                updateRegistration(0, viewModelActionVisible);
                // safeUnbox turns a null Boolean into false, so a missing view model or an unset
                // field hides the view.
                viewModelActionVisible0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelActionVisible != null ? viewModelActionVisible.get() : null);
            }
            if ((dirtyFlags & 0x1802L) != 0) {
                if (viewModel != null) {
                    // read viewModel.detailAdapter
                    viewModelDetailAdapter = viewModel.getDetailAdapter();
                }
                updateRegistration(1, viewModelDetailAdapter);

                // With no adapter field, or an empty one, null is passed on to setRecyclerAdapter.
                if (viewModelDetailAdapter != null) {
                    // read viewModel.detailAdapter.get()
                    viewModelDetailAdapter0 = viewModelDetailAdapter.get();
                }
            }
            if ((dirtyFlags & 0x1804L) != 0) {
                if (viewModel != null) {
                    // read viewModel.cargoButtonVisible
                    viewModelCargoButtonVisible = viewModel.getCargoButtonVisible();
                }
                updateRegistration(2, viewModelCargoButtonVisible);
                viewModelCargoButtonVisible0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCargoButtonVisible != null ? viewModelCargoButtonVisible.get() : null);
            }
            if ((dirtyFlags & 0x1808L) != 0) {
                if (viewModel != null) {
                    // read viewModel.footerButtonVisible
                    viewModelFooterButtonVisible = viewModel.getFooterButtonVisible();
                }
                updateRegistration(3, viewModelFooterButtonVisible);
                viewModelFooterButtonVisible0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFooterButtonVisible != null ? viewModelFooterButtonVisible.get() : null);
            }
            if ((dirtyFlags & 0x1810L) != 0) {
                if (viewModel != null) {
                    // read viewModel.cancelButtonText
                    viewModelCancelButtonText = viewModel.getCancelButtonText();
                }
                updateRegistration(4, viewModelCancelButtonText);

                if (viewModelCancelButtonText != null) {
                    // read viewModel.cancelButtonText.get()
                    viewModelCancelButtonText0 = viewModelCancelButtonText.get();
                }
            }
            if ((dirtyFlags & 0x1820L) != 0) {
                if (viewModel != null) {
                    // read viewModel.sellerCancelVisible
                    viewModelSellerCancelVisible = viewModel.getSellerCancelVisible();
                }
                updateRegistration(5, viewModelSellerCancelVisible);
                viewModelSellerCancelVisible0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSellerCancelVisible != null ? viewModelSellerCancelVisible.get() : null);
            }
            // The retry button's alpha comes from the same value as its enabled state: true gives
            // 1f, and false or null gives 0.5f. So actionCompleted false shows a half-transparent
            // button that cannot be clicked.
            if ((dirtyFlags & 0x1840L) != 0) {
                if (viewModel != null) {
                    // read viewModel.actionCompleted
                    viewModelActionCompleted = viewModel.getActionCompleted();
                }
                updateRegistration(6, viewModelActionCompleted);
                viewModelActionCompleted0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelActionCompleted != null ? viewModelActionCompleted.get() : null);
                if((dirtyFlags & 0x1840L) != 0) {
                    if(viewModelActionCompleted0) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }

                // read viewModel.actionCompleted.get() ? 1f : 0.5f
                retryButtonAlpha = ((viewModelActionCompleted0) ? (1f) : (0.5f));
            }
            if ((dirtyFlags & 0x1880L) != 0) {
                if (viewModel != null) {
                    // read viewModel.agreementErrorText
                    viewModelAgreementErrorText = viewModel.getAgreementErrorText();
                }
                updateRegistration(7, viewModelAgreementErrorText);

                if (viewModelAgreementErrorText != null) {
                    // read viewModel.agreementErrorText.get()
                    viewModelAgreementErrorText0 = viewModelAgreementErrorText.get();
                }
            }
            if ((dirtyFlags & 0x1900L) != 0) {
                if (viewModel != null) {
                    // read viewModel.extendCargoText
                    viewModelExtendCargoText = viewModel.getExtendCargoText();
                }
                updateRegistration(8, viewModelExtendCargoText);

                if (viewModelExtendCargoText != null) {
                    // read viewModel.extendCargoText.get()
                    viewModelExtendCargoText0 = viewModelExtendCargoText.get();
                }
            }
            if ((dirtyFlags & 0x1a00L) != 0) {
                if (viewModel != null) {
                    // read viewModel.buttonGroupVisible
                    viewModelButtonGroupVisible = viewModel.getButtonGroupVisible();
                }
                updateRegistration(9, viewModelButtonGroupVisible);
                viewModelButtonGroupVisible0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelButtonGroupVisible != null ? viewModelButtonGroupVisible.get() : null);
            }
            if ((dirtyFlags & 0x1c00L) != 0) {
                if (viewModel != null) {
                    // read viewModel.primaryButtonText
                    viewModelPrimaryButtonText = viewModel.getPrimaryButtonText();
                }
                updateRegistration(10, viewModelPrimaryButtonText);

                if (viewModelPrimaryButtonText != null) {
                    // read viewModel.primaryButtonText.get()
                    viewModelPrimaryButtonText0 = viewModelPrimaryButtonText.get();
                }
            }
        }
        // Views are written only after all reads. Each write uses the same mask as its read block,
        // so a view is written only with a value computed in this pass.
        if ((dirtyFlags & 0x1810L) != 0) {
            // payButton's text comes from the cancelButtonText field (bit 0x10).
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.payButton, viewModelCancelButtonText0);
        }
        if ((dirtyFlags & 0x1900L) != 0) {
            // cancelButton's text comes from the extendCargoText field (bit 0x100).
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cancelButton, viewModelExtendCargoText0);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            // summaryLayout is shown or hidden from footerButtonVisible.
            com.jalvera.arch.binding.CommonBindingAdapter.setVisible(this.summaryLayout, viewModelFooterButtonVisible0);
        }
        if ((dirtyFlags & 0x1840L) != 0) {
            // View.setAlpha exists from API 11 on. Below that only the alpha step is skipped, and
            // clickable and enabled still follow actionCompleted.
            if(getBuildSdkInt() >= 11) {
                this.retryButton.setAlpha(retryButtonAlpha);
            }
            this.retryButton.setClickable(viewModelActionCompleted0);
            this.retryButton.setEnabled(viewModelActionCompleted0);
        }
        // retryButton takes three separate updates: its state (0x40), its text (0x400) and its
        // visibility (0x1). Each can change without redoing the others.
        if ((dirtyFlags & 0x1c00L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.retryButton, viewModelPrimaryButtonText0);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            com.jalvera.arch.binding.CommonBindingAdapter.setVisible(this.retryButton, viewModelActionVisible0);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {
            // detailLayout is shown or hidden from buttonGroupVisible.
            com.jalvera.arch.binding.CommonBindingAdapter.setVisible(this.detailLayout, viewModelButtonGroupVisible0);
        }
        if ((dirtyFlags & 0x1880L) != 0) {
            // titleText takes its text from agreementErrorText (0x80) and its visibility from
            // sellerCancelVisible (0x20), under separate bits.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelAgreementErrorText0);
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            com.jalvera.arch.binding.CommonBindingAdapter.setVisible(this.titleText, viewModelSellerCancelVisible0);
        }
        if ((dirtyFlags & 0x1804L) != 0) {
            // One field controls both agreeRadio and amountText, so they are always shown or
            // hidden together.
            com.jalvera.arch.binding.CommonBindingAdapter.setVisible(this.agreeRadio, viewModelCargoButtonVisible0);
            com.jalvera.arch.binding.CommonBindingAdapter.setVisible(this.amountText, viewModelCargoButtonVisible0);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            // The adapter is handed over again on every adapter change, view-model change or full
            // rebind.
            com.jalvera.arch.binding.CommonBindingAdapter.setRecyclerAdapter(this.itemList, viewModelDetailAdapter0);
        }
        if ((dirtyFlags & 0x1000L) != 0) {
            // This runs only when 0x1000 is set, that is on the first pass or after invalidateAll.
            // It does not run after setViewModel or a field change.
            com.jalvera.arch.binding.CommonBindingAdapter.addDividerColor(this.itemList, 8);
        }
    }
}
