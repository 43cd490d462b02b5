/*
 * Exposes the text view and image view of one inflated contract item as public fields, so callers
 * fill them in code rather than through bound variables. Both inflate overloads end in
 * ViewDataBinding.inflateInternal, which builds the concrete binding. The one-argument form
 * supplies the default binding component.
 */
package com.jalvera.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;

public abstract class ViewEidsUserConfirmationContractItemBinding extends ViewDataBinding {
  public final AppCompatTextView contractText;

  public final AppCompatImageView contractImage;

  public ViewEidsUserConfirmationContractItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView contractText, AppCompatImageView contractImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contractText = contractText;
    this.contractImage = contractImage;
  }

  public static ViewEidsUserConfirmationContractItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ViewEidsUserConfirmationContractItemBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container itself.
    return (ViewEidsUserConfirmationContractItemBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.il, null, false, component);
  }
}
