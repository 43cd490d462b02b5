/*
 * Declares the view handles and the one bindable value of a shipping cargo layout. It also offers
 * static factories that inflate that layout and return its binding typed as this class. Subclasses
 * supply the seven views through the constructor. The constructor passes the binding component,
 * root and local field count to the parent first, then only stores the views.
 */
package com.jalvera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;

public abstract class FragmentParisShippingCargoBinding extends ViewDataBinding {
  @NonNull
  public final Button cargoContractBtn;
  @NonNull
  public final Button cargoInitiateBtn;
  @NonNull
  public final LinearLayout cargoInitiateBtnContainer;
  @NonNull
  public final CardView cargoInitiateCardView;
  @NonNull
  public final AppCompatTextView cargoInitiateTv;
  @NonNull
  public final LinearLayout contentContainerView;
  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * A nullable Boolean, so an unset value is null rather than false. The subclass setter stores it
   * without marking anything dirty or requesting a rebind.
   */
  @Bindable
  public Boolean mCargoEnabled;

  public FragmentParisShippingCargoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cargoContractBtn, Button cargoInitiateBtn, LinearLayout cargoInitiateBtnContainer,
      CardView cargoInitiateCardView, AppCompatTextView cargoInitiateTv,
      LinearLayout contentContainerView, NestedScrollView nestedScrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cargoContractBtn = cargoContractBtn;
    this.cargoInitiateBtn = cargoInitiateBtn;
    this.cargoInitiateBtnContainer = cargoInitiateBtnContainer;
    this.cargoInitiateCardView = cargoInitiateCardView;
    this.cargoInitiateTv = cargoInitiateTv;
    this.contentContainerView = contentContainerView;
    this.nestedScrollView = nestedScrollView;
  }

  @NonNull
  public static FragmentParisShippingCargoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component, which is
    // null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentParisShippingCargoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates layout z9 under root, attaching it only when attachToRoot is true.
    // The cast throws ClassCastException if the binding returned for that layout is not of this
    // type.
    return (FragmentParisShippingCargoBinding)inflateInternal(inflater, R.layout.z9, root, attachToRoot, component);
  }

}
