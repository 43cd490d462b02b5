/*
 * Exposes an input field and its surrounding Material input layout from a form row as public
 * fields. Callers inflate through either overload, and both end in
 * ViewDataBinding.inflateInternal. There are no bound variables, so text, hints and errors are set
 * on the views directly.
 */
package com.jalvera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jalvera.R;

public abstract class ViewNumberClassifiedInfoItemBinding extends ViewDataBinding {
  public final TextInputEditText inputEditText;

  /**
   * The TextInputLayout around inputEditText, where Material shows the hint, error and helper
   * text.
   */
  public final TextInputLayout inputLayout;

  public ViewNumberClassifiedInfoItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText inputEditText, TextInputLayout inputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputEditText = inputEditText;
    this.inputLayout = inputLayout;
  }

  public static ViewNumberClassifiedInfoItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ViewNumberClassifiedInfoItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (ViewNumberClassifiedInfoItemBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.pl, root, attachToRoot, component);
  }
}
