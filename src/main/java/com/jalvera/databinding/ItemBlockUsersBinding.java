/*
 * Declares the binding type for a layout holding an image, a title text and a divider. It binds to
 * a view that is already inflated rather than inflating one.
 */
package com.jalvera.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;

public abstract class ItemBlockUsersBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View divider;

  public ItemBlockUsersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView titleText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.titleText = titleText;
    this.divider = divider;
  }

  public static ItemBlockUsersBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemBlockUsersBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind creates the binding for view as layout R.layout.Ub, and the result is
    // cast to this type.
    return (ItemBlockUsersBinding) ViewDataBinding.bind(component, view, R.layout.Ub);
  }
}
