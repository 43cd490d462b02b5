/*
 * Binds the seller other-choice screen to its view model in both directions. Three observable
 * fields of the view model are registered under local ids 0, 1 and 2: the loading state, an
 * enabled flag and the description text. Each change sets one bit in mDirtyFlags through
 * onFieldChange. executeBindings snapshots and clears that mask, re-reads only the groups whose
 * bits are set, and writes them to the state layout, the text input and its wrapper. Typing in the
 * input runs the inverse listener, which writes the text back into the view model's description
 * field.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalvera.BR;
import com.jalvera.R;

public class FragmentSellerOtherChoiceBindingImpl extends FragmentSellerOtherChoiceBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These eight views have ids but no expressions, so mapBindings places them in slots 3 to
        // 10, after the root, the input layout and the input field.
        sViewsWithIds.put(R.id.Kc, 3);
        sViewsWithIds.put(R.id.SZ, 4);
        sViewsWithIds.put(R.id.RZ, 5);
        sViewsWithIds.put(R.id.gw, 6);
        sViewsWithIds.put(R.id.o9, 7);
        sViewsWithIds.put(R.id.QZ, 8);
        sViewsWithIds.put(R.id.xb, 9);
        sViewsWithIds.put(R.id.N4, 10);
    }
    // views
    public final com.jalvera.arch.ui.view.StateLayout mboundView0;
    /**
     * This is the TextInputLayout around the input, enabled and disabled together with the field.
     */
    public final com.google.android.material.textfield.TextInputLayout mboundView1;
    // Inverse Binding Event Handlers
    // writes the text typed into the input field back to the view model
    public androidx.databinding.InverseBindingListener msellerOtherChoiceInputFieldandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String inputFieldText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputField);
            com.jalvera.arch.ui.pro.report.realestateanalysis.otherchoice.SellerOtherChoiceViewModel viewModel = mViewModel;
            // If there is no view model or its description field is null, the typed text is
            // dropped rather than stored.
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelGetTextField = viewModel.getStoreDescription();
                if (viewModelGetTextField != null) {
                    viewModelGetTextField.set(inputFieldText);
                }
            }
        }
    };
    // dirty flag
    public long mDirtyFlags = -1L;

    public FragmentSellerOtherChoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The eleven slots are the root at 0, the input layout at 1, the input field at 2, and the
        // eight listed ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public FragmentSellerOtherChoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The three local fields reserve registration slots 0 to 2 for the state, enabled and text
        // observables read in executeBindings.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (android.widget.FrameLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.inputField.setTag(null);
        this.mboundView0 = (com.jalvera.arch.ui.view.StateLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textfield.TextInputLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every group mask in executeBindings, so this rewrites every view
                // and also reattaches the text watcher, which needs 0x10 alone.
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
            setViewModel((com.jalvera.arch.ui.pro.report.realestateanalysis.otherchoice.SellerOtherChoiceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.jalvera.arch.ui.pro.report.realestateanalysis.otherchoice.SellerOtherChoiceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in every group mask, so replacing the view model re-reads all three
            // observables and moves the registrations onto the new model's fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that executeBindings passed to updateRegistration for the field
        // that changed; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGetStateField((androidx.databinding.ObservableField<com.jalvera.arch.data.DataState>) object, fieldId);
            case 1 :
                return onChangeViewModelGetEnabledField((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelGetTextField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGetStateField(androidx.databinding.ObservableField<com.jalvera.arch.data.DataState> ViewModelGetStateField, int fieldId) {
        // Only a whole-object change (BR._all), which these observables send when set, marks the
        // bit; returning true makes the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetEnabledField(androidx.databinding.ObservableBoolean ViewModelGetEnabledField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetTextField(androidx.databinding.ObservableField<java.lang.String> ViewModelGetTextField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
        com.jalvera.arch.ui.pro.report.realestateanalysis.otherchoice.SellerOtherChoiceViewModel viewModel = mViewModel;
        java.lang.String viewModelGetTextFieldGet = null;
        com.jalvera.arch.data.DataState viewModelGetStateFieldGet = null;
        // These defaults stand when the view model or a field is null: null text, null state and
        // false, which disables the input and its layout.
        boolean viewModelGetEnabledFieldGet = false;

        // The group masks are: 0x19 for state, view model or all; 0x1a for enabled, view model or
        // all; 0x1c for text, view model or all; 0x1f for any bit. For example, a change to only
        // the enabled flag gives 0x2, so only the enabled group is read and applied.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                androidx.databinding.ObservableField<com.jalvera.arch.data.DataState> viewModelGetStateField = null;
                if (viewModel != null) {
                    // read viewModel.getStateField()
                    viewModelGetStateField = viewModel.getLoadingState();
                }
                // This runs even with null, so slot 0 always follows the field of the current view
                // model, and passing null drops the earlier registration.
                updateRegistration(0, viewModelGetStateField);
                if (viewModelGetStateField != null) {
                    // read viewModel.getStateField().get()
                    viewModelGetStateFieldGet = viewModelGetStateField.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                androidx.databinding.ObservableBoolean viewModelGetEnabledField = null;
                if (viewModel != null) {
                    // read viewModel.getEnabledField()
                    viewModelGetEnabledField = viewModel.getStoreDescriptionEnabled();
                }
                // Slot 1 is re-pointed the same way for the enabled flag, so a later toggle
                // reaches onChangeViewModelGetEnabledField.
                updateRegistration(1, viewModelGetEnabledField);
                if (viewModelGetEnabledField != null) {
                    // read viewModel.getEnabledField().get()
                    viewModelGetEnabledFieldGet = viewModelGetEnabledField.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelGetTextField = null;
                if (viewModel != null) {
                    // read viewModel.getTextField()
                    viewModelGetTextField = viewModel.getStoreDescription();
                }
                // Slot 2 tracks the description field, and the inverse listener writes into that
                // same field.
                updateRegistration(2, viewModelGetTextField);
                if (viewModelGetTextField != null) {
                    // read viewModel.getTextField().get()
                    viewModelGetTextFieldGet = viewModelGetTextField.get();
                }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.inputField.setEnabled(viewModelGetEnabledFieldGet);
            this.mboundView1.setEnabled(viewModelGetEnabledFieldGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputField, viewModelGetTextFieldGet);
        }
        // The inverse listener is attached as the text watcher only on a full rebind, so it is set
        // once after construction rather than on every change.
        if ((dirtyFlags & 0x10L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, msellerOtherChoiceInputFieldandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // This runs for state, view model or full-rebind changes, and passes null when there
            // is no view model or state field.
            com.jalvera.arch.ui.view.StateLayoutKt.applyDataState(this.mboundView0, viewModelGetStateFieldGet);
        }
    }
}
