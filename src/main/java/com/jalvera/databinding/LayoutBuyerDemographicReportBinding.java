/*
 * Declares the binding for a layout with a divider view and a title text, bound to three
 * variables: an AddRemoveType, a ShowStateType and a BuyerReport. Each variable is held in a
 * public field and set through an abstract setter.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutBuyerDemographicReportBinding extends ViewDataBinding {


    public abstract void setAddRemoveType(com.jalvera.model.report.base.entity.AddRemoveType addRemoveType);
    public abstract void setShowState(com.jalvera.model.report.base.entity.ShowStateType showState);
    public abstract void setReport(com.jalvera.model.report.persuasions.buyer.response.BuyerReport report);



    public LayoutBuyerDemographicReportBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View divider, androidx.appcompat.widget.AppCompatTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.titleText = titleText;
    }

    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    public final View divider;
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    public com.jalvera.model.report.base.entity.AddRemoveType addRemoveType;
    public com.jalvera.model.report.base.entity.ShowStateType showState;
    public com.jalvera.model.report.persuasions.buyer.response.BuyerReport report;

}
