/*
 * Declares the binding for the customer request form. It holds six bindable inputs: a date-set
 * listener, a ClientsItem, a FormOpenType, a CustomerRequestViewModel, a CustomerRequestFormView
 * and a DataState. It also holds twenty-eight view references assigned once by the constructor.
 * Subclasses implement the six abstract setters. Five of the inputs have getters that return the
 * stored field; the data state has no getter and is read through mDataState.
 */
package com.jalvera.databinding;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jalvera.arch.data.DataState;
import com.jalvera.arch.ui.corporate.realestateassistant.customer.FormOpenType;
import com.jalvera.arch.ui.corporate.realestateassistant.customer.customerdetail.requestform.CustomerRequestFormView;
import com.jalvera.arch.ui.corporate.realestateassistant.customer.customerdetail.requestform.CustomerRequestViewModel;
import com.jalvera.arch.ui.view.FilterEditText;
import com.jalvera.arch.ui.view.fab.speeddial.FabSpeedDial;
import com.jalvera.model.realestateoffice.response.ClientsItem;

public abstract class FragmentCustomerRequestFormBinding extends ViewDataBinding {
    /**
     * Each bindable input starts as null and is written only by the subclass setters. The getters
     * below return these fields as stored.
     */
    @Bindable
    public DatePickerDialog.OnDateSetListener mDateListener;
    @Bindable
    public ClientsItem mClientsItem;
    @Bindable
    public FormOpenType mOpenType;
    @Bindable
    public CustomerRequestViewModel mViewModel;
    @Bindable
    public CustomerRequestFormView mFormView;
    @Bindable
    public DataState mDataState;
    @NonNull
    public final FilterEditText areaEdit;
    @NonNull
    public final TextInputEditText amountInput;
    @NonNull
    public final CardView bottomCard;
    @NonNull
    public final LinearLayout buttonsLayout;
    @NonNull
    public final FilterEditText cityEdit;
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final TextInputEditText dateInput;
    @NonNull
    public final FilterEditText districtEdit;
    @NonNull
    public final TextInputEditText emailInput;
    @NonNull
    public final FilterEditText firstNameEdit;
    @NonNull
    public final TextInputLayout firstInputLayout;
    @NonNull
    public final TextView firstLabel;
    @NonNull
    public final FilterEditText lastNameEdit;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final FilterEditText neighborhoodEdit;
    @NonNull
    public final TextInputEditText noteInput;
    @NonNull
    public final FilterEditText phoneEdit;
    @NonNull
    public final FilterEditText priceEdit;
    @NonNull
    public final FilterEditText roomCountEdit;
    @NonNull
    public final RecyclerView requestList;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextInputLayout secondInputLayout;
    @NonNull
    public final TextView secondLabel;
    @NonNull
    public final FabSpeedDial speedDial;
    @NonNull
    public final TextInputEditText timeInput;
    @NonNull
    public final CardView topCard;
    @NonNull
    public final TextInputLayout thirdInputLayout;
    @NonNull
    public final FilterEditText typeEdit;

    /**
     * Abstract; the implementing class decides how a new ClientsItem reaches the views.
     */
    public abstract void setClientsItem(@Nullable com.jalvera.model.realestateoffice.response.ClientsItem clientsItem);

    /**
     * Returns the value last stored, or null before the first set.
     */
    @Nullable
    public com.jalvera.model.realestateoffice.response.ClientsItem getClientsItem() {
        return mClientsItem;
    }

    /**
     * Has no matching getter, so readers use the public mDataState field.
     */
    public abstract void setDataState(@Nullable com.jalvera.arch.data.DataState dataState);

    public abstract void setDateListener(@Nullable android.app.DatePickerDialog.OnDateSetListener dateListener);

    /**
     * Returns the listener last stored, or null if none has been set yet.
     */
    @Nullable
    public android.app.DatePickerDialog.OnDateSetListener getDateListener() {
        return mDateListener;
    }

    public abstract void setFormView(@Nullable com.jalvera.arch.ui.corporate.realestateassistant.customer.customerdetail.requestform.CustomerRequestFormView formView);

    /**
     * Returns the form view last stored, or null before setFormView runs.
     */
    @Nullable
    public com.jalvera.arch.ui.corporate.realestateassistant.customer.customerdetail.requestform.CustomerRequestFormView getFormView() {
        return mFormView;
    }

    public abstract void setOpenType(@Nullable com.jalvera.arch.ui.corporate.realestateassistant.customer.FormOpenType openType);

    /**
     * Returns the open type last stored, or null before setOpenType runs.
     */
    @Nullable
    public com.jalvera.arch.ui.corporate.realestateassistant.customer.FormOpenType getOpenType() {
        return mOpenType;
    }

    public abstract void setViewModel(@Nullable com.jalvera.arch.ui.corporate.realestateassistant.customer.customerdetail.requestform.CustomerRequestViewModel viewModel);

    /**
     * Returns the view model last stored, or null before setViewModel runs.
     */
    @Nullable
    public com.jalvera.arch.ui.corporate.realestateassistant.customer.customerdetail.requestform.CustomerRequestViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Views arrive in an order unrelated to the field declarations, starting with the two cards
     * and ending with the two labels. Many parameters share a type, so swapping two of them
     * compiles but assigns the wrong view; subclasses must match this sequence exactly.
     */
    public FragmentCustomerRequestFormBinding(
        Object _bindingComponent, View _root, int _localFieldCount
        , CardView bottomCard, CardView topCard, FilterEditText areaEdit, FilterEditText cityEdit, FilterEditText districtEdit
        , TextInputEditText amountInput, TextInputEditText dateInput, TextInputEditText emailInput, TextInputEditText noteInput, TextInputEditText timeInput
        , FilterEditText firstNameEdit, FilterEditText lastNameEdit, FilterEditText neighborhoodEdit, FilterEditText phoneEdit, FilterEditText priceEdit
        , FilterEditText roomCountEdit, FilterEditText typeEdit, FabSpeedDial speedDial, FrameLayout contentFrame, LinearLayout buttonsLayout
        , NestedScrollView scrollView, RecyclerView requestList, RelativeLayout rootLayout, TextInputLayout firstInputLayout, TextInputLayout secondInputLayout
        , TextInputLayout thirdInputLayout, TextView firstLabel, TextView secondLabel
    ) {
        // After the base constructor runs, each view is assigned once to its final field and never
        // replaced.
        super(_bindingComponent, _root, _localFieldCount);
        this.areaEdit = areaEdit;
        this.amountInput = amountInput;
        this.bottomCard = bottomCard;
        this.buttonsLayout = buttonsLayout;
        this.cityEdit = cityEdit;
        this.contentFrame = contentFrame;
        this.dateInput = dateInput;
        this.districtEdit = districtEdit;
        this.emailInput = emailInput;
        this.firstNameEdit = firstNameEdit;
        this.firstInputLayout = firstInputLayout;
        this.firstLabel = firstLabel;
        this.lastNameEdit = lastNameEdit;
        this.scrollView = scrollView;
        this.neighborhoodEdit = neighborhoodEdit;
        this.noteInput = noteInput;
        this.phoneEdit = phoneEdit;
        this.priceEdit = priceEdit;
        this.roomCountEdit = roomCountEdit;
        this.requestList = requestList;
        this.rootLayout = rootLayout;
        this.secondInputLayout = secondInputLayout;
        this.secondLabel = secondLabel;
        this.speedDial = speedDial;
        this.timeInput = timeInput;
        this.topCard = topCard;
        this.thirdInputLayout = thirdInputLayout;
        this.typeEdit = typeEdit;
    }
}
