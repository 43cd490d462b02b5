/*
 * Abstract holder for a dialog layout's titleText and MasterPassWebView. Its static helpers bind a
 * view already inflated from master_pass_payment_tree_secure_dialog.
 */
package com.jalvera.databinding;

import android.view.View;

public abstract class MasterPassPaymentTreeSecureDialogBinding extends androidx.databinding.ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatTextView titleText;

    public MasterPassPaymentTreeSecureDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView titleText
        , cardtek.masterpass.attributes.MasterPassWebView web
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.webView = web;
    }
    public final cardtek.masterpass.attributes.MasterPassWebView webView;
    public static MasterPassPaymentTreeSecureDialogBinding bind(android.view.View view) {
        // Delegates using the app-wide default DataBindingComponent.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MasterPassPaymentTreeSecureDialogBinding bind(android.view.View view, Object bindingComponent) {
        // The cast assumes the view was inflated from this layout; ViewDataBinding's bind looks up
        // the binding class by the layout id.
        return (MasterPassPaymentTreeSecureDialogBinding)bind(bindingComponent, view, com.jalvera.R.layout.master_pass_payment_tree_secure_dialog);
    }
}
