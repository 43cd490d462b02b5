/*
 * Exposes the views of the shipping edit screen as typed final fields, covering the anonymous
 * shipping row, chargeable and breakable shipment items, validation ticks, several tiles, a
 * toolbar view and a button. A subclass casts each mapped view and passes it to the constructor in
 * a fixed order. The two static inflate methods turn the shipping layout resource into an instance
 * and are the normal way to obtain one.
 */
package com.jalvera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;

/**
 * Abstract; inflation returns the concrete subclass, which knows the slot of each view.
 */
public abstract class FragmentEasyClassifiedEditShippingBinding extends ViewDataBinding {
  /**
   * Receives the AppCompatButton the subclass reads from slot 19, the slot it assigns to the
   * confirmButton id.
   */
  @NonNull
  public final AppCompatButton buttonDelete;

  @NonNull
  public final RelativeLayout layoutAnonymousShipping;

  @NonNull
  public final AppCompatTextView labelAnonymousShipping;

  @NonNull
  public final AppCompatTextView labelAnonymousShippingDescription;

  /**
   * A checkbox, not a Switch widget; its checked state is read and set through the usual
   * CompoundButton methods. The same applies to switchChargeableShipment.
   */
  @NonNull
  public final AppCompatCheckBox switchAnonymousShipping;

  @NonNull
  public final AppCompatCheckBox switchChargeableShipment;

  @NonNull
  public final RelativeLayout tabAnonymousShipping;

  /**
   * An image view, so text cannot be set on it despite how the name reads.
   */
  @NonNull
  public final AppCompatImageView textBreakableShipment;

  @NonNull
  public final AppCompatTextView textBreakableShipmentDescription;

  @NonNull
  public final AppCompatTextView textBreakableShipmentLabel;

  @NonNull
  public final RelativeLayout tileEasyClassifiedAdCountInfo;

  /**
   * Typed as a plain View, so toolbar-specific methods need a cast that holds only if the layout
   * actually uses that class.
   */
  @NonNull
  public final View toolbar;

  @NonNull
  public final AppCompatTextView valueAnonymousShipping;

  @NonNull
  public final AppCompatImageView validationTickInsuranceOrCommissionShipment;

  /**
   * A second RelativeLayout tile, separate from tileEasyClassifiedAdCountInfo, with its own slot
   * in the subclass.
   */
  @NonNull
  public final RelativeLayout tileEasyClassifiedAdCountInfo1;

  @NonNull
  public final AppCompatTextView textShipmentBetweenCitiesDescription;

  @NonNull
  public final AppCompatImageView validationTickShipmentBetweenCities;

  @NonNull
  public final AppCompatTextView textStoreShipmentDescription;

  /**
   * A text view, unlike validationTickShipmentBetweenCities and
   * validationTickInsuranceOrCommissionShipment, which are image views.
   */
  @NonNull
  public final AppCompatTextView validationTickStoreShipmentDescription;

  /**
   * The parameter sequence must match the order of the subclass's casts one for one; the types
   * alone do not guard fields of the same type from being swapped.
   */
  public FragmentEasyClassifiedEditShippingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton buttonDelete, RelativeLayout layoutAnonymousShipping,
      AppCompatTextView labelAnonymousShipping,
      AppCompatTextView labelAnonymousShippingDescription,
      AppCompatCheckBox switchAnonymousShipping, AppCompatCheckBox switchChargeableShipment,
      RelativeLayout tabAnonymousShipping, AppCompatImageView textBreakableShipment,
      AppCompatTextView textBreakableShipmentDescription,
      AppCompatTextView textBreakableShipmentLabel,
      RelativeLayout tileEasyClassifiedAdCountInfo, View toolbar,
      AppCompatTextView valueAnonymousShipping,
      AppCompatImageView validationTickInsuranceOrCommissionShipment,
      RelativeLayout tileEasyClassifiedAdCountInfo1,
      AppCompatTextView textShipmentBetweenCitiesDescription,
      AppCompatImageView validationTickShipmentBetweenCities,
      AppCompatTextView textStoreShipmentDescription,
      AppCompatTextView validationTickStoreShipmentDescription) {
    // The local field count comes from the subclass as 0, so no observable is tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonDelete = buttonDelete;
    this.layoutAnonymousShipping = layoutAnonymousShipping;
    this.labelAnonymousShipping = labelAnonymousShipping;
    this.labelAnonymousShippingDescription = labelAnonymousShippingDescription;
    this.switchAnonymousShipping = switchAnonymousShipping;
    this.switchChargeableShipment = switchChargeableShipment;
    this.tabAnonymousShipping = tabAnonymousShipping;
    this.textBreakableShipment = textBreakableShipment;
    this.textBreakableShipmentDescription = textBreakableShipmentDescription;
    this.textBreakableShipmentLabel = textBreakableShipmentLabel;
    this.tileEasyClassifiedAdCountInfo = tileEasyClassifiedAdCountInfo;
    this.toolbar = toolbar;
    this.valueAnonymousShipping = valueAnonymousShipping;
    this.validationTickInsuranceOrCommissionShipment = validationTickInsuranceOrCommissionShipment;
    this.tileEasyClassifiedAdCountInfo1 = tileEasyClassifiedAdCountInfo1;
    this.textShipmentBetweenCitiesDescription = textShipmentBetweenCitiesDescription;
    this.validationTickShipmentBetweenCities = validationTickShipmentBetweenCities;
    this.textStoreShipmentDescription = textStoreShipmentDescription;
    this.validationTickStoreShipmentDescription = validationTickStoreShipmentDescription;
  }

  /**
   * Uses the default component, which is null unless one was set for the process.
   */
  @NonNull
  public static FragmentEasyClassifiedEditShippingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the shipping layout; with attachToRoot false and a non-null root, root only provides
   * layout parameters.
   */
  @NonNull
  public static FragmentEasyClassifiedEditShippingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned binding is cast to this type, so the shipping layout must map to one of its
    // subclasses.
    return ViewDataBinding.<FragmentEasyClassifiedEditShippingBinding>inflateInternal(inflater, R.layout.fragment_easy_classified_edit_shipping, root, attachToRoot, component);
  }
}
