/*
 * Declares the view references and bindable values for a land registry expertise bottom sheet: a
 * title, an icon, two spinners, four text inputs each with its layout, a submit button and their
 * scroll and content containers. Four BasicInformationItem values and a DataState live in public
 * fields. The setters are abstract, so a subclass decides how each value is stored and bound,
 * while the getters read the fields directly.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jalvera.arch.data.DataState;
import com.jalvera.arch.ui.view.spinner.SpinnerItemView;
import com.jalvera.model.report.base.entity.BasicInformationItem;

public abstract class FragmentLandRegistryExpertiseBottomSheetBinding extends ViewDataBinding {

    /**
     * Null until a setter or a direct assignment fills it; the getters below return these fields
     * unchanged, null included.
     */
    public BasicInformationItem mOwnerInfo;
    public BasicInformationItem mParcelInfo;
    public BasicInformationItem mLocationInfo;
    public BasicInformationItem mZoningInfo;
    public DataState mDataState;

    public final AppCompatTextView titleView;
    public final AppCompatButton submitButton;
    public final SpinnerItemView typeSpinner;
    public final AppCompatImageView iconView;
    public final TextInputEditText inputOne;
    public final TextInputLayout inputOneLayout;
    public final ConstraintLayout contentLayout;
    public final TextInputEditText inputTwo;
    public final TextInputLayout inputTwoLayout;
    public final TextInputEditText inputThree;
    public final TextInputLayout inputThreeLayout;
    public final NestedScrollView scrollView;
    public final TextInputEditText inputFour;
    public final TextInputLayout inputFourLayout;
    public final SpinnerItemView valueSpinner;

    /**
     * Parameters of the same type, such as the four TextInputEditText inputs, are matched only by
     * position, so swapping two of them still compiles but mixes up the fields. Each view is
     * assigned once to a final field without a null check.
     */
    public FragmentLandRegistryExpertiseBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                              AppCompatTextView titleView, AppCompatButton submitButton, SpinnerItemView typeSpinner, AppCompatImageView iconView,
                                                              TextInputEditText inputOne, TextInputLayout inputOneLayout, ConstraintLayout contentLayout, TextInputEditText inputTwo,
                                                              TextInputLayout inputTwoLayout, TextInputEditText inputThree, TextInputLayout inputThreeLayout, NestedScrollView scrollView,
                                                              TextInputEditText inputFour, TextInputLayout inputFourLayout, SpinnerItemView valueSpinner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.submitButton = submitButton;
        this.typeSpinner = typeSpinner;
        this.iconView = iconView;
        this.inputOne = inputOne;
        this.inputOneLayout = inputOneLayout;
        this.contentLayout = contentLayout;
        this.inputTwo = inputTwo;
        this.inputTwoLayout = inputTwoLayout;
        this.inputThree = inputThree;
        this.inputThreeLayout = inputThreeLayout;
        this.scrollView = scrollView;
        this.inputFour = inputFour;
        this.inputFourLayout = inputFourLayout;
        this.valueSpinner = valueSpinner;
    }

    /**
     * Storing into mOwnerInfo and requesting a rebind are left to the subclass; getOwnerInfo sees
     * the value only if the subclass stores it in that field.
     */
    public abstract void setOwnerInfo(BasicInformationItem ownerInfo);

    public abstract void setParcelInfo(BasicInformationItem parcelInfo);

    public abstract void setLocationInfo(BasicInformationItem locationInfo);

    public abstract void setZoningInfo(BasicInformationItem zoningInfo);

    /**
     * Same contract for the data state, read back through getDataState.
     */
    public abstract void setDataState(DataState dataState);

    /**
     * Returns the field as is; reading it triggers no rebind.
     */
    public DataState getDataState() {
        return mDataState;
    }

    public BasicInformationItem getOwnerInfo() {
        return mOwnerInfo;
    }

    public BasicInformationItem getParcelInfo() {
        return mParcelInfo;
    }

    public BasicInformationItem getLocationInfo() {
        return mLocationInfo;
    }

    public BasicInformationItem getZoningInfo() {
        return mZoningInfo;
    }
}
