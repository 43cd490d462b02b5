/*
 * Base binding for the sales-contract form layout: it keeps the WebView passed in by the subclass
 * constructor, plus a nullable viewModel field that the subclass's setViewModel assigns.
 */
package com.jalvera.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class FragmentProductSalesContractFormBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.webkit.WebView webView;

    @Nullable
    public com.jalvera.arch.ui.account.productsalescontract.ProductSalesContractViewModel viewModel;

    public FragmentProductSalesContractFormBinding(@NonNull java.lang.Object _bindingComponent, @NonNull android.view.View _root, int _localFieldCount
        , @NonNull android.webkit.WebView webView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
    }

}
