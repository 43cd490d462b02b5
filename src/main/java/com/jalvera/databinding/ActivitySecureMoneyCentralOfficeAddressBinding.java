/*
 * Abstract data-binding base for a layout of fourteen named views: two TextInputEditText fields
 * with their TextInputLayouts, two Spinner views and a CustomSpinner, two cards, a button, a
 * scroll view, an info view and an agreement link view. It also holds a nullable Integer
 * max-length variable. Subclasses fill every view through the constructor and implement
 * setMaxLength. inflate delegates to inflateWithComponent with the default binding component,
 * which inflates R.layout.w1 and casts the result.
 */
package com.jalvera.databinding;

import android.view.LayoutInflater;
import android.view.View;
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

public abstract class ActivitySecureMoneyCentralOfficeAddressBinding extends ViewDataBinding {
  public final TextInputEditText addressEditText;

  public final TextInputLayout addressInputLayout;

  public final AppCompatTextView titleTextView;

  public final Button submitButton;

  public final CardView topCard;

  public final Spinner citySpinner;

  public final CardView bottomCard;

  public final AgreementLinkClassifiedDetailItemView agreementLink;

  public final CustomInfoView infoView;

  public final CustomSpinner customSpinner;

  public final ScrollView scrollView;

  public final TextInputEditText secondEditText;

  public final TextInputLayout secondInputLayout;

  public final Spinner districtSpinner;

  /**
   * Holds the last value given to setMaxLength; null is allowed and becomes 0 in the bindings pass
   * of ActivitySecureMoneyCentralOfficeAddressBindingImpl.
   */
  public Integer mMaxLength;

  /**
   * Views arrive by position, so each cast in the subclass must line up with its parameter; for
   * example bindings[10] arrives as addressInputLayout and bindings[2] as scrollView.
   */
  public ActivitySecureMoneyCentralOfficeAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText addressEditText,
      TextInputLayout addressInputLayout, AppCompatTextView titleTextView, Button submitButton,
      CardView topCard, Spinner citySpinner, CardView bottomCard,
      AgreementLinkClassifiedDetailItemView agreementLink, CustomInfoView infoView,
      CustomSpinner customSpinner, ScrollView scrollView, TextInputEditText secondEditText,
      TextInputLayout secondInputLayout, Spinner districtSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressEditText = addressEditText;
    this.addressInputLayout = addressInputLayout;
    this.titleTextView = titleTextView;
    this.submitButton = submitButton;
    this.topCard = topCard;
    this.citySpinner = citySpinner;
    this.bottomCard = bottomCard;
    this.agreementLink = agreementLink;
    this.infoView = infoView;
    this.customSpinner = customSpinner;
    this.scrollView = scrollView;
    this.secondEditText = secondEditText;
    this.secondInputLayout = secondInputLayout;
    this.districtSpinner = districtSpinner;
  }

  /**
   * The implementation in this document stores the value, raises flag 0x1 and requests a rebind
   * that applies it to addressEditText.
   */
  public abstract void setMaxLength(@Nullable Integer maxLength);

  @NonNull
  public static ActivitySecureMoneyCentralOfficeAddressBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The parent is null and attachToParent is false, so the returned root is not placed in any view
   * hierarchy here.
   */
  @NonNull
  public static ActivitySecureMoneyCentralOfficeAddressBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (ActivitySecureMoneyCentralOfficeAddressBinding)inflateInternal(inflater, R.layout.w1, null, false, bindingComponent);
  }
}
