/*
 * Holds typed references to the form's views and its view model variable. The views are a
 * description text, a list, a radio group with two radio buttons, two cards, a submit button and
 * two plain views. FragmentAddBillOrResidenceBindingImpl implements setViewModel, watches the view
 * model's two text fields and writes them into the radio buttons' labels.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvera.arch.ui.digitalauthentication.addbillresidence.AddBillOrResidenceViewModel;

public abstract class FragmentAddBillOrResidenceBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView descriptionText;
    @NonNull
    public final RecyclerView addressList;
    @NonNull
    public final android.widget.RadioGroup radioGroup;
    @NonNull
    public final androidx.cardview.widget.CardView billCard;
    @NonNull
    public final androidx.cardview.widget.CardView residenceCard;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton submitButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatRadioButton billOption;
    @NonNull
    public final androidx.appcompat.widget.AppCompatRadioButton residenceOption;
    @NonNull
    public final View spacer;
    @NonNull
    public final View separator;
    public AddBillOrResidenceViewModel mViewModel;

    /**
     * Parameters follow the subclass's positional order, not the field order, and each is stored
     * in the field of the same name. Swapping two arguments of the same type would still compile
     * but attach the wrong view.
     */
    public FragmentAddBillOrResidenceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RadioGroup radioGroup, View spacer
        , androidx.appcompat.widget.AppCompatButton submitButton
        , androidx.appcompat.widget.AppCompatTextView descriptionText, RecyclerView addressList
        , androidx.appcompat.widget.AppCompatRadioButton billOption, androidx.cardview.widget.CardView billCard
        , androidx.appcompat.widget.AppCompatRadioButton residenceOption
        , androidx.cardview.widget.CardView residenceCard, View separator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.descriptionText = descriptionText;
        this.addressList = addressList;
        this.radioGroup = radioGroup;
        this.billCard = billCard;
        this.residenceCard = residenceCard;
        this.submitButton = submitButton;
        this.billOption = billOption;
        this.residenceOption = residenceOption;
        this.spacer = spacer;
        this.separator = separator;
    }
    /**
     * The subclass stores the model in mViewModel, marks bit 0x4 dirty and requests a rebind.
     */
    public abstract void setViewModel(@Nullable AddBillOrResidenceViewModel viewModel);
}
