/*
 * Holds a typed reference to one scrolling web view that a subclass supplies; the holder has no
 * bindable variables.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.jalvera.base.ScrollingWebView;

public abstract class FragmentCampaignInformationBinding extends ViewDataBinding {
    @NonNull
    public final ScrollingWebView webView;

    public FragmentCampaignInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ScrollingWebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
    }
}
