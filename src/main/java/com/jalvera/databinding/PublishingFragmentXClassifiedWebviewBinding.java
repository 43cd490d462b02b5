/*
 * Declares a binding whose only view field is an InAppWebView, set once by the constructor; the
 * subclass supplies all binding behaviour.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalvera.base.InAppWebView;

public abstract class PublishingFragmentXClassifiedWebviewBinding extends ViewDataBinding {
  public final InAppWebView webView;

  public PublishingFragmentXClassifiedWebviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, InAppWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }
}
