/*
 * Abstract binding for a layout that holds a single BaseWebView, exposed as the final webView
 * field. It declares no data-binding variables.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalvera.base.BaseWebView;

public abstract class ActivityStreetViewBinding extends ViewDataBinding {
  public final BaseWebView webView;

  public ActivityStreetViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }
}
