/*
 * Gives typed access to the views of the seller rates screen, such as the cargo price, cargo
 * speed, communication and description score texts, and carries the feedback summary and data
 * state that its expressions read. Instances come only from inflate or bind through
 * DataBindingUtil. setSummary is abstract, so the concrete binding decides how a new summary
 * reaches the views; the data state has a getter but no setter here, so it is read-only at this
 * level.
 */
package com.jalvera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.jalvera.arch.data.DataState;
import com.jalvera.model.account.sellerprofile.entity.SellerFeedbackSummary;

/**
 * The views of the activity_my_account_member_feedback_seller_rates layout, with the variables that ActivityMyAccountMemberFeedbackSellerRatesBindingImpl binds to them.
 */
public abstract class ActivityMyAccountMemberFeedbackSellerRatesBinding extends ViewDataBinding {

    /**
     * Each field is the view with the matching id in the layout; the viewN fields are typed only
     * as View, so widget-specific methods need a cast.
     */
    @NonNull
    public final android.view.View view14;

    @NonNull
    public final android.view.View view15;

    @NonNull
    public final android.widget.TextView cargoPriceText;

    @NonNull
    public final android.widget.TextView cargoSpeedText;

    @NonNull
    public final android.view.View view12;

    @NonNull
    public final android.view.View view13;

    @NonNull
    public final android.widget.TextView textView7;

    @NonNull
    public final android.widget.TextView textView5;

    @NonNull
    public final android.widget.TextView communicationScoreText;

    @NonNull
    public final android.widget.TextView descriptionScoreText;

    @NonNull
    public final android.widget.LinearLayout linearLayout6;

    @NonNull
    public final android.widget.LinearLayout rootLayout;

    @NonNull
    public final android.view.View view10;

    @NonNull
    public final android.view.View view11;

    @NonNull
    public final android.view.View view8;

    @NonNull
    public final android.view.View view9;

    /**
     * Null until assigned; getSummary returns whatever the concrete setter last stored, or null.
     */
    @Nullable
    protected SellerFeedbackSummary mSummary;

    @Nullable
    protected DataState mDataState;

    /**
     * Stores the sixteen views passed in by the concrete binding, matched by parameter position,
     * which the concrete binding must follow.
     */
    protected ActivityMyAccountMemberFeedbackSellerRatesBinding(Object bindingComponent, View root, int localFieldCount, android.view.View view14, android.view.View view15, android.widget.TextView cargoPriceText, android.widget.TextView cargoSpeedText, android.view.View view12, android.view.View view13, android.widget.TextView textView7, android.widget.TextView textView5, android.widget.TextView communicationScoreText, android.widget.TextView descriptionScoreText, android.widget.LinearLayout linearLayout6, android.widget.LinearLayout rootLayout, android.view.View view10, android.view.View view11, android.view.View view8, android.view.View view9) {
        super(bindingComponent, root, localFieldCount);
        this.view14 = view14;
        this.view15 = view15;
        this.cargoPriceText = cargoPriceText;
        this.cargoSpeedText = cargoSpeedText;
        this.view12 = view12;
        this.view13 = view13;
        this.textView7 = textView7;
        this.textView5 = textView5;
        this.communicationScoreText = communicationScoreText;
        this.descriptionScoreText = descriptionScoreText;
        this.linearLayout6 = linearLayout6;
        this.rootLayout = rootLayout;
        this.view10 = view10;
        this.view11 = view11;
        this.view8 = view8;
        this.view9 = view9;
    }

    public abstract void setSummary(@Nullable SellerFeedbackSummary summary);

    @Nullable
    public SellerFeedbackSummary getSummary() {
        return mSummary;
    }

    @Nullable
    public DataState getDataState() {
        return mDataState;
    }

    /**
     * Inflates detached, with no parent, leaving the caller to attach the root view.
     */
    @NonNull
    public static ActivityMyAccountMemberFeedbackSellerRatesBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, com.jalvera.R.layout.activity_my_account_member_feedback_seller_rates, null, false);
    }

    /**
     * root supplies layout params; the view is added to it only when attachToRoot is true.
     */
    @NonNull
    public static ActivityMyAccountMemberFeedbackSellerRatesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, com.jalvera.R.layout.activity_my_account_member_feedback_seller_rates, root, attachToRoot);
    }

    /**
     * Returns the existing binding if the view already has one, otherwise binds this layout's
     * views.
     */
    public static ActivityMyAccountMemberFeedbackSellerRatesBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }

}
