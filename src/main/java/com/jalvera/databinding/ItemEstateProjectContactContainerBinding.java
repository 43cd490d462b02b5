/*
 * Holds references to the views of the estate project contact block: map controls for directions
 * and zoom, a frame container, a title, and label and value pairs for email, sales office address,
 * web site and working hours. It declares no variables, so nothing is bound from data. Any content
 * is set by code that reads these fields after obtaining the binding through the static inflate or
 * bind helpers.
 */
package com.jalvera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * The views of the item_estate_project_contact_container layout, with the variables that ItemEstateProjectContactContainerBindingImpl binds to them.
 */
public abstract class ItemEstateProjectContactContainerBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView directionsButton;

    @NonNull
    public final AppCompatImageView zoomInButton;

    @NonNull
    public final AppCompatImageView zoomOutButton;

    /**
     * Kept as a plain FrameLayout, so callers can add child views or fragments into it.
     */
    @NonNull
    public final FrameLayout frameLayout2;

    @NonNull
    public final LinearLayout linearLayout4;

    @NonNull
    public final AppCompatTextView titleTextView;

    @NonNull
    public final AppCompatTextView emailLabel;

    @NonNull
    public final AppCompatTextView emailText;

    @NonNull
    public final AppCompatTextView salesOfficeAddressLabel;

    @NonNull
    public final AppCompatTextView salesOfficeAddressText;

    @NonNull
    public final AppCompatTextView webSiteLabel;

    @NonNull
    public final AppCompatTextView webSiteText;

    @NonNull
    public final AppCompatTextView workingHoursLabel;

    @NonNull
    public final AppCompatTextView workingHoursText;

    /**
     * Typed only as View, so only generic operations such as visibility apply without a cast.
     */
    @NonNull
    public final View view15;

    /**
     * The views are found by the subclass and stored once each in final fields. With no variables,
     * localFieldCount is what the base class uses to size its observable slots.
     */
    protected ItemEstateProjectContactContainerBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView directionsButton, AppCompatImageView zoomInButton, AppCompatImageView zoomOutButton, FrameLayout frameLayout2, LinearLayout linearLayout4, AppCompatTextView titleTextView, AppCompatTextView emailLabel, AppCompatTextView emailText, AppCompatTextView salesOfficeAddressLabel, AppCompatTextView salesOfficeAddressText, AppCompatTextView webSiteLabel, AppCompatTextView webSiteText, AppCompatTextView workingHoursLabel, AppCompatTextView workingHoursText, View view15) {
        super(bindingComponent, root, localFieldCount);
        this.directionsButton = directionsButton;
        this.zoomInButton = zoomInButton;
        this.zoomOutButton = zoomOutButton;
        this.frameLayout2 = frameLayout2;
        this.linearLayout4 = linearLayout4;
        this.titleTextView = titleTextView;
        this.emailLabel = emailLabel;
        this.emailText = emailText;
        this.salesOfficeAddressLabel = salesOfficeAddressLabel;
        this.salesOfficeAddressText = salesOfficeAddressText;
        this.webSiteLabel = webSiteLabel;
        this.webSiteText = webSiteText;
        this.workingHoursLabel = workingHoursLabel;
        this.workingHoursText = workingHoursText;
        this.view15 = view15;
    }

    /**
     * Inflates with no parent and no attachment, so layout params from the root XML element are
     * not resolved against any container.
     */
    @NonNull
    public static ItemEstateProjectContactContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, com.jalvera.R.layout.item_estate_project_contact_container, null, false);
    }

    /**
     * Pass the intended parent so the root gets matching layout params; attachToRoot decides
     * whether it is also added.
     */
    @NonNull
    public static ItemEstateProjectContactContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, com.jalvera.R.layout.item_estate_project_contact_container, root, attachToRoot);
    }

    /**
     * Reuses a binding recorded on the view, or creates one from its layout tag. The view must
     * come from item_estate_project_contact_container.
     */
    public static ItemEstateProjectContactContainerBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }

}
