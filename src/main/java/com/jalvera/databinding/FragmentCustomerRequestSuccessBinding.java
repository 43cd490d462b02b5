/*
 * Declares the binding for the request success screen. It holds one bindable
 * CustomerRequestSuccessView and eight view references assigned once in the constructor. The
 * implementing classes attach click listeners to the three buttons and route each click to the
 * stored view.
 */
package com.jalvera.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalvera.arch.ui.corporate.realestateassistant.customer.customerdetail.requestsuccess.CustomerRequestSuccessView;

public abstract class FragmentCustomerRequestSuccessBinding extends ViewDataBinding {
    @Bindable
    public CustomerRequestSuccessView mSuccessView;
    @NonNull
    public final Button closeButton;
    @NonNull
    public final LinearLayout buttonsLayout;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final Button primaryButton;
    @NonNull
    public final Button secondaryButton;
    @NonNull
    public final TextView titleText;

    public abstract void setSuccessView(@Nullable com.jalvera.arch.ui.corporate.realestateassistant.customer.customerdetail.requestsuccess.CustomerRequestSuccessView successView);

    /**
     * Returns the stored view as is, or null before setSuccessView has run.
     */
    public CustomerRequestSuccessView getSuccessView() {
        return mSuccessView;
    }

    /**
     * Views arrive as the close, primary and secondary buttons, then the icon and the button row,
     * then the title, message and footer text. Subclasses must keep this order, because same-typed
     * parameters can be swapped without a compile error.
     */
    public FragmentCustomerRequestSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button closeButton, Button primaryButton, Button secondaryButton, ImageView iconView, LinearLayout buttonsLayout, TextView titleText
        , TextView messageText, TextView footerText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.buttonsLayout = buttonsLayout;
        this.footerText = footerText;
        this.iconView = iconView;
        this.messageText = messageText;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.titleText = titleText;
    }
}
