/*
 * Declares the abstract data-binding base for an agreement screen made of a button, an image, a
 * text view and a WebView, bound to a CorporateMembershipViewModel. The constructor only stores
 * the views passed to it. The Impl subclass maps those views and implements the view-model
 * accessors.
 */
package com.jalvera.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.jalvera.arch.ui.account.agreement.CorporateMembershipViewModel;

public abstract class ActivityCorporateMembershipAgreementBinding extends ViewDataBinding {
    public final AppCompatButton agreementButton;
    public final AppCompatImageView agreementImageView;
    public final AppCompatTextView agreementTextView;
    public final WebView agreementWebView;
    /**
     * Read by the Impl's executeBindings to find the progress-visibility field; it is null until
     * setViewModel runs.
     */
    public CorporateMembershipViewModel viewModel;

    public ActivityCorporateMembershipAgreementBinding(Object obj, View view, int i, AppCompatButton appCompatButton, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView, WebView webView) {
        super(obj, view, i);
        this.agreementButton = appCompatButton;
        this.agreementImageView = appCompatImageView;
        this.agreementTextView = appCompatTextView;
        this.agreementWebView = webView;
    }

    /**
     * Implementations mark the binding dirty so that the next pass re-reads the model's progress
     * visibility.
     */
    public abstract void setViewModel(CorporateMembershipViewModel corporateMembershipViewModel);

    public abstract CorporateMembershipViewModel getViewModel();
}
