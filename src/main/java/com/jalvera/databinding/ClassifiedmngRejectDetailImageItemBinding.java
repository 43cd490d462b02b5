/*
 * Abstract binding for an image item layout. It holds the item's image view and the
 * DenialReasonImage variable, which the subclass writes in its setter and reads in its binding
 * pass.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;
import com.jalvera.api.entities.classifiedmng.DenialReasonImage;

public abstract class ClassifiedmngRejectDetailImageItemBinding extends ViewDataBinding {

  public final AppCompatImageView imageView;

  public DenialReasonImage mDenialReasonImage;

  public ClassifiedmngRejectDetailImageItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  public abstract void setDenialReasonImage(DenialReasonImage denialReasonImage);

  public DenialReasonImage getDenialReasonImage() {
    return mDenialReasonImage;
  }

  /**
   * Uses the default DataBindingComponent supplied by DataBindingUtil.
   */
  public static ClassifiedmngRejectDetailImageItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to ViewDataBinding's bind with layout id R.layout.h5 and casts the result to this
   * type.
   */
  public static ClassifiedmngRejectDetailImageItemBinding bind(View view,
      Object component) {
    return (ClassifiedmngRejectDetailImageItemBinding)bind(component, view, R.layout.h5);
  }
}
