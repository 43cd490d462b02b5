/*
 * Declares the views and variables of the vehicle damage inquiry dialog. Thirteen final view
 * fields are set once in the constructor, and mutable fields hold loading, state, view, resource,
 * viewModel, packageResponse and hasDetailInquiryCapability. The setters for loading, view,
 * resource, viewModel and packageResponse are abstract, so the concrete subclass decides which of
 * them mark bindings dirty and request a rebind. packageResponse also has a getter here, and
 * hasDetailInquiryCapability is assigned directly.
 */
package com.jalvera.databinding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jalvera.arch.data.Resource;
import com.jalvera.arch.ui.services.vehicledamageinquiry.VehicleDamageInquiryState;
import com.jalvera.arch.ui.services.vehicledamageinquiry.VehicleDamageInquiryView;
import com.jalvera.arch.ui.services.vehicledamageinquiry.VehicleDamageInquiryViewModel;
import com.jalvera.model.vehicleinquiry.response.HasPackageResponse;

public abstract class DialogFragmentVehicleDamageInquiryBinding extends ViewDataBinding {

    public final AppCompatImageView closeButton;
    public final TextInputEditText plateInput;
    public final View divider;
    public final AppCompatImageView infoIcon;
    public final AppCompatTextView titleText;
    public final AppCompatButton submitButton;
    public final AppCompatRadioButton yesRadio;
    public final AppCompatRadioButton noRadio;
    public final RadioGroup optionGroup;
    public final RecyclerView damageList;
    public HasPackageResponse packageResponse;
    public final AppCompatTextView emptyText;
    public final TextInputLayout inputLayout;
    public final AppCompatTextView messageText;
    public boolean loading;
    /**
     * No setter for state is declared here; the subclass adds setState and reaches it through
     * setVariable.
     */
    public VehicleDamageInquiryState state;
    public VehicleDamageInquiryView view;
    public Resource resource;
    public VehicleDamageInquiryViewModel viewModel;
    /**
     * The parameter order differs from the field order: inputLayout and messageText come before
     * emptyText. The subclass passes its mapped slots in this parameter order.
     */
    public DialogFragmentVehicleDamageInquiryBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppCompatImageView closeButton, TextInputEditText plateInput,
            View divider, AppCompatImageView infoIcon, AppCompatTextView titleText,
            AppCompatButton submitButton, AppCompatRadioButton yesRadio,
            AppCompatRadioButton noRadio, RadioGroup optionGroup, RecyclerView damageList,
            TextInputLayout inputLayout, AppCompatTextView messageText,
            AppCompatTextView emptyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.plateInput = plateInput;
        this.divider = divider;
        this.infoIcon = infoIcon;
        this.titleText = titleText;
        this.submitButton = submitButton;
        this.yesRadio = yesRadio;
        this.noRadio = noRadio;
        this.optionGroup = optionGroup;
        this.damageList = damageList;
        this.inputLayout = inputLayout;
        this.messageText = messageText;
        this.emptyText = emptyText;
    }

    /**
     * Implementations get these values from direct calls and also from setVariable, which
     * dispatches on the BR id.
     */
    public abstract void setLoading(boolean loading);

    public abstract void setView(VehicleDamageInquiryView view);

    public abstract void setResource(Resource resource);

    public abstract void setViewModel(VehicleDamageInquiryViewModel viewModel);

    public HasPackageResponse getPackageResponse() {
        return packageResponse;
    }

    public abstract void setPackageResponse(HasPackageResponse packageResponse);

    /** Whether the user may run a detail inquiry; stored like packageResponse. */
    public boolean hasDetailInquiryCapability;

    /**
     * Only stores the flag: no dirty bit is set and no rebind is requested.
     */
    public void setHasDetailInquiryCapability(boolean hasDetailInquiryCapability) {
        this.hasDetailInquiryCapability = hasDetailInquiryCapability;
    }
}
