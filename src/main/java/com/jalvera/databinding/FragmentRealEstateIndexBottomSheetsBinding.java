/*
 * Declares the views of the real estate index bottom sheet form: three text inputs with their
 * layouts, labels, icons, a divider and a submit button. It also holds a view model variable whose
 * setter a subclass supplies. The constructor stores the views found in the layout in final
 * fields, so the references never change afterwards.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jalvera.arch.ui.services.project360.bottomsheets.realestateindex.RealEstateIndexBottomSheetsViewModel;

public abstract class FragmentRealEstateIndexBottomSheetsBinding extends ViewDataBinding {

    /**
     * Holds whatever view model setViewModel stores, and is null until then.
     */
    public RealEstateIndexBottomSheetsViewModel mViewModel;

    public final AppCompatImageView closeIcon;

    public final TextInputEditText firstInput;

    public final TextInputLayout firstInputLayout;

    public final AppCompatTextView firstLabel;

    public final AppCompatImageView secondIcon;

    public final AppCompatTextView secondLabel;

    /**
     * Typed as a plain View, so only View methods can be called on it without a cast.
     */
    public final View divider;

    public final AppCompatImageView thirdIcon;

    public final AppCompatImageView fourthIcon;

    public final TextInputEditText secondInput;

    public final TextInputLayout secondInputLayout;

    public final AppCompatButton submitButton;

    public final TextInputEditText thirdInput;

    public final TextInputLayout thirdInputLayout;

    /**
     * _localFieldCount goes to the superclass unchanged. Each other argument is stored in the
     * field of the same name.
     */
    public FragmentRealEstateIndexBottomSheetsBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView closeIcon, TextInputEditText firstInput, TextInputLayout firstInputLayout, AppCompatTextView firstLabel, AppCompatImageView secondIcon, AppCompatTextView secondLabel, View divider, AppCompatImageView thirdIcon, AppCompatImageView fourthIcon, TextInputEditText secondInput, TextInputLayout secondInputLayout, AppCompatButton submitButton, TextInputEditText thirdInput, TextInputLayout thirdInputLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeIcon= closeIcon;
        this.firstInput= firstInput;
        this.firstInputLayout= firstInputLayout;
        this.firstLabel= firstLabel;
        this.secondIcon= secondIcon;
        this.secondLabel= secondLabel;
        this.divider= divider;
        this.thirdIcon= thirdIcon;
        this.fourthIcon= fourthIcon;
        this.secondInput= secondInput;
        this.secondInputLayout= secondInputLayout;
        this.submitButton= submitButton;
        this.thirdInput= thirdInput;
        this.thirdInputLayout= thirdInputLayout;
    }
    /**
     * A subclass decides how storing the view model updates the views.
     */
    public abstract void setViewModel(RealEstateIndexBottomSheetsViewModel viewModel);
}
