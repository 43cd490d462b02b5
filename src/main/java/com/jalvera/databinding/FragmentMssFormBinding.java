/*
 * Base binding for a form screen whose only declared view is a WebView, passed in by the subclass
 * constructor, plus a MssFormViewModel variable; it declares no setters.
 */
package com.jalvera.databinding;

import android.view.View;

public abstract class FragmentMssFormBinding extends androidx.databinding.ViewDataBinding {

     public final android.webkit.WebView webView;
     public com.jalvera.arch.ui.account.mssform.MssFormViewModel mViewModel;

    public FragmentMssFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.webkit.WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
    }
}
