/*
 * Holds the views of an enter-phone layout and declares the data variables that a concrete binding
 * must store and render. The constructor receives views already resolved from the inflated layout
 * and keeps them in final fields. The data variables stay mutable and reach the screen only
 * through the abstract setters. The static inflate methods go through
 * ViewDataBinding.inflateInternal, which creates the concrete binding for the layout resource and
 * returns it typed as this class.
 */
package com.jalvera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jalvera.R;
import com.jalvera.arch.data.DataState;
import com.jalvera.arch.ui.supplementary.mobileapprovement.MobileApprovementEnterPhoneView;
import com.jalvera.arch.ui.supplementary.mobileapprovement.MobileApprovementEnterPhoneViewModel;

public abstract class FragmentMobileApprovementEnterPhoneBinding extends ViewDataBinding {
    public final Button submitButton;

    public final AppCompatImageView closeIcon;

    public final RelativeLayout container;

    public final TextInputEditText phoneInput;

    public final TextInputLayout phoneInputLayout;

    public final TextView messageView;

    public final TextView subtitleView;

    public final TextView titleView;

    public final TextView cancelView;

    public final TextView hintView;

    /**
     * These public fields are written by the subclass setters, which also mark them dirty.
     * Assigning a field directly sets no dirty bit, so the views are not refreshed from it.
     */
    public MobileApprovementEnterPhoneViewModel viewModel;

    public MobileApprovementEnterPhoneView view;

    public String subtitle;

    public String type;

    public Integer errorCode;

    public DataState dataState;

    public String title;

    public String message;

    /**
     * The argument order decides which slot of the subclass's bindings array becomes which field.
     * _localFieldCount is passed to ViewDataBinding unchanged, and the subclass passes 0.
     */
    public FragmentMobileApprovementEnterPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
                   Button submitButton, AppCompatImageView closeIcon, RelativeLayout container,
                   TextInputEditText phoneInput, TextInputLayout phoneInputLayout, TextView messageView,
                   TextView subtitleView, TextView titleView, TextView cancelView, TextView hintView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.closeIcon = closeIcon;
        this.container = container;
        this.phoneInput = phoneInput;
        this.phoneInputLayout = phoneInputLayout;
        this.messageView = messageView;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
        this.cancelView = cancelView;
        this.hintView = hintView;
    }

    /**
     * The subclass only stores this variable. Its binding pass does not read it.
     */
    public abstract void setViewModel(MobileApprovementEnterPhoneViewModel viewModel);

    public abstract MobileApprovementEnterPhoneViewModel getViewModel();

    public abstract void setView(MobileApprovementEnterPhoneView view);

    public abstract MobileApprovementEnterPhoneView getView();

    public abstract void setSubtitle(String subtitle);

    public abstract String getSubtitle();

    public abstract void setType(String type);

    public abstract String getType();

    public abstract void setErrorCode(Integer errorCode);

    public abstract Integer getErrorCode();

    public abstract void setDataState(DataState dataState);

    public abstract DataState getDataState();

    public abstract void setTitle(String title);

    public abstract String getTitle();

    public abstract void setMessage(String message);

    public abstract String getMessage();

    /**
     * Uses the globally registered default binding component. A caller that needs a specific
     * component for its binding adapters should use the four-argument overload.
     */
    public static FragmentMobileApprovementEnterPhoneBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * root and attachToRoot act as in LayoutInflater.inflate: with attachToRoot false, root only
     * supplies layout parameters and the new view is not added to it.
     */
    public static FragmentMobileApprovementEnterPhoneBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        return ViewDataBinding.<FragmentMobileApprovementEnterPhoneBinding>inflateInternal(inflater, R.layout.X8, root, attachToRoot, component);
    }
}
