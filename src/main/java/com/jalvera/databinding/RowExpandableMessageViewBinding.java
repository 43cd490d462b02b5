/*
 * Declares the public face of an expandable message row binding: the icon, check box, title,
 * subtitle, price and action-icon views, an optional nested binding for secure-trade views, and
 * the item data they show. A subclass supplies the setter for the item data and any binding logic.
 */
package com.jalvera.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalvera.arch.ui.view.expandablemessage.ExpandableMessageViewItemData;

public abstract class RowExpandableMessageViewBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final CheckBox checkBox;
    /**
     * Nullable, unlike every other view here, so callers must check it before use.
     */
    @Nullable
    public final ItemClassifiedMesageListSecureTradeViewsBinding secureTradeViews;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final AppCompatImageView actionIconView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView priceView;
    /**
     * The row's current data, replaced through the abstract setter.
     */
    @Bindable
    public ExpandableMessageViewItemData mItemData;

    /**
     * Stores each view handed over by the subclass in a final field, so the views stay fixed once
     * the binding is built.
     */
    public RowExpandableMessageViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView iconView
        , CheckBox checkBox
        , ItemClassifiedMesageListSecureTradeViewsBinding secureTradeViews
        , TextView titleView
        , AppCompatImageView actionIconView
        , TextView subtitleView
        , TextView priceView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.checkBox = checkBox;
        this.secureTradeViews = secureTradeViews;
        this.titleView = titleView;
        this.actionIconView = actionIconView;
        this.subtitleView = subtitleView;
        this.priceView = priceView;
    }
    /**
     * Takes the data for this row; the value may be null.
     */
    public abstract void setItemData(@Nullable ExpandableMessageViewItemData ItemData);
}
