/*
 * Defines the typed holder for a feedback image row and exposes its ImageView. The bind overloads
 * attach the binding to an already inflated view, either with the default component or with one
 * the caller supplies.
 */
package com.jalvera.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.jalvera.R;

public abstract class ItemSendFeedbackImageBinding extends ViewDataBinding {

  public final ImageView imageView;

  public ItemSendFeedbackImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  public static ItemSendFeedbackImageBinding bind(View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static ItemSendFeedbackImageBinding bind(View view,
      Object component) {
    // The cast assumes the view was inflated from this binding's layout resource.
    return (ItemSendFeedbackImageBinding)bind(component, view, R.layout.Md);
  }
}
