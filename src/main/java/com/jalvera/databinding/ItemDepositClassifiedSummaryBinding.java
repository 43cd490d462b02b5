/*
 * Declares the view slots and bound variables of a summary row, which a data-binding subclass
 * fills in. The views are fixed in the constructor, while landingPageView and state are plain
 * mutable fields that the subclass setters assign.
 */
package com.jalvera.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jalvera.arch.data.DataState;
import com.jalvera.arch.ui.services.deposit.landing.LandingPageView;

public abstract class ItemDepositClassifiedSummaryBinding extends ViewDataBinding {
    public final LinearLayout actionLayout;
    public final ImageView iconView;
    public LandingPageView landingPageView;
    public final TextView priceView;
    public DataState state;
    public final TextView titleView;

    /**
     * The arguments arrive in the order title, action, icon, price, description. Callers must keep
     * this order because several of them share the TextView type.
     */
    public ItemDepositClassifiedSummaryBinding(Object bindingComponent, View view, int localFieldCount, TextView titleView, LinearLayout actionLayout, ImageView iconView, TextView priceView, TextView descriptionView) {
        super(bindingComponent, view, localFieldCount);
        this.titleView = titleView;
        this.actionLayout = actionLayout;
        this.iconView = iconView;
        this.priceView = priceView;
        this.descriptionView = descriptionView;
    }

    public abstract void setLandingPageView(LandingPageView landingPageView);

    public final TextView descriptionView;
}
