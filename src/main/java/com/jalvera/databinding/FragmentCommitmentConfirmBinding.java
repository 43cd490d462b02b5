/*
 * Abstract binding for the commitment confirmation layout. It holds final references to the
 * layout's ten views, among them a web view, a check box and two buttons, plus the bound
 * CommitmentConfirmViewModel. It leaves setViewModel to a concrete subclass.
 */
package com.jalvera.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jalvera.arch.ui.account.commitment.commitmentconfirm.CommitmentConfirmViewModel;

public abstract class FragmentCommitmentConfirmBinding extends ViewDataBinding {
    public final AppCompatButton confirmButton;
    public final AppCompatTextView firstTextView;
    public final AppCompatTextView secondTextView;
    public final AppCompatCheckBox checkBox;
    public final LinearLayout linearLayout;
    public final AppCompatTextView thirdTextView;
    public final WebView webView;
    public final AppCompatButton secondaryButton;
    public final AppCompatTextView fourthTextView;
    public final ConstraintLayout rootLayout;
    /**
     * Holds whatever model the subclass's setViewModel stores; it stays null until one is given.
     */
    public CommitmentConfirmViewModel mViewModel;
    /**
     * The views arrive already found, in the order the subclass passes them. The base class first
     * records the component, the root and the observable field count, and only then are the
     * references stored.
     */
    public FragmentCommitmentConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatButton confirmButton
        , AppCompatTextView firstTextView
        , AppCompatTextView secondTextView
        , AppCompatCheckBox checkBox
        , LinearLayout linearLayout
        , AppCompatTextView thirdTextView
        , WebView webView
        , AppCompatButton secondaryButton
        , AppCompatTextView fourthTextView
        , ConstraintLayout rootLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.checkBox = checkBox;
        this.linearLayout = linearLayout;
        this.thirdTextView = thirdTextView;
        this.webView = webView;
        this.secondaryButton = secondaryButton;
        this.fourthTextView = fourthTextView;
        this.rootLayout = rootLayout;
    }
    /**
     * Lets callers that hold this abstract type supply the view model without knowing the concrete
     * class.
     */
    public abstract void setViewModel(CommitmentConfirmViewModel viewModel);
}
