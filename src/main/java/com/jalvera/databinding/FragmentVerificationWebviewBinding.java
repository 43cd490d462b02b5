/*
 * Abstract binding whose layout Ab consists of a single WebView, exposed as a final field. The
 * inflate overloads create the layout through ViewDataBinding.inflateInternal, either with the
 * default binding component or with one passed in.
 */
package com.jalvera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;

public abstract class FragmentVerificationWebviewBinding extends ViewDataBinding {
    @NonNull
    public final WebView webView;

    public FragmentVerificationWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , WebView webView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
    }

    @NonNull
    public static FragmentVerificationWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentVerificationWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot follows the LayoutInflater rule: with true and a non-null parent, the
        // inflated view is added to that parent.
        return (FragmentVerificationWebviewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.Ab, root, attachToRoot, bindingComponent);
    }

}
