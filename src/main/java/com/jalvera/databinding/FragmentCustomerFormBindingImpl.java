/*
 * Connects the customer form layout to a CustomerFormViewModel, a CustomerFormView and a
 * FormOpenType through bit flags in mDirtyFlags. Setters and observed text fields set bits and
 * schedule a rebind; executeBindings then takes and clears the bits and touches only what they
 * cover. On that pass it pushes the nine text fields into their inputs, shows the buttons by open
 * type, and on a full pass attaches click listeners and text watchers. The watchers write typed
 * text back into the current view model's fields, and clicks reach the form view through
 * onItemClick by id. The slot order shared by textFields, textInputs and the dirty bits is what
 * ties each field to its input.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jalvera.arch.data.DataState;
import com.jalvera.arch.ui.corporate.realestateassistant.customer.FormOpenType;
import com.jalvera.arch.ui.corporate.realestateassistant.customer.customerdetail.customerform.CustomerFormView;
import com.jalvera.arch.ui.corporate.realestateassistant.customer.customerdetail.customerform.CustomerFormViewModel;
import com.jalvera.arch.ui.view.FilterEditText;
import com.jalvera.arch.util.ui.customview.maskededittext.MaskedEditText;

import com.jalvera.BR;
import com.jalvera.arch.binding.BindingConversionUtils;
import com.jalvera.R;

/**
 * Binds the fragment_customer_form layout: each view is found by its id, and each variable
 * is kept for the screen that reads it.
 */
public class FragmentCustomerFormBindingImpl extends FragmentCustomerFormBinding implements com.jalvera.generated.callback.OnClickListener.Listener {

    /**
     * sIncludes is null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its index in the bindings array. Indexes 1 to 29 must match the
        // casts passed to super in the private constructor; index 0 is the root, and 30 and 31 are
        // the buttons found by their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.submitButton, 1);
        sViewsWithIds.put(R.id.firstCard, 2);
        sViewsWithIds.put(R.id.secondCard, 3);
        sViewsWithIds.put(R.id.nameEditText, 4);
        sViewsWithIds.put(R.id.emailEditText, 5);
        sViewsWithIds.put(R.id.phoneEditText, 6);
        sViewsWithIds.put(R.id.mobilePhoneEditText, 7);
        sViewsWithIds.put(R.id.taxOfficeEditText, 8);
        sViewsWithIds.put(R.id.taxNumberEditText, 9);
        sViewsWithIds.put(R.id.addressEditText, 10);
        sViewsWithIds.put(R.id.notesEditText, 11);
        sViewsWithIds.put(R.id.bankAccountEditText, 12);
        sViewsWithIds.put(R.id.descriptionEditText, 13);
        sViewsWithIds.put(R.id.noteEditText, 14);
        sViewsWithIds.put(R.id.taxOfficeContainer, 15);
        sViewsWithIds.put(R.id.infoIcon, 16);
        sViewsWithIds.put(R.id.categoryContainer, 17);
        sViewsWithIds.put(R.id.scrollView, 18);
        sViewsWithIds.put(R.id.headerLayout, 19);
        sViewsWithIds.put(R.id.nameLayout, 20);
        sViewsWithIds.put(R.id.emailLayout, 21);
        sViewsWithIds.put(R.id.phoneLayout, 22);
        sViewsWithIds.put(R.id.mobilePhoneLayout, 23);
        sViewsWithIds.put(R.id.addressLayout, 24);
        sViewsWithIds.put(R.id.taxNumberLayout, 25);
        sViewsWithIds.put(R.id.bankAccountLayout, 26);
        sViewsWithIds.put(R.id.kvkkText, 27);
        sViewsWithIds.put(R.id.counterText, 28);
        sViewsWithIds.put(R.id.groupDropdown, 29);
    }

    // Dirty bits: 0x1 to 0x100 the view model's nine text fields (slots 0 to 8, in the order of
    // textFields), 0x200 openType, 0x400 dataState, 0x800 formView, 0x1000 viewModel, 0x2000
    // everything (set by invalidateAll)
    private long mDirtyFlags = -1;
    // The save-and-continue and edit buttons carry no id: the bound tags binding_30 and binding_31.
    private final Button mboundView30;
    private final Button mboundView31;
    /**
     * Built once in the constructor, each with its own id, so a single onItemClick can tell the
     * five clickable views apart.
     */
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback5;

    public FragmentCustomerFormBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into an array of 32: index 0 for the root, 1 to 29
        // from sViewsWithIds, and 30 and 31 from the binding_N tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }

