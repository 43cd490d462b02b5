/*
 * Declares the view references for a minimum offer price item: an edit field, a container layout,
 * three text views and a divider. The constructor first lets the ViewDataBinding base record the
 * binding component, root view and count of observed fields, then stores the views. The two
 * inflate methods create an instance from a layout resource. The three-argument form supplies the
 * default component from DataBindingUtil and hands off to the four-argument form, which delegates
 * to ViewDataBinding.inflateInternal.
 */
package com.jalvera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;

public abstract class ViewClassifiedMinimumOfferPriceItemBinding extends ViewDataBinding {
  @NonNull
  public final EditText awMinimumOfferPriceEditText;

  @NonNull
  public final LinearLayout awOfferSellerMinimumOfferPriceLayout;

  @NonNull
  public final TextView awOfferSellerMinimumOfferPriceTextView;

  @NonNull
  public final TextView awOfferSellerMinimumOfferPriceTextViewTitle;

  @NonNull
  public final TextView awOfferSellerMinimumOfferPriceTextViewTitleTip;

  @NonNull
  public final View dividerView;

  /**
   * The view fields are final, so a subclass must pass every view here in this parameter order.
   * Two views of the same type passed in swapped order would still compile and would silently bind
   * the wrong widget.
   */
  public ViewClassifiedMinimumOfferPriceItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText awMinimumOfferPriceEditText,
      LinearLayout awOfferSellerMinimumOfferPriceLayout,
      TextView awOfferSellerMinimumOfferPriceTextView,
      TextView awOfferSellerMinimumOfferPriceTextViewTitle,
      TextView awOfferSellerMinimumOfferPriceTextViewTitleTip, View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.awMinimumOfferPriceEditText = awMinimumOfferPriceEditText;
    this.awOfferSellerMinimumOfferPriceLayout = awOfferSellerMinimumOfferPriceLayout;
    this.awOfferSellerMinimumOfferPriceTextView = awOfferSellerMinimumOfferPriceTextView;
    this.awOfferSellerMinimumOfferPriceTextViewTitle = awOfferSellerMinimumOfferPriceTextViewTitle;
    this.awOfferSellerMinimumOfferPriceTextViewTitleTip = awOfferSellerMinimumOfferPriceTextViewTitleTip;
    this.dividerView = dividerView;
  }

  @NonNull
  public static ViewClassifiedMinimumOfferPriceItemBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default component, so callers without a custom
    // DataBindingComponent can use this overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout using the given data binding component.
   */
  @NonNull
  public static ViewClassifiedMinimumOfferPriceItemBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaches it only when attachToRoot is true,
    // and returns the binding that data binding creates for that layout, cast to this type.
    return ViewDataBinding.<ViewClassifiedMinimumOfferPriceItemBinding>inflateInternal(inflater, R.layout.Sk, root, attachToRoot, component);
  }
}
