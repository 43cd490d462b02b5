/*
 * Declares the views of a location panel: back and close buttons, a map container, a list, tabs
 * with their container, and a title. It also provides static inflate helpers that create the
 * concrete binding from the layout resource. The views are fixed at construction, and no bound
 * variables are declared. The three-argument inflate uses the default binding component and
 * delegates to the four-argument form.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.jalvera.R;

public abstract class ItemEstateLocationContainerBinding extends ViewDataBinding {
    public final AppCompatImageView backButton;
    public final AppCompatImageView closeButton;
    public final FrameLayout mapContainer;
    public final RecyclerView locationList;
    public final LinearLayout tabContainer;
    public final TabLayout tabs;
    public final AppCompatTextView titleView;

    /**
     * The order is back, close, map, list, tab container, tabs, title. The two AppCompatImageView
     * arguments share a type, so swapping them would go unnoticed until runtime.
     */
    public ItemEstateLocationContainerBinding(Object bindingComponent, View view, int localFieldCount, AppCompatImageView backButton, AppCompatImageView closeButton, FrameLayout mapContainer, RecyclerView locationList, LinearLayout tabContainer, TabLayout tabs, AppCompatTextView titleView) {
        super(bindingComponent, view, localFieldCount);
        this.backButton = backButton;
        this.closeButton = closeButton;
        this.mapContainer = mapContainer;
        this.locationList = locationList;
        this.tabContainer = tabContainer;
        this.tabs = tabs;
        this.titleView = titleView;
    }

    @NonNull
    public static ItemEstateLocationContainerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Uses the component returned by DataBindingUtil.getDefaultComponent, which may be null
        // when none was installed.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemEstateLocationContainerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object bindingComponent) {
        // inflateInternal inflates the location container layout and returns the binding created
        // for it. The cast assumes that binding is this type. viewGroup and attachToParent behave
        // as in LayoutInflater.inflate.
        return (ItemEstateLocationContainerBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_estate_location_container, viewGroup, attachToParent, bindingComponent);
    }
}
