/*
 * Abstract binding that holds the in-app web view of a visualization layout; it declares no
 * variables, so the binding never loads content into the web view.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalvera.base.InAppWebView;

public abstract class FragmentTourVisualizationBinding extends ViewDataBinding {
  public FragmentTourVisualizationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, InAppWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  public final InAppWebView webView;
}
