/*
 * Holds typed references to the views of the shipping e-commerce regulation info screen: two
 * cards, a confirm button, an info view, a linear container and a scroll view. A subclass casts
 * each mapped view and passes it to the constructor in a fixed order. The inflate methods create
 * an instance from the layout resource, with or without a component.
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

/**
 * Abstract; the concrete subclass supplies the id-to-slot table and the casts.
 */
public abstract class FragmentEasyClassifiedEditShippingEcommerceRegulationInfoBinding extends ViewDataBinding {
  /**
   * Named with the spelling "Ecommer" as it stands; it is a different card from
   * easyClassifiedEditShippingEcommerceRegulationInfoCardView2.
   */
  @NonNull
  public final CardView easyClassifiedEditShippingEcommerRegulationInfoCardView;

  @NonNull
  public final Button easyClassifiedEditShippingEcommerceRegulationInfoConfirmButton;

  @NonNull
  public final CardView easyClassifiedEditShippingEcommerceRegulationInfoCardView2;

  /**
   * A project view type that this binding only references and never configures.
   */
  @NonNull
  public final CustomInfoView easyClassifiedEditShippingEcommerceRegulationInfoIncludeInfo2;

  @NonNull
  public final LinearLayout easyClassifiedEditShippingEcommerceRegulationInfoLinearLayout;

  /**
   * Filled by the subclass from the view with the viewScrollableRoot id, so the field name and the
   * id differ.
   */
  @NonNull
  public final ScrollView scrollableView;

  /**
   * Six views in a fixed order that must match the subclass's casts argument by argument.
   */
  public FragmentEasyClassifiedEditShippingEcommerceRegulationInfoBinding(Object _bindingComponent,
      View _root, int _localFieldCount, CardView easyClassifiedEditShippingEcommerRegulationInfoCardView,
      Button easyClassifiedEditShippingEcommerceRegulationInfoConfirmButton,
      CardView easyClassifiedEditShippingEcommerceRegulationInfoCardView2,
      CustomInfoView easyClassifiedEditShippingEcommerceRegulationInfoIncludeInfo2,
      LinearLayout easyClassifiedEditShippingEcommerceRegulationInfoLinearLayout,
      ScrollView scrollableView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.easyClassifiedEditShippingEcommerRegulationInfoCardView = easyClassifiedEditShippingEcommerRegulationInfoCardView;
    this.easyClassifiedEditShippingEcommerceRegulationInfoConfirmButton = easyClassifiedEditShippingEcommerceRegulationInfoConfirmButton;
    this.easyClassifiedEditShippingEcommerceRegulationInfoCardView2 = easyClassifiedEditShippingEcommerceRegulationInfoCardView2;
    this.easyClassifiedEditShippingEcommerceRegulationInfoIncludeInfo2 = easyClassifiedEditShippingEcommerceRegulationInfoIncludeInfo2;
    this.easyClassifiedEditShippingEcommerceRegulationInfoLinearLayout = easyClassifiedEditShippingEcommerceRegulationInfoLinearLayout;
    this.scrollableView = scrollableView;
  }

  /**
   * Delegates with the default component, which may be null.
   */
  @NonNull
  public static FragmentEasyClassifiedEditShippingEcommerceRegulationInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout resource has to yield a subclass of this type, or the cast on the result fails.
   */
  @NonNull
  public static FragmentEasyClassifiedEditShippingEcommerceRegulationInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEasyClassifiedEditShippingEcommerceRegulationInfoBinding>inflateInternal(inflater, R.layout.fragment_easy_classified_edit_shipping_ecommerce_regulation_info, root, attachToRoot, component);
  }
}
