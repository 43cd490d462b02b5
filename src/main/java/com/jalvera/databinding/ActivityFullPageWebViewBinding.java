/*
 * Holds the WebView of a data-bound layout; a subclass constructor supplies it together with the
 * binding component and the root.
 */
package com.jalvera.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityFullPageWebViewBinding extends ViewDataBinding {
  public final WebView webView;

  public ActivityFullPageWebViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }
}
