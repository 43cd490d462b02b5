/*
 * Declares the abstract binding for a secure money return screen. It holds the six views that a
 * subclass maps from the layout, along with the SecureMoneyReturnViewModel being bound. The
 * subclass passes in the views and its local field count and implements setViewModel.
 */
package com.jalvera.databinding;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentSecureMoneyReturnBinding extends ViewDataBinding {

    /**
     * Starts null. getViewModel returns whatever was last stored here.
     */
    public com.jalvera.arch.ui.account.securemoneyreturn.SecureMoneyReturnViewModel mViewModel;
    public final androidx.appcompat.widget.AppCompatRadioButton radioButton;
    public final androidx.appcompat.widget.AppCompatTextView amountText;
    public final androidx.appcompat.widget.AppCompatTextView dateText;
    public final android.widget.Button submitButton;
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    public final com.jalvera.arch.ui.view.returnitem.ReturnItemView returnItem;
    /**
     * The views are stored as final fields, and the caller decides which mapped view goes into
     * each one.
     */
    public FragmentSecureMoneyReturnBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatRadioButton radioButton
        , androidx.appcompat.widget.AppCompatTextView amountText
        , androidx.appcompat.widget.AppCompatTextView dateText
        , android.widget.Button submitButton
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , com.jalvera.arch.ui.view.returnitem.ReturnItemView returnItem
    ) {
        // The local field count sizes the base binding's per-field listener slots used by
        // updateRegistration.
        super(_bindingComponent, _root, _localFieldCount);
        this.radioButton = radioButton;
        this.amountText = amountText;
        this.dateText = dateText;
        this.submitButton = submitButton;
        this.contentLayout = contentLayout;
        this.returnItem = returnItem;
    }
    /**
     * Implemented by the subclass, which decides how a new view model schedules a rebind.
     */
    public abstract void setViewModel(com.jalvera.arch.ui.account.securemoneyreturn.SecureMoneyReturnViewModel viewModel);

    public com.jalvera.arch.ui.account.securemoneyreturn.SecureMoneyReturnViewModel getViewModel() {
        return mViewModel;
    }
}