    private FragmentCustomerFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Nine observable slots, one for each text field registered in executeBindings.
        super(bindingComponent, root, 9,
                (Button) bindings[1],
                (CardView) bindings[2],
                (CardView) bindings[3],
                (TextInputEditText) bindings[4],
                (TextInputEditText) bindings[5],
                (TextInputEditText) bindings[6],
                (TextInputEditText) bindings[7],
                (FilterEditText) bindings[8],
                (MaskedEditText) bindings[9],
                (TextInputEditText) bindings[10],
                (TextInputEditText) bindings[11],
                (MaskedEditText) bindings[12],
                (TextInputEditText) bindings[13],
                (TextInputEditText) bindings[14],
                (LinearLayout) bindings[15],
                (ImageView) bindings[16],
                (LinearLayout) bindings[17],
                (NestedScrollView) bindings[18],
                (RelativeLayout) bindings[19],
                (TextInputLayout) bindings[20],
                (TextInputLayout) bindings[21],
                (TextInputLayout) bindings[22],
                (TextInputLayout) bindings[23],
                (TextInputLayout) bindings[24],
                (TextInputLayout) bindings[25],
                (TextInputLayout) bindings[26],
                (TextView) bindings[27],
                (TextView) bindings[28],
                (FilterEditText) bindings[29]);
        ((View) bindings[0]).setTag(null);
        // The tags mapBindings used to find these buttons are cleared once the buttons are held.
        this.mboundView30 = (Button) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (Button) bindings[31];
        this.mboundView31.setTag(null);
        // Stores this binding on the root view, which is how DataBindingUtil.bind and getBinding
        // return it later for that same view.
        setRootTag(root);
        // The ids 1 to 5 are the cases onItemClick dispatches on.
        mCallback1 = new com.jalvera.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.jalvera.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.jalvera.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.jalvera.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.jalvera.generated.callback.OnClickListener(this, 5);
        // Queues the first full pass. The -1 start value is replaced by 0x2000, the bit that every
        // branch of executeBindings tests, so the views get their values, listeners and watchers
        // on that first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x2000 alone already enables every branch and the
            // other bits would add nothing.
            mDirtyFlags = 0x2000L;
        }
        // requestRebind schedules executePendingBindings for the next frame instead of binding
        // now, so several setter calls in a row fold into one executeBindings pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means executeBindings has work left; the flags are read under the same
            // lock that the setters write them under.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Lets generic code set a variable by its BR id; an id this layout does not declare
        // returns false and changes nothing.
        boolean variableSet = true;
        if (BR.openType == variableId) {
            setOpenType((FormOpenType) variable);
        }
        else if (BR.dataState == variableId) {
            setDataState((DataState) variable);
        }
        else if (BR.formView == variableId) {
            setFormView((CustomerFormView) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((CustomerFormViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOpenType(@Nullable FormOpenType openType) {
        // Each setter stores the value first and then sets its bit under the lock, so a pass that
        // reads the bit also sees the new value; notifyPropertyChanged tells observers of the
        // binding itself.
        this.mOpenType = openType;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.openType);
        super.requestRebind();
    }

    @Override
    public void setDataState(@Nullable DataState dataState) {
        this.mDataState = dataState;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.dataState);
        super.requestRebind();
    }

    @Override
    public void setFormView(@Nullable CustomerFormView formView) {
        this.mFormView = formView;
        synchronized (this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.formView);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable CustomerFormViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setForm(@Nullable CustomerFormView form) {
        // setForm and setVm are second names for the same variables: they delegate, so both share
        // the formView and viewModel bits.
        setFormView(form);
    }

    @Override
    public void setVm(@Nullable CustomerFormViewModel vm) {
        setViewModel(vm);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n is the field of bit 1 << n; only a change of the whole value (BR._all) counts.
        if (localFieldId >= 0 && localFieldId < 9 && fieldId == BR._all) {
            synchronized (this) {
                // For example, a change to mobile phone in slot 3 sets 1 << 3 = 0x8; returning
                // true makes ViewDataBinding schedule a rebind.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    /** The view model's text fields in slot order, each with the input it is two-way bound to. */
    private ObservableField<String>[] textFields(CustomerFormViewModel viewModel) {
        // Builds a new array on each call. Index n must be the field of slot n and must match
        // textInputs, or a field would be shown in and written from the wrong input.
        return new ObservableField[]{viewModel.getName(), viewModel.getEmail(), viewModel.getPhone(),
                viewModel.getMobilePhone(), viewModel.getAddress(), viewModel.getTaxNumber(),
                viewModel.getTaxOffice(), viewModel.getBankAccount(), viewModel.getNotes()};
    }

    private TextView[] textInputs() {
        // Uses the same slot order as textFields: name, email, phone, mobile phone, address, tax
        // number, tax office, bank account, notes.
        return new TextView[]{nameEditText, emailEditText, phoneEditText, mobilePhoneEditText, addressEditText,
                taxNumberEditText, taxOfficeEditText, bankAccountEditText, notesEditText};
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags under the lock means any change made during this pass
            // sets fresh bits and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FormOpenType openType = mOpenType;
        CustomerFormViewModel viewModel = mViewModel;

        // 0x3000 is viewModel or everything: each field is (re)registered then; its own bit alone
        // only rereads it. A null view model drops every slot's listener.
        TextView[] inputs = textInputs();
        for (int slot = 0; slot < 9; slot++) {
            // Worked case: if only email changed, dirtyFlags is 0x2, so slot 1 matches 0x3000 |
            // 0x2 and the other eight slots are skipped.
            if ((dirtyFlags & (0x3000L | (1L << slot))) != 0) {
                ObservableField<String> field = viewModel != null ? textFields(viewModel)[slot] : null;
                // updateRegistration moves the slot's listener to the new field, or removes it
                // when field is null, so onFieldChange hears only the current view model.
                updateRegistration(slot, field);
                // TextViewBindingAdapter.setText skips the call when the text is already equal,
                // which stops a watcher's write-back from setting the text again and moving the
                // cursor.
                TextViewBindingAdapter.setText(inputs[slot], field != null ? field.get() : null);
            }
        }
        // 0x2200 is openType or everything: the save buttons outside view mode, save-and-continue
        // only for a new customer, the edit button only in view mode.
        if ((dirtyFlags & 0x2200L) != 0) {
            // A null openType is neither VIEW nor CREATE, so only submitButton gets
            // toVisibility(true); with VIEW, only mboundView31 gets it.
            boolean openTypeView = openType == FormOpenType.VIEW;
            this.submitButton.setVisibility(BindingConversionUtils.toVisibility(!openTypeView));
            this.mboundView30.setVisibility(BindingConversionUtils.toVisibility(openType == FormOpenType.CREATE));
            this.mboundView31.setVisibility(BindingConversionUtils.toVisibility(openTypeView));
        }
        // The listeners and watchers depend on no variable, so they are attached only on a full
        // pass.
        if ((dirtyFlags & 0x2000L) != 0) {
            this.submitButton.setOnClickListener(mCallback1);
            this.mboundView30.setOnClickListener(mCallback2);
            this.mboundView31.setOnClickListener(mCallback3);
            this.kvkkText.setOnClickListener(mCallback4);
            this.taxOfficeEditText.setOnClickListener(mCallback5);
            for (int slot = 0; slot < 9; slot++) {
                // Only the after-change slot gets a listener. Each full pass makes a new listener
                // per slot, which replaces the one set before.
                TextViewBindingAdapter.setTextWatcher(inputs[slot], null, null, null, textAttrChanged(slot));
            }
        }
    }

    /** Writes the text of the slot's input back into the view model's field of that slot. */
    private InverseBindingListener textAttrChanged(final int slot) {
        return new InverseBindingListener() {
            @Override
            public void onChange() {
                // Reads the slot's input and mViewModel at the moment of the edit, so typing
                // writes into whichever view model is current; with none, the text is dropped.
                String callbackArg0 = TextViewBindingAdapter.getTextString(textInputs()[slot]);
                CustomerFormViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    ObservableField<String> field = textFields(viewModel)[slot];
                    if (field != null) {
                        // ObservableField.set notifies only when the value is a different object.
                        // If it does, onFieldChange flags the slot, and the next pass finds the
                        // text unchanged.
                        field.set(callbackArg0);
                    }
                }
            }
        };
    }

    @Override
    public final void onItemClick(int callbackArg_0, View callbackArg_1) {
        // The case numbers are the ids given when mCallback1 to 5 are built; with a null form view
        // the click is ignored.
        CustomerFormView formView = mFormView;
        // mFormView is read at click time, not in executeBindings, so replacing the form view
        // takes effect on the next tap without a rebind.
        if (formView == null) {
            return;
        }
        // Id 1 is submit, 2 save-and-continue, 3 edit, 4 kvkkText and 5 the tax office input; any
        // other id falls to the empty default.
        switch (callbackArg_0) {
            case 1:
                formView.onSaveComplete();
                break;
            case 2:
                formView.onSaveAndContinue();
                break;
            case 3:
                formView.onEditClick();
                break;
            case 4:
                formView.onKvkkClick();
                break;
            case 5:
                formView.showTaxOfficeDialog();
                break;
            default:
        }
    }
}
