/*
 * Base binding for a layout with no variables: it only keeps eight views passed in by the subclass
 * (three TextViews, two CardViews and three RelativeLayouts) and offers inflate methods for the
 * layout R.layout.ad.
 */
package com.jalvera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;

public abstract class ItemMyAccountAccouncementBinding extends ViewDataBinding {
  /**
   * All view fields are final and filled once in the constructor; no setter replaces them.
   */
  @NonNull
  public final TextView headerText;

  @NonNull
  public final CardView headerCard;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final CardView bodyCard;

  @NonNull
  public final RelativeLayout actionLayout;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final RelativeLayout containerLayout;

  /**
   * Assigns the views as given; the subclass decides which bindings slot feeds each parameter.
   */
  public ItemMyAccountAccouncementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView headerText, CardView headerCard, TextView bodyText,
      CardView bodyCard, RelativeLayout actionLayout, TextView actionText,
      RelativeLayout contentLayout, RelativeLayout containerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerText = headerText;
    this.headerCard = headerCard;
    this.bodyText = bodyText;
    this.bodyCard = bodyCard;
    this.actionLayout = actionLayout;
    this.actionText = actionText;
    this.contentLayout = contentLayout;
    this.containerLayout = containerLayout;
  }

  /**
   * Shorthand for the four-argument form; attachToParent true adds the inflated root to parent,
   * false only uses parent for layout parameters.
   */
  @NonNull
  public static ItemMyAccountAccouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMyAccountAccouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // The cast relies on R.layout.ad producing this binding type.
    return (ItemMyAccountAccouncementBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ad, parent, attachToParent, component);
  }
}
