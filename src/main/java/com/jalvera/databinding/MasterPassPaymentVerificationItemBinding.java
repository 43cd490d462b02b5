/*
 * Abstract holder for a verification item's views and its MasterPassViewModel. The generated
 * subclass supplies each view from its bindings array and implements setViewModel.
 */
package com.jalvera.databinding;

import android.view.View;

public abstract class MasterPassPaymentVerificationItemBinding extends androidx.databinding.ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatButton actionButton;
    /**
     * Null until setViewModel runs in the subclass.
     */
    public com.jalvera.arch.ui.publishing.payment.MasterPassViewModel mViewModel;

    /**
     * Views arrive by position, so this order must match the subclass's super call; dividerTop and
     * dividerBottom are typed as plain View.
     */
    public MasterPassPaymentVerificationItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView catTxt
        , View dividerTop
        , androidx.appcompat.widget.AppCompatTextView amountText
        , View dividerBottom
        , androidx.appcompat.widget.AppCompatButton actionButton
        , androidx.appcompat.widget.AppCompatButton retryButton
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.catTxt = catTxt;
        this.dividerTop = dividerTop;
        this.amountText = amountText;
        this.dividerBottom = dividerBottom;
        this.actionButton = actionButton;
        this.retryButton = retryButton;
    }
    /**
     * Implemented by the subclass, which stores the model, marks it dirty and requests a rebind.
     */
    public abstract void setViewModel(com.jalvera.arch.ui.publishing.payment.MasterPassViewModel ViewModel);
    public final androidx.appcompat.widget.AppCompatTextView catTxt;
    public final View dividerTop;
    public final androidx.appcompat.widget.AppCompatTextView amountText;
    public final View dividerBottom;
    public final androidx.appcompat.widget.AppCompatButton retryButton;
}
