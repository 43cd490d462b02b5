/*
 * Declares the typed view handles for the address-choice screen: fifteen view references fixed at
 * construction, plus a mutable view-model slot. An implementing class finds each view in the
 * inflated tree and passes it to the constructor here. setViewModel is left abstract for that
 * class to fill in. The static bind methods attach an already inflated tree by passing it, with
 * the layout resource R.layout.U6, to ViewDataBinding.bind and casting the result to this type.
 */
package com.jalvera.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jalvera.R;
import com.jalvera.arch.ui.pro.report.realestateanalysis.addresschoice.AddressChoiceViewModel;

public abstract class FragmentAddressChoiceBinding extends ViewDataBinding {

    /**
     * Stays null until setViewModel is called; the implementing class treats a null model as
     * having no data, leaving the text fields empty and the flag-driven views off.
     */
    public AddressChoiceViewModel viewModel;

    public final TextInputLayout apartmentComplexLayout;

    public final TextInputEditText apartmentComplexInput;

    public final TextInputLayout cityLayout;

    public final TextInputLayout districtLayout;

    public final TextInputLayout quarterLayout;

    public final TextInputLayout townLayout;

    public final AppCompatRadioButton radioButtonNoApartmentComplex;

    public final AppCompatRadioButton radioButtonApartmentComplex;

    public final FrameLayout frameLayout;

    public final AppCompatButton manualInputButton;

    public final TextInputEditText cityInput;

    public final TextInputEditText townInput;

    public final TextInputEditText districtInput;

    public final TextInputEditText quarterInput;

    public final RadioGroup radioGroup;

    /**
     * Only assigns the given views, so the caller must already have located each one;
     * _localFieldCount tells the base class how many observables it may watch at once.
     */
    public FragmentAddressChoiceBinding(Object _bindingComponent, View _root, int _localFieldCount, TextInputLayout apartmentComplexLayout, TextInputEditText apartmentComplexInput, TextInputLayout cityLayout, TextInputLayout districtLayout, TextInputLayout quarterLayout, TextInputLayout townLayout, AppCompatRadioButton radioButtonNoApartmentComplex, AppCompatRadioButton radioButtonApartmentComplex, FrameLayout frameLayout, AppCompatButton manualInputButton, TextInputEditText cityInput, TextInputEditText townInput, TextInputEditText districtInput, TextInputEditText quarterInput, RadioGroup radioGroup) {
        super(_bindingComponent, _root, _localFieldCount);
        this.apartmentComplexLayout = apartmentComplexLayout;
        this.apartmentComplexInput = apartmentComplexInput;
        this.cityLayout = cityLayout;
        this.districtLayout = districtLayout;
        this.quarterLayout = quarterLayout;
        this.townLayout = townLayout;
        this.radioButtonNoApartmentComplex = radioButtonNoApartmentComplex;
        this.radioButtonApartmentComplex = radioButtonApartmentComplex;
        this.frameLayout = frameLayout;
        this.manualInputButton = manualInputButton;
        this.cityInput = cityInput;
        this.townInput = townInput;
        this.districtInput = districtInput;
        this.quarterInput = quarterInput;
        this.radioGroup = radioGroup;
    }

    /**
     * The implementation stores the model, marks it dirty and requests a rebind so the views pick
     * up its values.
     */
    public abstract void setViewModel(AddressChoiceViewModel viewModel);

    /**
     * Delegates to the two-argument form, using the default component from DataBindingUtil.
     */
    public static FragmentAddressChoiceBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast holds only when the view was inflated from R.layout.U6, the layout this binding
     * belongs to.
     */
    public static FragmentAddressChoiceBinding bind(View view, Object component) {
        return (FragmentAddressChoiceBinding) ViewDataBinding.bind(component, view, R.layout.U6);
    }
}
