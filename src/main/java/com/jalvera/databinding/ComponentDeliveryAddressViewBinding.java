/*
 * Gives typed references to the seven text views of the delivery address layout and keeps the
 * DeliveryAddressViewModel the layout is bound to. Instances come from the static inflate methods,
 * which build the view tree, or from bind, which wraps a tree already inflated. The model is read
 * through getViewModel, while storing it is left to the subclass that implements setViewModel.
 */
package com.jalvera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * The views of the component_delivery_address_view layout, with the variables that ComponentDeliveryAddressViewBindingImpl binds to them.
 */
public abstract class ComponentDeliveryAddressViewBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView addressText;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView companyNameText;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView taxNumberText;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView taxOfficeText;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView userNameText;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView userPhoneText;

    /**
     * Stays null until a subclass's setViewModel assigns it; getViewModel returns it unchanged.
     */
    @Nullable
    protected com.jalvera.arch.ui.view.deliveryaddress.DeliveryAddressViewModel mViewModel;

    /**
     * Each view is assigned once and the fields are final, so they point at this hierarchy's views
     * for the binding's whole life; localFieldCount goes to ViewDataBinding, which sizes its
     * observer slots from it.
     */
    protected ComponentDeliveryAddressViewBinding(Object bindingComponent, View root, int localFieldCount, androidx.appcompat.widget.AppCompatTextView addressText, androidx.appcompat.widget.AppCompatTextView companyNameText, androidx.appcompat.widget.AppCompatTextView taxNumberText, androidx.appcompat.widget.AppCompatTextView taxOfficeText, androidx.appcompat.widget.AppCompatTextView titleText, androidx.appcompat.widget.AppCompatTextView userNameText, androidx.appcompat.widget.AppCompatTextView userPhoneText) {
        super(bindingComponent, root, localFieldCount);
        this.addressText = addressText;
        this.companyNameText = companyNameText;
        this.taxNumberText = taxNumberText;
        this.taxOfficeText = taxOfficeText;
        this.titleText = titleText;
        this.userNameText = userNameText;
        this.userPhoneText = userPhoneText;
    }

    public abstract void setViewModel(@Nullable com.jalvera.arch.ui.view.deliveryaddress.DeliveryAddressViewModel viewModel);

    @Nullable
    public com.jalvera.arch.ui.view.deliveryaddress.DeliveryAddressViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Passes a null parent with attachToRoot false, so the returned root is detached and layout
     * attributes on it are not resolved against any parent.
     */
    @NonNull
    public static ComponentDeliveryAddressViewBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, com.jalvera.R.layout.component_delivery_address_view, null, false);
    }

    /**
     * With attachToRoot true the inflated tree is added to root; with false, root only supplies
     * layout parameters for the returned view.
     */
    @NonNull
    public static ComponentDeliveryAddressViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, com.jalvera.R.layout.component_delivery_address_view, root, attachToRoot);
    }

    /**
     * The view must be the root of this layout inflated with data binding; the generic result is
     * cast to this type on return.
     */
    public static ComponentDeliveryAddressViewBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }

}
