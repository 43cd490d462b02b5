/*
 * Abstract binding for a layout whose only bound view is a WebView. Inflation goes through
 * ViewDataBinding.inflateInternal, using the default component when none is given, and the
 * constructor stores the WebView once.
 */
package com.jalvera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;

public abstract class FragmentEidsWebviewBinding extends ViewDataBinding {

    public final WebView webView;

    public FragmentEidsWebviewBinding(Object obj, View view, int i, WebView webView2) {
        super(obj, view, i);
        this.webView = webView2;
    }

    public static FragmentEidsWebviewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentEidsWebviewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // z is the attach-to-parent flag. The cast assumes the layout's registered binding extends
        // this class.
        return (FragmentEidsWebviewBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.r8, viewGroup, z, obj);
    }
}
