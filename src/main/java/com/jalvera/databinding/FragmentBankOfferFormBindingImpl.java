/*
 * Binds the bank offer form layout to a BankOfferFormViewModel in both directions. Changes in the
 * model's eight ObservableFields and its view-state LiveData set bits in dirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits, re-registers observers on the current
 * model, and pushes only the affected text, checkbox state and error messages into the views. In
 * the other direction, the inverse listeners attached during a full rebind copy each edit back
 * into the matching model field, and a click on the submit button calls submitOffer. The bit
 * positions in dirtyFlags must match the local field ids used by onFieldChange and
 * updateRegistration.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jalvera.BR;
import com.jalvera.R;
import com.jalvera.arch.binding.CommonBindingAdapter;
import com.jalvera.arch.binding.ViewBindingAdapterKt;
import com.jalvera.arch.ui.classified.bankoffer.bankofferform.BankOfferFormViewModel;
import com.jalvera.arch.ui.classified.bankoffer.bankofferform.BankOfferViewState;
import com.jalvera.arch.util.ui.customview.maskededittext.MaskedEditText;
import com.jalvera.generated.callback.OnClickListener;

public class FragmentBankOfferFormBindingImpl extends FragmentBankOfferFormBinding implements OnClickListener.Listener {

    /**
     * Stays null because there are no included layouts to resolve.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots of the array that mapBindings fills; the constructor casts slots by
     * number, so each slot here must match the cast used there.
     */
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout rootLayout;
    public final android.view.View.OnClickListener clickListener;
    public InverseBindingListener identityNumberTextListener;
    public InverseBindingListener offerAmountTextListener;
    public InverseBindingListener firstNameTextListener;
    public InverseBindingListener branchTextListener;
    public InverseBindingListener ibanTextListener;
    public InverseBindingListener bankNameTextListener;
    public InverseBindingListener termsCheckedListener;
    public InverseBindingListener phoneNumberTextListener;
    /**
     * Bitmask of pending work, laid out as described above executeBindings; every read and write
     * happens inside synchronized(this).
     */
    public long dirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.D2, 17);
        sViewsWithIds.put(R.id.U7, 18);
        sViewsWithIds.put(R.id.E2, 19);
        sViewsWithIds.put(R.id.G2, 20);
        sViewsWithIds.put(R.id.p7, 21);
        sViewsWithIds.put(R.id.C2, 22);
        sViewsWithIds.put(R.id.r5, 23);
    }

    public FragmentBankOfferFormBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings scans the view into a 24-slot array, and the other constructor reads slots 0
        // to 23 from it.
        this(dataBindingComponent, view,
                mapBindings(dataBindingComponent, view, 24, sIncludes, sViewsWithIds));
    }

    public FragmentBankOfferFormBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // 9 is the number of observed local fields, matching ids 0 to 8 in onFieldChange and
        // updateRegistration.
        super(dataBindingComponent, view, 9,
                (TextInputEditText) objArr[6],
                (TextInputLayout) objArr[5],
                (TextInputEditText) objArr[13],
                (TextInputLayout) objArr[12],
                (AppCompatTextView) objArr[15],
                (AppCompatTextView) objArr[22],
                (AppCompatTextView) objArr[17],
                (TextInputEditText) objArr[2],
                (TextInputLayout) objArr[1],
                (TextInputEditText) objArr[11],
                (TextInputLayout) objArr[10],
                (MaskedEditText) objArr[9],
                (TextInputLayout) objArr[19],
                (TextInputEditText) objArr[4],
                (TextInputLayout) objArr[3],
                (AppCompatCheckBox) objArr[14],
                (AppCompatTextView) objArr[20],
                (MaskedEditText) objArr[8],
                (TextInputLayout) objArr[7],
                (AppCompatButton) objArr[23],
                (AppCompatButton) objArr[16],
                (CardView) objArr[21],
                (CardView) objArr[18]);
        // Runs when identityNumberInput's text changes, once its watcher has been attached in a
        // full rebind. It reads the current text and writes it into the model's identity number
        // field. The edit is dropped if there is no view model or the field is null. If the stored
        // value changes, the field notifies onIdentityNumberChanged, which marks bit 3 for the
        // next pass.
        this.identityNumberTextListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                String textString = TextViewBindingAdapter.getTextString(identityNumberInput);
                ObservableField<String> observableField = null;
                BankOfferFormViewModel bankOfferFormViewModel = viewModel;
                if (bankOfferFormViewModel != null) {
                    observableField = bankOfferFormViewModel.getIdentityNumberField();
                }
                if (observableField != null) {
                    observableField.set(textString);
                }
            }
        };
        // Same pattern, copying offerAmountInput's text into the offer amount field, whose changes
        // mark bit 6.
        this.offerAmountTextListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                String textString = TextViewBindingAdapter.getTextString(offerAmountInput);
                ObservableField<String> observableField = null;
                BankOfferFormViewModel bankOfferFormViewModel = viewModel;
                if (bankOfferFormViewModel != null) {
                    observableField = bankOfferFormViewModel.getOfferAmountField();
                }
                if (observableField != null) {
                    observableField.set(textString);
                }
            }
        };
        // Same pattern, copying firstName's text into the first name field (bit 8).
        this.firstNameTextListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                String textString = TextViewBindingAdapter.getTextString(firstName);
                ObservableField<String> observableField = null;
                BankOfferFormViewModel bankOfferFormViewModel = viewModel;
                if (bankOfferFormViewModel != null) {
                    observableField = bankOfferFormViewModel.getFirstNameField();
                }
                if (observableField != null) {
                    observableField.set(textString);
                }
            }
        };
        // Same pattern, copying branchInput's text into the branch field (bit 0).
        this.branchTextListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                String textString = TextViewBindingAdapter.getTextString(branchInput);
                ObservableField<String> observableField = null;
                BankOfferFormViewModel bankOfferFormViewModel = viewModel;
                if (bankOfferFormViewModel != null) {
                    observableField = bankOfferFormViewModel.getBranchField();
                }
                if (observableField != null) {
                    observableField.set(textString);
                }
            }
        };
        // Same pattern, copying iban's text into the iban field (bit 2).
        this.ibanTextListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                String textString = TextViewBindingAdapter.getTextString(iban);
                ObservableField<String> observableField = null;
                BankOfferFormViewModel bankOfferFormViewModel = viewModel;
                if (bankOfferFormViewModel != null) {
                    observableField = bankOfferFormViewModel.getIbanField();
                }
                if (observableField != null) {
                    observableField.set(textString);
                }
            }
        };
        // Same pattern, copying bankNameInput's text into the bank name field (bit 4).
        this.bankNameTextListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                String textString = TextViewBindingAdapter.getTextString(bankNameInput);
                ObservableField<String> observableField = null;
                BankOfferFormViewModel bankOfferFormViewModel = viewModel;
                if (bankOfferFormViewModel != null) {
                    observableField = bankOfferFormViewModel.getBankNameField();
                }
                if (observableField != null) {
                    observableField.set(textString);
                }
            }
        };
        // Copies the checkbox state into the terms accepted field (bit 7). The state is autoboxed,
        // and nothing happens without a view model or a field.
        this.termsCheckedListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                boolean isChecked = termsCheckBox.isChecked();
                ObservableField<Boolean> termsAcceptedField = null;
                BankOfferFormViewModel vm = viewModel;

                if (vm != null) {
                    termsAcceptedField = vm.getTermsAcceptedField();
                    if (termsAcceptedField != null) {
                        termsAcceptedField.set(isChecked);
                    }
                }
            }
        };
        // Same pattern, copying phoneNumber's text into the phone number field (bit 1).
        this.phoneNumberTextListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                String          textString        = TextViewBindingAdapter.getTextString(phoneNumber);
                ObservableField phoneNumberField  = null;
                BankOfferFormViewModel bankOfferFormViewModel = viewModel;

                if (bankOfferFormViewModel != null) {
                    phoneNumberField = bankOfferFormViewModel.getPhoneNumberField();
                }

                if (phoneNumberField != null) {
                    phoneNumberField.set(textString);
                }
            }
        };

        // Every bit is set while the constructor runs; invalidateAll below replaces this with bit
        // 10 alone.
        this.dirtyFlags = -1L;
        this.identityNumberInput.setTag(null);
        this.addressLayout.setTag(null);
        this.offerAmountInput.setTag(null);
        this.offerAmountLayout.setTag(null);
        this.agreementErrorView.setTag(null);
        this.firstName.setTag(null);
        this.nameLayout.setTag(null);
        this.branchInput.setTag(null);
        this.emailLayout.setTag(null);
        this.iban.setTag(null);
        this.bankNameInput.setTag(null);
        this.identityNumberLayout.setTag(null);
        this.termsCheckBox.setTag(null);
        this.phoneNumber.setTag(null);
        this.phoneLayout.setTag(null);
        this.submitButton.setTag(null);

        // Slot 0 of the mapped array holds the layout root.
        this.rootLayout = (ConstraintLayout) objArr[0];
        this.rootLayout.setTag(null);

        // Tags the root view with this binding.
        setRootTag(view);

        // Wraps this binding as the listener, with id 1. It is attached to the submit button only
        // in a pass where bit 10 is set.
        this.clickListener = new OnClickListener(this, 1);

        // Schedules the first pass, which attaches the listeners and loads every field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1024L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        switch (i) {
            case 0:
                return onBranchChanged((ObservableField) obj, i2);
            case 1:
                return onPhoneNumberChanged((ObservableField) obj, i2);
            case 2:
                return onIbanChanged((ObservableField) obj, i2);
            case 3:
                return onIdentityNumberChanged((ObservableField) obj, i2);
            case 4:
                return onBankNameChanged((ObservableField) obj, i2);
            case 5:
                return onViewStateChanged((LiveData) obj, i2);
            case 6:
                return onOfferAmountChanged((ObservableField) obj, i2);
            case 7:
                return onTermsAcceptedChanged((ObservableField) obj, i2);
            case 8:
                return onFirstNameChanged((ObservableField) obj, i2);
            default:
                return false;
        }
    }

    /**
     * Each handler below accepts only property id BR.a. It ORs its field's bit into dirtyFlags
     * under the lock and returns true, so the base class requests a rebind; any other id marks
     * nothing and returns false. Example: the branch field changes, so j becomes 1 and, of the
     * read blocks, only the 1537 block re-reads the branch text and sets it on branchInput.
     */
    public final boolean onBranchChanged(ObservableField<String> observableField, int i) {
        if (i == BR.a) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks bit 1 (value 2).
     */
    public final boolean onPhoneNumberChanged(ObservableField<String> observableField, int i) {
        if (i == BR.a) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks bit 2 (value 4).
     */
    public final boolean onIbanChanged(ObservableField<String> observableField, int i) {
        if (i == BR.a) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks bit 3 (value 8).
     */
    public final boolean onIdentityNumberChanged(ObservableField<String> observableField, int i) {
        if (i == BR.a) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks bit 4 (value 16).
     */
    public final boolean onBankNameChanged(ObservableField<String> observableField, int i) {
        if (i == BR.a) {
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks bit 5 (value 32). This single bit drives every error layout and the agreement view.
     */
    private boolean onViewStateChanged(LiveData<BankOfferViewState> liveData, int i) {
        if (i == BR.a) {
            synchronized (this) {
                this.dirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks bit 6 (value 64).
     */
    public final boolean onOfferAmountChanged(ObservableField<String> observableField, int i) {
        if (i == BR.a) {
            synchronized (this) {
                this.dirtyFlags |= 64;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks bit 7 (value 128).
     */
    public final boolean onTermsAcceptedChanged(ObservableField<Boolean> observableField, int i) {
        if (i == BR.a) {
            synchronized (this) {
                this.dirtyFlags |= 128;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks bit 8 (value 256).
     */
    public final boolean onFirstNameChanged(ObservableField<String> observableField, int i) {
        if (i == BR.a) {
            synchronized (this) {
                this.dirtyFlags |= 256;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled;
        if (BR.L4 == variableId) {
            setViewModel((BankOfferFormViewModel) variable);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public void setViewModel(BankOfferFormViewModel bankOfferFormViewModel) {
        this.viewModel = bankOfferFormViewModel;

        synchronized (this) {
            this.dirtyFlags |= 512;
        }

        // Tells observers of this binding that its view model variable changed, before the rebind
        // is scheduled.
        notifyPropertyChanged(BR.L4);
        super.requestRebind();
    }

    // Bits 0-8 of dirtyFlags mark the observed fields, bit 9 the view model, bit 10 a full rebind.
    @Override
    public void executeBindings() {
        long j;
        // Snapshots the flags and clears them under the lock. A change that arrives mid-pass then
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        BankOfferFormViewModel bankOfferFormViewModel = this.viewModel;
        String branchText;
        String phoneNumberText;
        String ibanText;
        String identityNumberText;
        String bankNameText;
        String offerAmountText;
        String firstNameText;
        boolean termsAccepted;
        String addressError;
        String offerAmountError;
        boolean agreementErrorVisible;
        String nameError;
        String emailError;
        String identityNumberError;
        String phoneError;
        // 2047 covers bits 0 to 10. When none is set, every value keeps its default, and every
        // later mask, being a subset, also fails, so nothing is applied.
        if ((j & 2047) != 0) {
            // Each field's mask is its own bit plus 512 and 1024; for example, 1537 = 1024 + 512 +
            // 1 for the branch field. The field is re-read only on its own change, a new model or
            // a full rebind.
            if ((j & 1537) != 0) {
                ObservableField<String> branchField;
                if (bankOfferFormViewModel != null) {
                    branchField = bankOfferFormViewModel.getBranchField();
                } else {
                    branchField = null;
                }
                // Registers the field as local field 0, replacing any earlier registration, so
                // later changes reach onBranchChanged through case 0.
                updateRegistration(0, branchField);
                if (branchField != null) {
                    branchText = (String) branchField.get();
                } else {
                    branchText = null;
                }
            } else {
                branchText = null;
            }
            if ((j & 1538) != 0) {
                ObservableField<String> phoneNumberField;
                if (bankOfferFormViewModel != null) {
                    phoneNumberField = bankOfferFormViewModel.getPhoneNumberField();
                } else {
                    phoneNumberField = null;
                }
                updateRegistration(1, phoneNumberField);
                if (phoneNumberField != null) {
                    phoneNumberText = (String) phoneNumberField.get();
                } else {
                    phoneNumberText = null;
                }
            } else {
                phoneNumberText = null;
            }
            if ((j & 1540) != 0) {
                ObservableField<String> ibanField;
                if (bankOfferFormViewModel != null) {
                    ibanField = bankOfferFormViewModel.getIbanField();
                } else {
                    ibanField = null;
                }
                updateRegistration(2, ibanField);
                if (ibanField != null) {
                    ibanText = (String) ibanField.get();
                } else {
                    ibanText = null;
                }
            } else {
                ibanText = null;
            }
            if ((j & 1544) != 0) {
                ObservableField<String> identityNumberField;
                if (bankOfferFormViewModel != null) {
                    identityNumberField = bankOfferFormViewModel.getIdentityNumberField();
                } else {
                    identityNumberField = null;
                }
                updateRegistration(3, identityNumberField);
                if (identityNumberField != null) {
                    identityNumberText = (String) identityNumberField.get();
                } else {
                    identityNumberText = null;
                }
            } else {
                identityNumberText = null;
            }
            if ((j & 1552) != 0) {
                ObservableField<String> bankNameField;
                if (bankOfferFormViewModel != null) {
                    bankNameField = bankOfferFormViewModel.getBankNameField();
                } else {
                    bankNameField = null;
                }
                updateRegistration(4, bankNameField);
                if (bankNameField != null) {
                    bankNameText = (String) bankNameField.get();
                } else {
                    bankNameText = null;
                }
            } else {
                bankNameText = null;
            }
            // The view state is fetched only under mask 1568 (32 + 512 + 1024). Otherwise it stays
            // null and the errors below fall back to null and false. Those defaults are never
            // applied, because the error views update under the same mask.
            BankOfferViewState bankOfferViewState = null;
            if ((j & 1568) != 0) {
                LiveData<BankOfferViewState> liveData;
                if (bankOfferFormViewModel != null) {
                    liveData = bankOfferFormViewModel.getViewState();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(5, liveData);
                if (liveData != null) {
                    bankOfferViewState = liveData.getValue();
                }
            }
            // If the LiveData holds no value or there is no model, every error becomes null and
            // agreementErrorVisible becomes false, and those are what the adapters receive.
            if (bankOfferViewState != null) {
                nameError = bankOfferViewState.getNameError();
                agreementErrorVisible = bankOfferViewState.isAgreementErrorVisible();
                identityNumberError = bankOfferViewState.getIdentityNumberError();
                phoneError = bankOfferViewState.getPhoneError();
                addressError = bankOfferViewState.getAddressError();
                emailError = bankOfferViewState.getEmailError();
                offerAmountError = bankOfferViewState.getOfferAmountError();
            } else {
                offerAmountError = null;
                nameError = null;
                agreementErrorVisible = false;
                identityNumberError = null;
                phoneError = null;
                addressError = null;
                emailError = null;
            }
            if ((j & 1600) != 0) {
                ObservableField<String> offerAmountField;
                if (bankOfferFormViewModel != null) {
                    offerAmountField = bankOfferFormViewModel.getOfferAmountField();
                } else {
                    offerAmountField = null;
                }
                updateRegistration(6, offerAmountField);
                if (offerAmountField != null) {
                    offerAmountText = (String) offerAmountField.get();
                } else {
                    offerAmountText = null;
                }
            } else {
                offerAmountText = null;
            }
            if ((j & 1664) != 0) {
                ObservableField<Boolean> termsAcceptedField;
                if (bankOfferFormViewModel != null) {
                    termsAcceptedField = bankOfferFormViewModel.getTermsAcceptedField();
                } else {
                    termsAcceptedField = null;
                }
                updateRegistration(7, termsAcceptedField);
                // safeUnbox turns a null Boolean into false, so a missing field or an unset value
                // leaves the box unchecked.
                termsAccepted = ViewDataBinding.safeUnbox(termsAcceptedField != null ? (Boolean) termsAcceptedField.get() : null);
            } else {
                termsAccepted = false;
            }
            if ((j & 1792) != 0) {
                ObservableField<String> firstNameField;
                if (bankOfferFormViewModel != null) {
                    firstNameField = bankOfferFormViewModel.getFirstNameField();
                } else {
                    firstNameField = null;
                }
                updateRegistration(8, firstNameField);
                if (firstNameField != null) {
                    firstNameText = (String) firstNameField.get();
                } else {
                    firstNameText = null;
                }
            } else {
                firstNameText = null;
            }
        } else {
            firstNameText = null;
            ibanText = null;
            emailError = null;
            branchText = null;
            addressError = null;
            agreementErrorVisible = false;
            identityNumberText = null;
            bankNameText = null;
            offerAmountError = null;
            offerAmountText = null;
            identityNumberError = null;
            nameError = null;
            phoneError = null;
            phoneNumberText = null;
            termsAccepted = false;
        }
        // Each setter runs under the same mask as the read that produced its value, so a view is
        // updated only when its value was re-read in this pass.
        if ((j & 1544) != 0) {
            TextViewBindingAdapter.setText(this.identityNumberInput, identityNumberText);
        }
        // Runs on bit 10 alone. The text watchers, the checkbox listener and the click listener
        // are attached only in a full rebind, meaning the first pass or one after invalidateAll,
        // and not when the model is replaced.
        if ((j & 1024) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.identityNumberInput, null, null, null, this.identityNumberTextListener);
            TextViewBindingAdapter.setTextWatcher(this.offerAmountInput, null, null, null, this.offerAmountTextListener);
            TextViewBindingAdapter.setTextWatcher(this.firstName, null, null, null, this.firstNameTextListener);
            TextViewBindingAdapter.setTextWatcher(this.branchInput, null, null, null, this.branchTextListener);
            TextViewBindingAdapter.setTextWatcher(this.iban, null, null, null, this.ibanTextListener);
            TextViewBindingAdapter.setTextWatcher(this.bankNameInput, null, null, null, this.bankNameTextListener);
            CompoundButtonBindingAdapter.setListeners(this.termsCheckBox, null, this.termsCheckedListener);
            TextViewBindingAdapter.setTextWatcher(this.phoneNumber, null, null, null, this.phoneNumberTextListener);
            this.submitButton.setOnClickListener(this.clickListener);
        }
        // All error layouts and the agreement view update together. Example: the view state emits,
        // setting bit 5, so j = 32; 32 & 1568 is nonzero and the errors are applied, while every
        // text mask fails and no input text is touched.
        if ((j & 1568) != 0) {
            ViewBindingAdapterKt.setErrorWithClearOnTextChange(this.addressLayout, addressError);
            ViewBindingAdapterKt.setErrorWithClearOnTextChange(this.offerAmountLayout, offerAmountError);
            CommonBindingAdapter.setVisible(this.agreementErrorView, agreementErrorVisible);
            ViewBindingAdapterKt.setErrorWithClearOnTextChange(this.nameLayout, nameError);
            ViewBindingAdapterKt.setErrorWithClearOnTextChange(this.emailLayout, emailError);
            ViewBindingAdapterKt.setErrorWithClearOnTextChange(this.identityNumberLayout, identityNumberError);
            ViewBindingAdapterKt.setErrorWithClearOnTextChange(this.phoneLayout, phoneError);
        }
        if ((j & 1600) != 0) {
            TextViewBindingAdapter.setText(this.offerAmountInput, offerAmountText);
        }
        if ((j & 1792) != 0) {
            TextViewBindingAdapter.setText(this.firstName, firstNameText);
        }
        if ((j & 1537) != 0) {
            TextViewBindingAdapter.setText(this.branchInput, branchText);
        }
        if ((j & 1540) != 0) {
            TextViewBindingAdapter.setText(this.iban, ibanText);
        }
        if ((j & 1552) != 0) {
            TextViewBindingAdapter.setText(this.bankNameInput, bankNameText);
        }
        if ((j & 1664) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.termsCheckBox, termsAccepted);
        }
        if ((j & 1538) != 0) {
            TextViewBindingAdapter.setText(this.phoneNumber, phoneNumberText);
        }
    }

    @Override
    public final void onItemClick(int position, View view2) {
        BankOfferFormViewModel bankOfferFormViewModel = this.viewModel;
        if (bankOfferFormViewModel != null) {
            bankOfferFormViewModel.submitOffer();
        }
    }
}
