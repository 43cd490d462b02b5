/*
 * Holds typed references to the bank offer form's inputs, mostly TextInputLayout and
 * TextInputEditText fields plus two MaskedEditText fields, the terms check box, buttons and card
 * views. It also keeps the BankOfferFormViewModel the layout is bound to, which only a subclass's
 * setViewModel stores and getViewModel reads. Instances are built by inflate or attached to an
 * existing root by bind.
 */
package com.jalvera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jalvera.arch.ui.classified.bankoffer.bankofferform.BankOfferFormViewModel;
import com.jalvera.arch.util.ui.customview.maskededittext.MaskedEditText;

/**
 * The views of the fragment_bank_offer_form layout, with the variables that FragmentBankOfferFormBindingImpl binds to them.
 */
public abstract class FragmentBankOfferFormBinding extends ViewDataBinding {

    /**
     * The TextInputEditText fields hold the entered text, while the TextInputLayout fields are
     * where Material shows a hint or error for the input they wrap.
     */
    @NonNull
    public final TextInputEditText branchInput;

    @NonNull
    public final TextInputLayout addressLayout;

    @NonNull
    public final TextInputEditText iban;

    @NonNull
    public final TextInputLayout emailLayout;

    @NonNull
    public final AppCompatTextView bankNameInput;

    @NonNull
    public final AppCompatTextView tvDetailedInfoRules;

    @NonNull
    public final AppCompatTextView tvDetailedInfoTerms;

    @NonNull
    public final TextInputEditText identityNumberInput;

    @NonNull
    public final TextInputLayout identityNumberLayout;

    @NonNull
    public final TextInputEditText offerAmountInput;

    @NonNull
    public final TextInputLayout nameLayout;

    /**
     * One of the two MaskedEditText fields, with phoneNumber; the other text inputs are
     * TextInputEditText.
     */
    @NonNull
    public final MaskedEditText firstName;

    @NonNull
    public final TextInputLayout textInputLayout19;

    @NonNull
    public final TextInputEditText agreementErrorView;

    @NonNull
    public final TextInputLayout offerAmountLayout;

    /**
     * Its checked state is the only record of the terms choice in this class; no bound variable
     * mirrors it.
     */
    @NonNull
    public final AppCompatCheckBox termsCheckBox;

    @NonNull
    public final AppCompatTextView ibHide;

    @NonNull
    public final MaskedEditText phoneNumber;

    @NonNull
    public final TextInputLayout phoneLayout;

    @NonNull
    public final AppCompatButton ibClose;

    @NonNull
    public final AppCompatButton submitButton;

    @NonNull
    public final CardView cardView21;

    @NonNull
    public final CardView warning;

    /**
     * Null until a subclass's setViewModel assigns it; getViewModel returns it unchanged.
     */
    @Nullable
    protected BankOfferFormViewModel viewModel;

    /**
     * Stores the twenty-three view references once each; several parameters share
     * TextInputEditText, TextInputLayout or AppCompatTextView, so a swapped argument compiles yet
     * links a field to the wrong view, and localFieldCount sizes ViewDataBinding's observer slots.
     */
    protected FragmentBankOfferFormBinding(Object bindingComponent, View root, int localFieldCount, TextInputEditText branchInput, TextInputLayout addressLayout, TextInputEditText iban, TextInputLayout emailLayout, AppCompatTextView bankNameInput, AppCompatTextView tvDetailedInfoRules, AppCompatTextView tvDetailedInfoTerms, TextInputEditText identityNumberInput, TextInputLayout identityNumberLayout, TextInputEditText offerAmountInput, TextInputLayout nameLayout, MaskedEditText firstName, TextInputLayout textInputLayout19, TextInputEditText agreementErrorView, TextInputLayout offerAmountLayout, AppCompatCheckBox termsCheckBox, AppCompatTextView ibHide, MaskedEditText phoneNumber, TextInputLayout phoneLayout, AppCompatButton ibClose, AppCompatButton submitButton, CardView cardView21, CardView warning) {
        super(bindingComponent, root, localFieldCount);
        this.branchInput = branchInput;
        this.addressLayout = addressLayout;
        this.iban = iban;
        this.emailLayout = emailLayout;
        this.bankNameInput = bankNameInput;
        this.tvDetailedInfoRules = tvDetailedInfoRules;
        this.tvDetailedInfoTerms = tvDetailedInfoTerms;
        this.identityNumberInput = identityNumberInput;
        this.identityNumberLayout = identityNumberLayout;
        this.offerAmountInput = offerAmountInput;
        this.nameLayout = nameLayout;
        this.firstName = firstName;
        this.textInputLayout19 = textInputLayout19;
        this.agreementErrorView = agreementErrorView;
        this.offerAmountLayout = offerAmountLayout;
        this.termsCheckBox = termsCheckBox;
        this.ibHide = ibHide;
        this.phoneNumber = phoneNumber;
        this.phoneLayout = phoneLayout;
        this.ibClose = ibClose;
        this.submitButton = submitButton;
        this.cardView21 = cardView21;
        this.warning = warning;
    }

    public abstract void setViewModel(@Nullable BankOfferFormViewModel viewModel);

    @Nullable
    public BankOfferFormViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Returns a detached root with no parent, so layout attributes on its root element are not
     * resolved against a container.
     */
    @NonNull
    public static FragmentBankOfferFormBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, com.jalvera.R.layout.fragment_bank_offer_form, null, false);
    }

    /**
     * With attachToRoot true the tree is added to root; with false, root only provides layout
     * parameters for the returned view.
     */
    @NonNull
    public static FragmentBankOfferFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, com.jalvera.R.layout.fragment_bank_offer_form, root, attachToRoot);
    }

    /**
     * Expects the root view of this layout inflated with data binding; the result is cast to this
     * class on return.
     */
    public static FragmentBankOfferFormBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }

}
