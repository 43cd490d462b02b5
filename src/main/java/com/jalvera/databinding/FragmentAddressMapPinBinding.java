/*
 * Holds the typed view handles for the map pin screen: three text views, an action button, an info
 * container, a frame for the pin and the pin view itself, all fixed at construction, plus a
 * view-model slot. The static bind methods attach an inflated view tree by passing it, with
 * R.layout.V6, to ViewDataBinding.bind and casting the result. setViewModel is abstract and is
 * left to an implementing class.
 */
package com.jalvera.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;
import com.jalvera.arch.ui.pro.report.realestateanalysis.addressmap.AddressMapViewModel;

public abstract class FragmentAddressMapPinBinding extends ViewDataBinding {

    /**
     * Stays null until an implementing class's setViewModel stores a model.
     */
    public AddressMapViewModel viewModel;

    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;

    public final AppCompatButton actionButton;

    public final AppCompatTextView priceText;

    public final LinearLayoutCompat infoLayout;

    public final FrameLayout pinContainer;

    public final View pinView;

    /**
     * Stores each view as given; _localFieldCount goes to the base class as the number of
     * observables it can track.
     */
    public FragmentAddressMapPinBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppCompatTextView titleText, AppCompatTextView subtitleText,
            AppCompatButton actionButton, AppCompatTextView priceText, LinearLayoutCompat infoLayout,
            FrameLayout pinContainer, View pinView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionButton = actionButton;
        this.priceText = priceText;
        this.infoLayout = infoLayout;
        this.pinContainer = pinContainer;
        this.pinView = pinView;
    }

    public abstract void setViewModel(AddressMapViewModel viewModel);

    public static FragmentAddressMapPinBinding bind(View view) {
        // Delegates to the two-argument form with the default component from DataBindingUtil.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast holds only for a view inflated from R.layout.V6.
     */
    public static FragmentAddressMapPinBinding bind(View view, Object component) {
        return (FragmentAddressMapPinBinding) ViewDataBinding.bind(component, view, R.layout.V6);
    }
}
