/*
 * Holds typed references to the views of a detail screen, along with the view model that a
 * concrete binding reads. The views include pay, cancel and retry buttons, an agreement radio
 * button, a scroll view, a progress view and an item list. A subclass supplies the views through
 * the constructor and implements setViewModel. getViewModel returns whatever was last stored.
 */
package com.jalvera.databinding;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvera.arch.ui.account.securemoneydetail.SecureMoneyDetailViewModel;
import com.jalvera.arch.ui.pro.revt.view.progress.ProgressView;

public abstract class FragmentSecureMoneyDetailBinding extends ViewDataBinding {
    public final AppCompatButton payButton;
    public final AppCompatButton cancelButton;
    public final ConstraintLayout summaryLayout;
    public final Button retryButton;
    public final ConstraintLayout detailLayout;
    public final AppCompatTextView titleText;
    public final AppCompatRadioButton agreeRadio;
    public final AppCompatTextView amountText;
    public final androidx.core.widget.NestedScrollView scrollView;
    public final ProgressView progressView;
    public final RecyclerView itemList;
    /**
     * Null until a value is assigned, so callers of getViewModel must handle null before a model
     * is bound.
     */
    public SecureMoneyDetailViewModel mViewModel;

    /**
     * The int gives how many observables the subclass tracks; each view argument goes into the
     * final field of the same name.
     */
    public FragmentSecureMoneyDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton payButton,
            AppCompatButton cancelButton, ConstraintLayout summaryLayout, Button retryButton,
            ConstraintLayout detailLayout, AppCompatTextView titleText, AppCompatRadioButton agreeRadio,
            AppCompatTextView amountText, androidx.core.widget.NestedScrollView scrollView,
            ProgressView progressView, RecyclerView itemList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.payButton = payButton;
        this.cancelButton = cancelButton;
        this.summaryLayout = summaryLayout;
        this.retryButton = retryButton;
        this.detailLayout = detailLayout;
        this.titleText = titleText;
        this.agreeRadio = agreeRadio;
        this.amountText = amountText;
        this.scrollView = scrollView;
        this.progressView = progressView;
        this.itemList = itemList;
    }

    public abstract void setViewModel(SecureMoneyDetailViewModel viewModel);

    /**
     * Returns the field as it stands, with no check, so it reflects the last value assigned to
     * mViewModel.
     */
    public SecureMoneyDetailViewModel getViewModel() {
        return mViewModel;
    }
}
