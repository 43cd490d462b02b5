/*
 * Gives typed access to the views of the central office address edit screen: two text inputs with
 * their layouts, three spinners, an info view, a terms item, two cards, a caption and a confirm
 * button. A subclass finds each view, casts it and passes it into the constructor, which stores it
 * in a final field. The static inflate methods turn the layout resource into an instance, with or
 * without an explicit component.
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

/**
 * Callers work through this abstract type; the concrete subclass supplies the id-to-slot mapping.
 */
public abstract class FragmentEasyClassifiedEditCentralOfficeAddressBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText centralAddressInput;

  @NonNull
  public final TextInputLayout centralAddressInputLayout;

  @NonNull
  public final AppCompatTextView captionText;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final CardView easyClassifiedEditCentralOfficeAddressId;

  /**
   * A plain Spinner shows no entries until the caller sets an adapter; the same holds for
   * spinnerCentralCompanyEasyClassifiedEdit.
   */
  @NonNull
  public final Spinner spinnerCentralEasyClassifiedEdit;

  @NonNull
  public final CardView easyClassifiedEditCentralOfficeConditionsCard;

  @NonNull
  public final AgreementLinkClassifiedDetailItemView easyclassifiededitCentralOfficeAddressTerms;

  /**
   * A project view type, used here as given; this binding only holds the reference and sets
   * nothing on it.
   */
  @NonNull
  public final CustomInfoView includeInfo;

  /**
   * Typed as the project's CustomSpinner rather than the platform Spinner, so the view in the
   * layout must be that class or the subclass's cast fails.
   */
  @NonNull
  public final CustomSpinner regionSpinnerCentralEasyClassifiedEdit;

  @NonNull
  public final ScrollView scrollableView;

  @NonNull
  public final TextInputEditText shortTitleCentralInput;

  @NonNull
  public final TextInputLayout shortTitleCentralInputLayout;

  @NonNull
  public final Spinner spinnerCentralCompanyEasyClassifiedEdit;

  /**
   * The order of the arguments is a contract with the subclass, which passes its casts in the same
   * sequence; reordering parameters of the same type would silently pair fields with the wrong
   * views.
   */
  public FragmentEasyClassifiedEditCentralOfficeAddressBinding(Object _bindingComponent,
      View _root, int _localFieldCount, TextInputEditText centralAddressInput,
      TextInputLayout centralAddressInputLayout, AppCompatTextView captionText, Button confirmButton,
      CardView easyClassifiedEditCentralOfficeAddressId, Spinner spinnerCentralEasyClassifiedEdit,
      CardView easyClassifiedEditCentralOfficeConditionsCard,
      AgreementLinkClassifiedDetailItemView easyclassifiededitCentralOfficeAddressTerms,
      CustomInfoView includeInfo, CustomSpinner regionSpinnerCentralEasyClassifiedEdit,
      ScrollView scrollableView, TextInputEditText shortTitleCentralInput,
      TextInputLayout shortTitleCentralInputLayout,
      Spinner spinnerCentralCompanyEasyClassifiedEdit) {
    // The base class receives the component, the root and the count of observable local fields,
    // which the subclass passes as 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.centralAddressInput = centralAddressInput;
    this.centralAddressInputLayout = centralAddressInputLayout;
    this.captionText = captionText;
    this.confirmButton = confirmButton;
    this.easyClassifiedEditCentralOfficeAddressId = easyClassifiedEditCentralOfficeAddressId;
    this.spinnerCentralEasyClassifiedEdit = spinnerCentralEasyClassifiedEdit;
    this.easyClassifiedEditCentralOfficeConditionsCard = easyClassifiedEditCentralOfficeConditionsCard;
    this.easyclassifiededitCentralOfficeAddressTerms = easyclassifiededitCentralOfficeAddressTerms;
    this.includeInfo = includeInfo;
    this.regionSpinnerCentralEasyClassifiedEdit = regionSpinnerCentralEasyClassifiedEdit;
    this.scrollableView = scrollableView;
    this.shortTitleCentralInput = shortTitleCentralInput;
    this.shortTitleCentralInputLayout = shortTitleCentralInputLayout;
    this.spinnerCentralCompanyEasyClassifiedEdit = spinnerCentralCompanyEasyClassifiedEdit;
  }

  /**
   * Same as the four-argument form, using the default component, which may be null.
   */
  @NonNull
  public static FragmentEasyClassifiedEditCentralOfficeAddressBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root may be null; attachToRoot decides whether the inflated tree is added to it.
   */
  @NonNull
  public static FragmentEasyClassifiedEditCentralOfficeAddressBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The type argument is an unchecked cast on the result, so this layout must produce a subclass
    // of this class.
    return ViewDataBinding.<FragmentEasyClassifiedEditCentralOfficeAddressBinding>inflateInternal(inflater, R.layout.fragment_easy_classified_edit_central_office_address, root, attachToRoot, component);
  }
}
