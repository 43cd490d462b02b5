/*
 * Declares the six view handles of a layout made of two cards, an info view, a button, a container
 * and a scroll view. It also offers static factories that inflate that layout and return its
 * binding as this type. It holds no bindable data. The constructor only stores the views, after
 * the parent takes the component, root and observed field count.
 */
package com.jalvera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;
import com.jalvera.arch.ui.view.CustomInfoView;

public abstract class FragmentParisShippingEcommerceRegulationInfoBinding extends ViewDataBinding {
  @NonNull
  public final CardView actionCardView;
  @NonNull
  public final Button actionInfoBtn;
  @NonNull
  public final CardView contentCardView;
  @NonNull
  public final CustomInfoView ecommerceRegulationInfoView;
  @NonNull
  public final LinearLayout nestedContainerView;
  @NonNull
  public final ScrollView nestedScrollView;

  public FragmentParisShippingEcommerceRegulationInfoBinding(Object _bindingComponent,
      View _root, int _localFieldCount, CardView actionCardView, Button actionInfoBtn,
      CardView contentCardView, CustomInfoView ecommerceRegulationInfoView,
      LinearLayout nestedContainerView, ScrollView nestedScrollView) {
    // The parent takes the component, root and observed field count before any view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionCardView = actionCardView;
    this.actionInfoBtn = actionInfoBtn;
    this.contentCardView = contentCardView;
    this.ecommerceRegulationInfoView = ecommerceRegulationInfoView;
    this.nestedContainerView = nestedContainerView;
    this.nestedScrollView = nestedScrollView;
  }

  @NonNull
  public static FragmentParisShippingEcommerceRegulationInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentParisShippingEcommerceRegulationInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates layout A9 under root, attaching it only when attachToRoot is true.
    // The cast throws ClassCastException if the binding it returns is not of this type.
    return (FragmentParisShippingEcommerceRegulationInfoBinding)inflateInternal(inflater, R.layout.A9, root, attachToRoot, component);
  }
}
