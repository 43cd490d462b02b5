/*
 * Binds three ConfirmationFields models and a RequestPhoneCallEPViewModel to the screen's text
 * inputs, error layouts and progress bar. Setters and observable callbacks only record what
 * changed, as bits in mDirtyFlags, and then request a rebind. executeBindings later takes and
 * clears those bits, reads only the model values whose bits are set, and pushes them into the
 * matching views. The bits are: 0x1 identity object, 0x2 contact object, 0x4 loading-state field,
 * 0x8 address object and 0x10 view model. Field bits are 0x20/0x40 identity error/text, 0x80/0x100
 * contact error/text and 0x200/0x400 address error/text, and 0x800 means a full refresh.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalvera.BR;
import com.jalvera.R;

public class FragmentRequestInformationEpBindingImpl extends FragmentRequestInformationEpBinding {

    /**
     * Null because the layout pulls in no other layouts, and it is handed as such to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps the ids of views that carry no binding expressions to slots 8–12 of the bindings array.
     * Slots 0–7 are left for the views that are bound.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.request_information_image, 8);
        sViewsWithIds.put(R.id.request_information_title, 9);
        sViewsWithIds.put(R.id.request_information_subtitle, 10);
        sViewsWithIds.put(R.id.request_information_description, 11);
        sViewsWithIds.put(R.id.request_information_button, 12);
    }
    // views
    public final androidx.core.widget.NestedScrollView scrollView;
    /**
     * Taken from slot 7. Its visibility follows whether the view model's data state equals
     * DataState.LOADING.
     */
    public final android.widget.ProgressBar progressBar;

    public FragmentRequestInformationEpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree from root and fills an array of 13 slots, indices 0
        // through 12. These indices match those used in sViewsWithIds and in the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includedLayouts, sViewsWithIds));
    }
    public FragmentRequestInformationEpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable registration slots (0–3) that onFieldChange dispatches on.
        // The casts must follow the parameter order of the superclass constructor, so a wrong
        // index assigns a view to the wrong field or throws ClassCastException.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (com.jalvera.arch.util.ui.customview.maskededittext.MaskedEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            );
        // Each bound view's tag is cleared once its slot has been read from bindings.
        this.maskedInput.setTag(null);
        this.firstInput.setTag(null);
        this.firstLayout.setTag(null);
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[7];
        this.progressBar.setTag(null);
        this.secondInput.setTag(null);
        this.secondLayout.setTag(null);
        this.thirdLayout.setTag(null);
        // Ties this binding to the root view so it can be found again from that view.
        setRootTag(root);
        // Runs last, after every view field is assigned, because the bind it schedules touches all
        // of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800 is part of every mask tested in executeBindings, so this single bit
                // refreshes every view. Plain assignment replaces any bits already pending rather
                // than adding to them.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one whose mask updates no view, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.identityFields == variableId) {
            setIdentityFields((com.jalvera.arch.ui.projects.requestphonecall.model.ConfirmationFields) variable);
        }
        else if (BR.contactFields == variableId) {
            setContactFields((com.jalvera.arch.ui.projects.requestphonecall.model.ConfirmationFields) variable);
        }
        else if (BR.addressFields == variableId) {
            setAddressFields((com.jalvera.arch.ui.projects.requestphonecall.model.ConfirmationFields) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.jalvera.arch.ui.projects.requestphonecall.vm.RequestPhoneCallEPViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIdentityFields(com.jalvera.arch.ui.projects.requestphonecall.model.ConfirmationFields ConfirmationFields) {
        // Slot 0 moves the change observer to the new object, so its notifications arrive as
        // onFieldChange case 0. It must match the slot used in that switch.
        updateRegistration(0, ConfirmationFields);
        this.mIdentityFields = ConfirmationFields;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.identityFields);
        super.requestRebind();
    }
    @Override
    public void setContactFields(com.jalvera.arch.ui.projects.requestphonecall.model.ConfirmationFields ConfirmationFields) {
        updateRegistration(1, ConfirmationFields);
        this.mContactFields = ConfirmationFields;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.contactFields);
        super.requestRebind();
    }
    @Override
    public void setAddressFields(com.jalvera.arch.ui.projects.requestphonecall.model.ConfirmationFields ConfirmationFields) {
        // Slot 3 is used here because slot 2 is taken by the loading-state field, which
        // executeBindings registers.
        updateRegistration(3, ConfirmationFields);
        this.mAddressFields = ConfirmationFields;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.addressFields);
        super.requestRebind();
    }
    /**
     * Nothing is registered for the view model itself. Only its data-state field is observed,
     * through slot 2 in executeBindings, and bit 0x10 falls inside the 0x814 loading mask.
     */
    public void setViewModel(com.jalvera.arch.ui.projects.requestphonecall.vm.RequestPhoneCallEPViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot given to updateRegistration. A true result marks
        // the change as relevant so that a rebind follows.
        switch (localFieldId) {
            case 0 :
                return onPrimaryFieldChange((com.jalvera.arch.ui.projects.requestphonecall.model.ConfirmationFields) object, fieldId);
            case 1 :
                return onSecondaryFieldChange((com.jalvera.arch.ui.projects.requestphonecall.model.ConfirmationFields) object, fieldId);
            case 2 :
                return onLoadingChange((androidx.databinding.ObservableField<com.jalvera.arch.data.DataState>) object, fieldId);
            case 3 :
                return onTertiaryFieldChange((com.jalvera.arch.ui.projects.requestphonecall.model.ConfirmationFields) object, fieldId);
        }
        return false;
    }
    public final boolean onPrimaryFieldChange(com.jalvera.arch.ui.projects.requestphonecall.model.ConfirmationFields ConfirmationFields, int fieldId) {
        // A whole-object change sets the object bit 0x1, which lies in both identity masks (0x841
        // and 0x821), so the text and the error are both re-read.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.errorText) {
            // 0x20 is tested only by mask 0x821, so only secondLayout's error is refreshed.
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.identityText) {
            // 0x40 feeds mask 0x841, which refreshes only secondInput's text.
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSecondaryFieldChange(com.jalvera.arch.ui.projects.requestphonecall.model.ConfirmationFields ConfirmationFields, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.errorText) {
            // 0x80 feeds mask 0x882, which refreshes only firstLayout's error.
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.contactText) {
            // 0x100 feeds mask 0x902, which refreshes only firstInput's text.
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only BR._all is handled, which is the id ObservableField.set reports when its value changes.
     */
    private boolean onLoadingChange(androidx.databinding.ObservableField<com.jalvera.arch.data.DataState> LoadingChange, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTertiaryFieldChange(com.jalvera.arch.ui.projects.requestphonecall.model.ConfirmationFields ConfirmationFields, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.errorText) {
            // 0x200 feeds mask 0xa08, which refreshes only thirdLayout's error.
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.addressText) {
            // 0x400 feeds mask 0xc08, which refreshes only maskedInput's text.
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
        // Copying and then zeroing under the lock means a change that arrives during the pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String contactFieldsErrorText = null;
        java.lang.String identityFieldsIdentityText = null;
        java.lang.String identityFieldsErrorText = null;
        // Local copies keep the whole pass on one object even if a setter on another thread swaps
        // the field midway.
        com.jalvera.arch.ui.projects.requestphonecall.model.ConfirmationFields mIdentityFields = this.mIdentityFields;
        java.lang.String contactFieldsContactText = null;
        com.jalvera.arch.ui.projects.requestphonecall.model.ConfirmationFields mContactFields = this.mContactFields;
        boolean viewModelLoadingStateIsLoading = false;
        java.lang.String addressFieldsErrorText = null;
        com.jalvera.arch.ui.projects.requestphonecall.model.ConfirmationFields mAddressFields = this.mAddressFields;
        java.lang.String addressFieldsAddressText = null;
        androidx.databinding.ObservableField<com.jalvera.arch.data.DataState> viewModelLoadingState = null;
        com.jalvera.arch.ui.projects.requestphonecall.vm.RequestPhoneCallEPViewModel viewModel = this.mViewModel;
        com.jalvera.arch.data.DataState viewModelLoadingStateGet = null;

        // 0x861 is the union of the two identity masks (0x841 | 0x821), so both reads are skipped
        // when neither applies.
        if ((dirtyFlags & 0x861L) != 0) {



                if (((dirtyFlags & 0x841L) != 0)) {
                        // With a null model the value stays null, and that null is what gets
                        // pushed to the view.
                        if (mIdentityFields != null) {
                            // read mIdentityFields.getName()
                            identityFieldsIdentityText = mIdentityFields.getName();
                        }
                }
                if (((dirtyFlags & 0x821L) != 0)) {
                        if (mIdentityFields != null) {
                            // read mIdentityFields.getErrorText()
                            identityFieldsErrorText = mIdentityFields.getErrorText();
                        }
                }
        }
        // 0x982 is the union of 0x902 and 0x882, the contact text and error masks.
        if ((dirtyFlags & 0x982L) != 0) {

                if (((dirtyFlags & 0x902L) != 0)) {
                        if (mContactFields != null) {
                            // read mContactFields.getPhoneNumber()
                            contactFieldsContactText = mContactFields.getPhoneNumber();
                        }
                }
                if (((dirtyFlags & 0x882L) != 0)) {
                        if (mContactFields != null) {
                            // read mContactFields.getErrorText()
                            contactFieldsErrorText = mContactFields.getErrorText();
                        }
                }
        }
        // 0xe08 is the union of 0xa08 and 0xc08, the address error and text masks.
        if ((dirtyFlags & 0xe08L) != 0) {

                if (((dirtyFlags & 0xa08L) != 0)) {
                        if (mAddressFields != null) {
                            // read mAddressFields.getErrorText()
                            addressFieldsErrorText = mAddressFields.getErrorText();
                        }
                }
                if (((dirtyFlags & 0xc08L) != 0)) {
                        if (mAddressFields != null) {
                            // read mAddressFields.getEmail()
                            addressFieldsAddressText = mAddressFields.getEmail();
                        }
                }
        }
        // Entered on a loading-field change (0x4), a view model change (0x10) or a full refresh
        // (0x800).
        if ((dirtyFlags & 0x814L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getLoadingState()
                            viewModelLoadingState = viewModel.getDataState();
                        }
                        // Registration is renewed on every pass so that a new view model's field
                        // is observed in slot 2. A null field leaves slot 2 with nothing to
                        // observe.
                        updateRegistration(2, viewModelLoadingState);

                        // With a null view model or field, the state stays null and the comparison
                        // below yields false. For example, a state of DataState.LOADING gives
                        // true.
                        if (viewModelLoadingState != null) {
                            // read viewModel.getLoadingState().get()
                            viewModelLoadingStateGet = viewModelLoadingState.get();
                        }

                    // read viewModel.getLoadingState().get() == DataState.LOADING
                    viewModelLoadingStateIsLoading = (viewModelLoadingStateGet) == (com.jalvera.arch.data.DataState.LOADING);
        }
        // batch finished
        if ((dirtyFlags & 0xc08L) != 0) {
            // Each view is written only when its own mask matches. For example, an address
            // errorText change sets 0x200, and that leaves this text untouched and updates only
            // thirdLayout.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.maskedInput, addressFieldsAddressText);
        }
        if ((dirtyFlags & 0x902L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstInput, contactFieldsContactText);
        }
        if ((dirtyFlags & 0x882L) != 0) {
            com.jalvera.arch.binding.ViewBindingAdapterKt.setErrorWithClearOnTextChange(this.firstLayout, contactFieldsErrorText);
        }
        if ((dirtyFlags & 0x814L) != 0) {
            // The boolean is turned into a View visibility constant by
            // BindingConversionUtils.toVisibility.
            this.progressBar.setVisibility(com.jalvera.arch.binding.BindingConversionUtils.toVisibility(viewModelLoadingStateIsLoading));
        }
        if ((dirtyFlags & 0x841L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondInput, identityFieldsIdentityText);
        }
        if ((dirtyFlags & 0x821L) != 0) {
            com.jalvera.arch.binding.ViewBindingAdapterKt.setErrorWithClearOnTextChange(this.secondLayout, identityFieldsErrorText);
        }
        if ((dirtyFlags & 0xa08L) != 0) {
            com.jalvera.arch.binding.ViewBindingAdapterKt.setErrorWithClearOnTextChange(this.thirdLayout, addressFieldsErrorText);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
