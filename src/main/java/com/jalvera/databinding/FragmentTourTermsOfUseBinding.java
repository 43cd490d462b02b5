/*
 * Abstract binding for a terms-of-use layout that holds one in-app web view and the view model.
 * The subclass implements setViewModel and fills the web view from the view model's HTML data.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalvera.arch.ui.pro.revt.tour.termsofuse.TourTermsOfUseViewModel;
import com.jalvera.base.InAppWebView;

public abstract class FragmentTourTermsOfUseBinding extends ViewDataBinding {
  public FragmentTourTermsOfUseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      InAppWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  public final InAppWebView webView;

  public TourTermsOfUseViewModel mViewModel;

  public abstract void setViewModel(TourTermsOfUseViewModel viewModel);
}
