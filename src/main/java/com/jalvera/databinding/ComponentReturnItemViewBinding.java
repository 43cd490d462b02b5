/*
 * Holds final references to the nineteen views of the return-item layout and a slot for the bound
 * ReturnItemViewModel. A subclass passes the views to the constructor and implements setViewModel.
 * The text views, layouts, dividers, card and CustomInfoView are exposed so code holding the
 * binding can reach them directly without looking them up again.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvera.arch.ui.view.CustomInfoView;
import com.jalvera.arch.ui.view.returnitem.ReturnItemViewModel;

public abstract class ComponentReturnItemViewBinding extends ViewDataBinding {

    /**
     * Current model; nothing in this class assigns it, so it stays null until a subclass's
     * setViewModel stores one. This class declares no getter for it.
     */
    public ReturnItemViewModel mViewModel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    @NonNull
    public final androidx.cardview.widget.CardView cardContainer;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView statusText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView dateText;
    @NonNull
    public final View dividerTop;
    @NonNull
    public final View dividerBottom;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView reasonText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView quantityText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView actionText;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout detailsLayout;
    /**
     * infoView is the project's CustomInfoView rather than a framework widget, so the subclass
     * must pass that exact type.
     */
    @NonNull
    public final CustomInfoView infoView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView priceText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView labelText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView noteText;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout footerLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout reasonLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout courierIntegratorLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView reasonErrorText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView courierErrorText;

    /**
     * Arguments arrive in a fixed order matching the field list. Many share the AppCompatTextView
     * type, so swapping two of them in the subclass's call still compiles but binds the wrong
     * view. _localFieldCount goes to ViewDataBinding unchanged.
     */
    public ComponentReturnItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView titleText
        , androidx.cardview.widget.CardView cardContainer
        , androidx.appcompat.widget.AppCompatTextView statusText
        , androidx.appcompat.widget.AppCompatTextView dateText
        , View dividerTop
        , View dividerBottom
        , androidx.appcompat.widget.AppCompatTextView reasonText
        , androidx.appcompat.widget.AppCompatTextView quantityText
        , androidx.appcompat.widget.AppCompatTextView actionText
        , androidx.constraintlayout.widget.ConstraintLayout detailsLayout
        , CustomInfoView infoView
        , androidx.appcompat.widget.AppCompatTextView priceText
        , androidx.appcompat.widget.AppCompatTextView labelText
        , androidx.appcompat.widget.AppCompatTextView noteText
        , androidx.constraintlayout.widget.ConstraintLayout footerLayout
        , androidx.constraintlayout.widget.ConstraintLayout reasonLayout
        , androidx.constraintlayout.widget.ConstraintLayout courierIntegratorLayout
        , androidx.appcompat.widget.AppCompatTextView reasonErrorText
        , androidx.appcompat.widget.AppCompatTextView courierErrorText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.cardContainer = cardContainer;
        this.statusText = statusText;
        this.dateText = dateText;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.reasonText = reasonText;
        this.quantityText = quantityText;
        this.actionText = actionText;
        this.detailsLayout = detailsLayout;
        this.infoView = infoView;
        this.priceText = priceText;
        this.labelText = labelText;
        this.noteText = noteText;
        this.footerLayout = footerLayout;
        this.reasonLayout = reasonLayout;
        this.courierIntegratorLayout = courierIntegratorLayout;
        this.reasonErrorText = reasonErrorText;
        this.courierErrorText = courierErrorText;
    }

    /**
     * Implemented by the subclass, which decides how the model is stored and which views are
     * refreshed; the annotation allows null.
     */
    public abstract void setViewModel(@Nullable ReturnItemViewModel viewModel);
}
