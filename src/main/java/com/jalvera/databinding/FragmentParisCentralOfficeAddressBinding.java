/*
 * Exposes the views of an address form layout so callers can use each one without looking it up by
 * id. These are: address and postal code text inputs with their layouts, country and city
 * spinners, a custom spinner, two cards, an info view, an agreement item, a title and a save
 * button inside a scroll view. One bindable variable, an Integer maximum length, is declared, and
 * static inflate overloads build the concrete binding for a fixed layout resource.
 */
package com.jalvera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jalvera.R;
import com.jalvera.arch.ui.view.CustomInfoView;
import com.jalvera.ui.publishing.CustomSpinner;
import com.jalvera.ui.publishing.custom_views.AgreementLinkClassifiedDetailItemView;

public abstract class FragmentParisCentralOfficeAddressBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText addressInput;

  @NonNull
  public final TextInputLayout addressInputLayout;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final CardView topCard;

  @NonNull
  public final Spinner countrySpinner;

  @NonNull
  public final CardView bottomCard;

  @NonNull
  public final AgreementLinkClassifiedDetailItemView agreementView;

  @NonNull
  public final CustomInfoView infoView;

  @NonNull
  public final CustomSpinner customSpinner;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextInputEditText postalCodeInput;

  @NonNull
  public final TextInputLayout postalCodeLayout;

  @NonNull
  public final Spinner citySpinner;

  /**
   * Last value given to setMaxLength. When the subclass rebinds, it is unboxed, with null becoming
   * 0, and applied to the address input.
   */
  public Integer mMaxLength;

  public FragmentParisCentralOfficeAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText addressInput, TextInputLayout addressInputLayout,
      AppCompatTextView titleText, Button saveButton, CardView topCard, Spinner countrySpinner,
      CardView bottomCard, AgreementLinkClassifiedDetailItemView agreementView,
      CustomInfoView infoView, CustomSpinner customSpinner, ScrollView scrollView,
      TextInputEditText postalCodeInput, TextInputLayout postalCodeLayout, Spinner citySpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressInput = addressInput;
    this.addressInputLayout = addressInputLayout;
    this.titleText = titleText;
    this.saveButton = saveButton;
    this.topCard = topCard;
    this.countrySpinner = countrySpinner;
    this.bottomCard = bottomCard;
    this.agreementView = agreementView;
    this.infoView = infoView;
    this.customSpinner = customSpinner;
    this.scrollView = scrollView;
    this.postalCodeInput = postalCodeInput;
    this.postalCodeLayout = postalCodeLayout;
    this.citySpinner = citySpinner;
  }

  /**
   * Implementations store the value and schedule a rebind; the length reaches the view only when
   * bindings execute.
   */
  public abstract void setMaxLength(@Nullable Integer maxLength);

  @NonNull
  public static FragmentParisCentralOfficeAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the library's default binding component, then follows the same four-argument path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentParisCentralOfficeAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout parameters and the caller adds the view itself.
    return ViewDataBinding.<FragmentParisCentralOfficeAddressBinding>inflateInternal(inflater, R.layout.w9, root, attachToRoot, bindingComponent);
  }
}
