/*
 * Declares the two views of an offer flag item, a CheckBox and an ImageView, and provides factory
 * methods that inflate the layout. The three-argument inflate supplies the default component from
 * DataBindingUtil and passes it to the four-argument form. That form calls
 * ViewDataBinding.inflateInternal, which inflates under root, attaches only when attachToRoot is
 * true, and returns the binding for the layout cast to this type.
 */
package com.jalvera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;

public abstract class ViewClassifiedOfferFlagItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox awBoxFlagContainerFlag;

  @NonNull
  public final ImageView awOfferSellerGoodAwOfferFlagIconView;

  /**
   * The view fields are final, so a subclass must supply both views here. The base constructor
   * runs first and records the component, root and observed-field count.
   */
  public ViewClassifiedOfferFlagItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox awBoxFlagContainerFlag,
      ImageView awOfferSellerGoodAwOfferFlagIconView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.awBoxFlagContainerFlag = awBoxFlagContainerFlag;
    this.awOfferSellerGoodAwOfferFlagIconView = awOfferSellerGoodAwOfferFlagIconView;
  }

  @NonNull
  public static ViewClassifiedOfferFlagItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout using the given data binding component.
   */
  @NonNull
  public static ViewClassifiedOfferFlagItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast succeeds only if the binding that data binding creates for this layout resource is
    // a subtype of this class.
    return ViewDataBinding.<ViewClassifiedOfferFlagItemBinding>inflateInternal(inflater, R.layout.Tk, root, attachToRoot, component);
  }
}
