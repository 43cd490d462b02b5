/*
 * Declares the icon and count views and the client variable of a row showing one client, plus
 * static bind helpers that attach the binding to an already inflated view with the default or a
 * given component; a subclass supplies setClient and the text binding.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;
import com.jalvera.model.report.widgets.response.Client;

public abstract class SummaryItemAvailableClassifiedItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView countText;

  /**
   * Last client given to setClient; executeBindings reads it on the next pass.
   */
  public Client mClient;

  public SummaryItemAvailableClassifiedItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView icon, AppCompatTextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.countText = countText;
  }

  public abstract void setClient(@Nullable Client client);

  @NonNull
  public static SummaryItemAvailableClassifiedItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SummaryItemAvailableClassifiedItemBinding bind(@NonNull View view,
      Object component) {
    // Looks up the binding for layout R.layout.Hj on the view and casts it to this type.
    return (SummaryItemAvailableClassifiedItemBinding) ViewDataBinding.bind(component, view, R.layout.Hj);
  }
}
