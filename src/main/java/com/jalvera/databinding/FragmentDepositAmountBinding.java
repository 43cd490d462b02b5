/*
 * Declares the binding for a deposit amount screen: a button, a card, the amount EditText,
 * summary, price and contact layouts, three texts and an included
 * ItemDepositClassifiedSummaryBinding. The constructor only stores the views it is handed, so a
 * subclass must pass them in the parameter order shown. The fields for the contact-info view, the
 * enabled flag and the loading flag start as null, and none of them is assigned in this class.
 */
package com.jalvera.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.jalvera.arch.ui.services.deposit.amountcontact.DepositContactInfoView;

/**
 * Base binding for the deposit amount screen. It exposes the input, the layouts, the texts and the
 * included classified summary binding. Only setIsLoading is declared abstract here.
 */
public abstract class FragmentDepositAmountBinding extends ViewDataBinding {
    @NonNull
    public final Button button;
    @NonNull
    public final CardView cardView;
    /**
     * Holds the binding of the included summary layout; the summaryLayout field below holds a
     * separate view.
     */
    @NonNull
    public final ItemDepositClassifiedSummaryBinding summaryBinding;
    @NonNull
    public final LinearLayout summaryLayout;
    @NonNull
    public final EditText amountInput;
    @NonNull
    public final LinearLayout priceLayout;
    @NonNull
    public final LinearLayout contactLayout;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView thirdText;
    /**
     * mContactInfoView and mContactInfo both hold a DepositContactInfoView but are separate
     * fields, so setting one leaves the other unchanged.
     */
    public DepositContactInfoView mContactInfoView;
    public Boolean mEnabled;
    protected com.jalvera.arch.ui.services.deposit.amountcontact.DepositContactInfoView mContactInfo;
    /**
     * Nullable, so a loading state may be absent rather than only true or false.
     */
    @Nullable
    protected Boolean mLoading;


    public FragmentDepositAmountBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button button
        , CardView cardView
        , ItemDepositClassifiedSummaryBinding summaryBinding
        , LinearLayout summaryLayout
        , EditText amountInput
        , LinearLayout priceLayout
        , LinearLayout contactLayout
        , TextView firstText
        , TextView secondText
        , TextView thirdText
    ) {
        // _localFieldCount tells ViewDataBinding how many observable fields the subclass watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.cardView = cardView;
        this.summaryBinding = summaryBinding;
        this.summaryLayout = summaryLayout;
        this.amountInput = amountInput;
        this.priceLayout = priceLayout;
        this.contactLayout = contactLayout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }
    public abstract void setIsLoading(@Nullable Boolean Enabled);
}
