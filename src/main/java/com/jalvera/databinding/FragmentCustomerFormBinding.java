/*
 * Declares the customer form binding: text inputs and their layouts, masked and dropdown fields,
 * cards, a scroll view, a header and a submit button, plus four variables for the open type, data
 * state, form view and view model. The constructor stores each passed view, then fills a second
 * set of fields with the same objects under other names, so both names reach one view. Variables
 * are set through abstract setters under two pairs of names, and the getters read the m-prefixed
 * fields directly.
 */
package com.jalvera.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jalvera.arch.data.DataState;
import com.jalvera.arch.ui.corporate.realestateassistant.customer.FormOpenType;
import com.jalvera.arch.ui.corporate.realestateassistant.customer.customerdetail.customerform.CustomerFormView;
import com.jalvera.arch.ui.corporate.realestateassistant.customer.customerdetail.customerform.CustomerFormViewModel;
import com.jalvera.arch.ui.view.FilterEditText;
import com.jalvera.arch.util.ui.customview.maskededittext.MaskedEditText;

public abstract class FragmentCustomerFormBinding extends ViewDataBinding {
  public final Button submitButton;

  public final CardView firstCard;

  public final CardView secondCard;

  public final TextInputEditText nameEditText;

  public final TextInputEditText emailEditText;

  public final TextInputEditText phoneEditText;

  public final TextInputEditText mobilePhoneEditText;

  public final FilterEditText taxOfficeEditText;

  /**
   * taxNumberEditText and bankAccountEditText already arrive as MaskedEditText, so only the phone
   * fields need casts.
   */
  public final MaskedEditText taxNumberEditText;

  public final TextInputEditText addressEditText;

  public final TextInputEditText notesEditText;

  public final MaskedEditText bankAccountEditText;

  public final TextInputEditText descriptionEditText;

  public final TextInputEditText noteEditText;

  public final LinearLayout taxOfficeContainer;

  public final ImageView infoIcon;

  public final LinearLayout categoryContainer;

  public final NestedScrollView scrollView;

  public final RelativeLayout headerLayout;

  public final TextInputLayout nameLayout;

  public final TextInputLayout emailLayout;

  public final TextInputLayout phoneLayout;

  public final TextInputLayout mobilePhoneLayout;

  public final TextInputLayout addressLayout;

  public final TextInputLayout taxNumberLayout;

  public final TextInputLayout bankAccountLayout;

  public final TextView kvkkText;

  public final TextView counterText;

  public final MaskedEditText phoneMobile;

  public final MaskedEditText phoneLand;

  /**
   * Stored directly. Unlike taxOfficeEditText, this dropdown has no alias.
   */
  public final FilterEditText groupDropdown;

  // The fragment names these views after their role in the form.
  public final TextInputEditText etFullName;

  public final TextInputLayout etFullNameWrapper;

  public final TextInputLayout phoneMobileWrapper;

  public final TextInputLayout phoneLandWrapper;

  public final TextView kvkkContent;

  public final FilterEditText dropdownTaxOffice;

  public FormOpenType mOpenType;

  public DataState mDataState;

  /**
   * Returned by getForm. No getter named after formView exists here.
   */
  public CustomerFormView mFormView;

  public CustomerFormViewModel mViewModel;

  public FragmentCustomerFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button submitButton, CardView firstCard, CardView secondCard,
      TextInputEditText nameEditText, TextInputEditText emailEditText,
      TextInputEditText phoneEditText, TextInputEditText mobilePhoneEditText,
      FilterEditText taxOfficeEditText, MaskedEditText taxNumberEditText,
      TextInputEditText addressEditText, TextInputEditText notesEditText,
      MaskedEditText bankAccountEditText, TextInputEditText descriptionEditText,
      TextInputEditText noteEditText, LinearLayout taxOfficeContainer, ImageView infoIcon,
      LinearLayout categoryContainer, NestedScrollView scrollView, RelativeLayout headerLayout,
      TextInputLayout nameLayout, TextInputLayout emailLayout, TextInputLayout phoneLayout,
      TextInputLayout mobilePhoneLayout, TextInputLayout addressLayout,
      TextInputLayout taxNumberLayout, TextInputLayout bankAccountLayout, TextView kvkkText,
      TextView counterText, FilterEditText groupDropdown) {
    // Passed to ViewDataBinding as the number of observable field slots the subclass will use.
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.firstCard = firstCard;
    this.secondCard = secondCard;
    this.nameEditText = nameEditText;
    this.emailEditText = emailEditText;
    this.phoneEditText = phoneEditText;
    this.mobilePhoneEditText = mobilePhoneEditText;
    this.taxOfficeEditText = taxOfficeEditText;
    this.taxNumberEditText = taxNumberEditText;
    this.addressEditText = addressEditText;
    this.notesEditText = notesEditText;
    this.bankAccountEditText = bankAccountEditText;
    this.descriptionEditText = descriptionEditText;
    this.noteEditText = noteEditText;
    this.taxOfficeContainer = taxOfficeContainer;
    this.infoIcon = infoIcon;
    this.categoryContainer = categoryContainer;
    this.scrollView = scrollView;
    this.headerLayout = headerLayout;
    this.nameLayout = nameLayout;
    this.emailLayout = emailLayout;
    this.phoneLayout = phoneLayout;
    this.mobilePhoneLayout = mobilePhoneLayout;
    this.addressLayout = addressLayout;
    this.taxNumberLayout = taxNumberLayout;
    this.bankAccountLayout = bankAccountLayout;
    this.kvkkText = kvkkText;
    this.counterText = counterText;
    // The phone fields are masked inputs in the layout.
    this.phoneMobile = (MaskedEditText) mobilePhoneEditText;
    // Like phoneMobile above, this cast throws ClassCastException unless phoneEditText is a
    // MaskedEditText. Both casts keep the same object rather than a copy.
    this.phoneLand = (MaskedEditText) phoneEditText;
    this.groupDropdown = groupDropdown;
    // The remaining aliases share objects with earlier fields: etFullName is nameEditText, the
    // three wrappers are nameLayout, mobilePhoneLayout and phoneLayout, kvkkContent is kvkkText,
    // and dropdownTaxOffice is taxOfficeEditText. A change to one view therefore shows through
    // both names.
    this.etFullName = nameEditText;
    this.etFullNameWrapper = nameLayout;
    this.phoneMobileWrapper = mobilePhoneLayout;
    this.phoneLandWrapper = phoneLayout;
    this.kvkkContent = kvkkText;
    this.dropdownTaxOffice = taxOfficeEditText;
  }

  /**
   * setOpenType and setDataState each have a getter here that returns the field as stored.
   */
  public abstract void setOpenType(FormOpenType openType);

  public FormOpenType getOpenType() {
    return mOpenType;
  }

  public abstract void setDataState(DataState dataState);

  public DataState getDataState() {
    return mDataState;
  }

  /**
   * setFormView and setForm both take a CustomerFormView, and getForm returns mFormView. Which
   * field each setter writes depends on the subclass.
   */
  public abstract void setFormView(CustomerFormView formView);

  /**
   * setViewModel and setVm take the same type, and getVm returns mViewModel.
   */
  public abstract void setViewModel(CustomerFormViewModel viewModel);

  // The fragment sets the form view and view model as form and vm.
  public abstract void setForm(CustomerFormView form);

  /**
   * Returns null until a subclass has stored a form view.
   */
  public CustomerFormView getForm() {
    return mFormView;
  }

  public abstract void setVm(CustomerFormViewModel vm);

  public CustomerFormViewModel getVm() {
    return mViewModel;
  }
}
