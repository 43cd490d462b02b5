/*
 * Exposes the views of a redesigned address form for direct use by callers. These are: an address
 * input with its layout, country and city spinners, a custom spinner, two cards, an icon, an
 * agreement item, title and footer texts, and a save button in a scroll view. The class also
 * declares an Integer maximum-length variable. Four static inflate overloads create the concrete
 * binding: two take a parent and an attach choice and two take no parent, each pair with or
 * without an explicit binding component.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jalvera.R;
import com.jalvera.ui.publishing.CustomSpinner;
import com.jalvera.ui.publishing.custom_views.AgreementLinkClassifiedDetailItemView;

public abstract class FragmentParisCentralOfficeAddressNewDesignBinding extends ViewDataBinding {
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
  public final AppCompatImageView iconView;

  @NonNull
  public final CustomSpinner customSpinner;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Spinner citySpinner;

  @NonNull
  public final AppCompatTextView footerText;

  /**
   * Stored for the subclass, which applies it to addressInput on the next rebind, with null
   * treated as 0.
   */
  public Integer mMaxLength;

  public FragmentParisCentralOfficeAddressNewDesignBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText addressInput, TextInputLayout addressInputLayout,
      AppCompatTextView titleText, Button saveButton, CardView topCard, Spinner countrySpinner,
      CardView bottomCard, AgreementLinkClassifiedDetailItemView agreementView,
      AppCompatImageView iconView, CustomSpinner customSpinner, ScrollView scrollView,
      Spinner citySpinner, AppCompatTextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressInput = addressInput;
    this.addressInputLayout = addressInputLayout;
    this.titleText = titleText;
    this.saveButton = saveButton;
    this.topCard = topCard;
    this.countrySpinner = countrySpinner;
    this.bottomCard = bottomCard;
    this.agreementView = agreementView;
    this.iconView = iconView;
    this.customSpinner = customSpinner;
    this.scrollView = scrollView;
    this.citySpinner = citySpinner;
    this.footerText = footerText;
  }

  /**
   * Implementations store the value and schedule a rebind; nothing reaches the view until bindings
   * execute.
   */
  public abstract void setMaxLength(@Nullable Integer maxLength);

  @NonNull
  public static FragmentParisCentralOfficeAddressNewDesignBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Supplies the default binding component and continues through the parentless overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentParisCentralOfficeAddressNewDesignBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Passes a null parent and attachToRoot false. The layout's root attributes then get no parent
    // to resolve layout parameters against, and the caller must add the returned root view to a
    // container itself.
    return ViewDataBinding.<FragmentParisCentralOfficeAddressNewDesignBinding>inflateInternal(inflater, R.layout.x9, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentParisCentralOfficeAddressNewDesignBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, then inflates the same resource as the parentless
    // path but against the given parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentParisCentralOfficeAddressNewDesignBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // With attachToRoot true the view joins root immediately; with false, root only provides
    // layout parameters.
    return ViewDataBinding.<FragmentParisCentralOfficeAddressNewDesignBinding>inflateInternal(inflater, R.layout.x9, root, attachToRoot, bindingComponent);
  }
}
