/*
 * Abstract holder for the views of a card-entry layout and for the MasterPassViewModel bound to
 * it. The generated subclass passes every view in through the constructor from its bindings array
 * and implements setViewModel; this class only stores the views in final fields.
 */
package com.jalvera.databinding;

import android.view.View;

public abstract class MasterPassPaymentOtherCardBinding extends androidx.databinding.ViewDataBinding {

    public final com.google.android.material.textfield.TextInputLayout aliasLayout;
    public final com.google.android.material.textfield.TextInputLayout cardHolderLayout;
    public final com.google.android.material.textfield.TextInputLayout cardNumberLayout;
    public final androidx.appcompat.widget.AppCompatCheckBox saveCardCheckBox;
    /**
     * Null until the subclass's setViewModel stores a view model; the subclass's executeBindings
     * reads this field.
     */
    public com.jalvera.arch.ui.publishing.payment.MasterPassViewModel mViewModel;

    /**
     * Views arrive by position, so this order must match the subclass's super call. Several
     * parameters land in fields with other names: cardNumberText goes to cardFieldHolder,
     * creditCardInfoButton to informationButton, holderText to textEditCardHolder, passwordText to
     * textEditCvv and chkRemember to saveCard.
     */
    public MasterPassPaymentOtherCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.textfield.TextInputLayout aliasLayout
        , com.google.android.material.textfield.TextInputLayout cardHolderLayout
        , com.google.android.material.textfield.TextInputLayout cardNumberLayout
        , androidx.appcompat.widget.AppCompatCheckBox saveCardCheckBox
        , cardtek.masterpass.attributes.MasterPassEditText cardNumberText
        , androidx.appcompat.widget.AppCompatTextView encryptionMessage
        , androidx.appcompat.widget.AppCompatImageView imageCardLogo
        , androidx.appcompat.widget.AppCompatSpinner monthText
        , androidx.appcompat.widget.AppCompatTextView monthTextLabel
        , androidx.appcompat.widget.AppCompatSpinner yearText
        , androidx.appcompat.widget.AppCompatTextView yearTextLabel
        , androidx.appcompat.widget.AppCompatImageButton creditCardInfoButton
        , androidx.appcompat.widget.AppCompatEditText holderText
        , cardtek.masterpass.attributes.MasterPassEditText passwordText
        , androidx.appcompat.widget.AppCompatEditText textEditAlias
        , androidx.appcompat.widget.AppCompatCheckBox chkRemember
        ) {
        // _localFieldCount sets how many observable slots updateRegistration can use.
        super(_bindingComponent, _root, _localFieldCount);
        this.aliasLayout = aliasLayout;
        this.cardHolderLayout = cardHolderLayout;
        this.cardNumberLayout = cardNumberLayout;
        this.saveCardCheckBox = saveCardCheckBox;
        this.cardFieldHolder = cardNumberText;
        this.encryptionMessage = encryptionMessage;
        this.imageCardLogo = imageCardLogo;
        this.monthText = monthText;
        this.monthTextLabel = monthTextLabel;
        this.yearText = yearText;
        this.yearTextLabel = yearTextLabel;
        this.informationButton = creditCardInfoButton;
        this.textEditCardHolder = holderText;
        this.textEditCvv = passwordText;
        this.textEditAlias = textEditAlias;
        this.saveCard = chkRemember;
    }
    /**
     * Implemented by the subclass, which stores the model, marks it dirty and requests a rebind.
     */
    public abstract void setViewModel(com.jalvera.arch.ui.publishing.payment.MasterPassViewModel ViewModel);
    /**
     * These fields are declared after the constructor but are still final, and each is assigned
     * exactly once there.
     */
    public final cardtek.masterpass.attributes.MasterPassEditText cardFieldHolder;
    public final androidx.appcompat.widget.AppCompatTextView encryptionMessage;
    public final androidx.appcompat.widget.AppCompatImageView imageCardLogo;
    /**
     * monthText and yearText are spinners, not text views.
     */
    public final androidx.appcompat.widget.AppCompatSpinner monthText;
    public final androidx.appcompat.widget.AppCompatTextView monthTextLabel;
    public final androidx.appcompat.widget.AppCompatSpinner yearText;
    public final androidx.appcompat.widget.AppCompatTextView yearTextLabel;
    public final androidx.appcompat.widget.AppCompatImageButton informationButton;
    public final androidx.appcompat.widget.AppCompatEditText textEditCardHolder;
    public final cardtek.masterpass.attributes.MasterPassEditText textEditCvv;
    public final androidx.appcompat.widget.AppCompatEditText textEditAlias;
    public final androidx.appcompat.widget.AppCompatCheckBox saveCard;
}
