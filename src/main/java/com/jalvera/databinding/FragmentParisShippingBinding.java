/*
 * Gives typed access to the three views of the shipping layout (a submit button, a card and a
 * list) and builds the concrete binding through two chained inflate overloads. No bindable
 * variables are declared, so the binding only spares callers from looking views up by id.
 */
package com.jalvera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvera.R;

public abstract class FragmentParisShippingBinding extends ViewDataBinding {
  @NonNull
  public final Button submitButton;

  @NonNull
  public final CardView shippingCard;

  @NonNull
  public final RecyclerView shippingList;

  public FragmentParisShippingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button submitButton, CardView shippingCard, RecyclerView shippingList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.shippingCard = shippingCard;
    this.shippingList = shippingList;
  }

  @NonNull
  public static FragmentParisShippingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the library's default binding component and reuses the four-argument path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentParisShippingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates the fixed shipping layout resource and returns the binding class the library maps
    // to it, cast to this type. With attachToRoot false, root only provides layout parameters.
    return ViewDataBinding.<FragmentParisShippingBinding>inflateInternal(inflater, R.layout.y9, root, attachToRoot, bindingComponent);
  }
}
