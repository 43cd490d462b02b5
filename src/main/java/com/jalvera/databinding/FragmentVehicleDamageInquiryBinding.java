/*
 * Base binding for the damage inquiry screen. It holds fifteen view references fixed at
 * construction and five bindable variables kept in public fields. A subclass implements the
 * abstract setters. Only packageResponse has a getter here, and it returns the last value stored
 * in mPackageResponse.
 */
package com.jalvera.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jalvera.arch.data.Resource;
import com.jalvera.arch.ui.services.vehicledamageinquiry.VehicleDamageInquiryState;
import com.jalvera.arch.ui.services.vehicledamageinquiry.VehicleDamageInquiryView;
import com.jalvera.model.vehicleinquiry.response.HasPackageResponse;

@SuppressWarnings("unchecked")
public abstract class FragmentVehicleDamageInquiryBinding extends ViewDataBinding {
    // bindable
    public boolean mTabVisible;
    public VehicleDamageInquiryState mInquiryState;
    public HasPackageResponse mPackageResponse;
    public Resource mResource;
    public VehicleDamageInquiryView mInquiryView;
    // fields
    public final TextInputEditText queryInput;
    public final TabItem firstTab;
    public final TabItem secondTab;
    public final TextView searchLink;
    public final LinearLayout packageLayout;
    public final RadioGroup typeGroup;
    public final TextView statusText;
    public final Button submitButton;
    public final RadioButton radioYes;
    public final RadioButton radioNo;
    public final TabLayout tabLayout;
    public final TextView packageText;
    public final TextInputLayout inputLayout;
    public final TextView helperText;
    public final LinearLayout footerLayout;


    /**
     * The argument order must match the subclass's casts from its bindings array. Each argument is
     * stored in the final field of the same name.
     */
    public FragmentVehicleDamageInquiryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextInputEditText queryInput
        , TabItem firstTab
        , TabItem secondTab
        , TextView searchLink
        , LinearLayout packageLayout
        , RadioGroup typeGroup
        , TextView statusText
        , Button submitButton
        , RadioButton radioYes
        , RadioButton radioNo
        , TabLayout tabLayout
        , TextView packageText
        , TextInputLayout inputLayout
        , TextView helperText
        , LinearLayout footerLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.queryInput = queryInput;
        this.firstTab = firstTab;
        this.secondTab = secondTab;
        this.searchLink = searchLink;
        this.packageLayout = packageLayout;
        this.typeGroup = typeGroup;
        this.statusText = statusText;
        this.submitButton = submitButton;
        this.radioYes = radioYes;
        this.radioNo = radioNo;
        this.tabLayout = tabLayout;
        this.packageText = packageText;
        this.inputLayout = inputLayout;
        this.helperText = helperText;
        this.footerLayout = footerLayout;
    }
    public abstract void setTabVisible(boolean TabVisible);
    public abstract void setInquiryState(VehicleDamageInquiryState InquiryState);
    public abstract void setPackageResponse(HasPackageResponse PackageResponse);
    /**
     * Returns the field directly; it is null until a response is stored.
     */
    public HasPackageResponse getPackageResponse() { return mPackageResponse; }
    public abstract void setResource(Resource Resource);
    public abstract void setInquiryView(VehicleDamageInquiryView InquiryView);
}
