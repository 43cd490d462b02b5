/*
 * Defines the typed holder for a layout whose root is a LinearLayout container, reached through
 * the bind overloads on an existing view. The layout has no bound variable.
 */
package com.jalvera.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.jalvera.R;

public abstract class ItemSendFeedbackAddImageBinding extends ViewDataBinding {

  public final LinearLayout container;

  public ItemSendFeedbackAddImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  public static ItemSendFeedbackAddImageBinding bind(View view) {
    // Uses the library's default binding component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static ItemSendFeedbackAddImageBinding bind(View view,
      Object component) {
    return (ItemSendFeedbackAddImageBinding)bind(component, view, R.layout.Ld);
  }
}
