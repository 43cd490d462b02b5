/*
 * Abstract binding for the doping agreement screen. It keeps the WebView handed in by a subclass
 * and a Resource in mResource. setResource supplies that Resource, and the subclass reads it to
 * fill the page and the progress state.
 */
package com.jalvera.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvera.arch.data.Resource;

public abstract class FragmentDopingAgreementBinding extends ViewDataBinding {
    @NonNull
    public final WebView webView;
    public Resource mResource;

    public FragmentDopingAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount
        , WebView webView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
    }

    /**
     * The implementation stores the resource, sets its dirty bit, notifies BR.resource and
     * requests a rebind.
     */
    public abstract void setResource(@Nullable Resource resource);
}
