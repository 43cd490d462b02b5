/*
 * Declares a binding with no view fields, holding only a BuyerReport variable in a public field
 * that is set through an abstract setter.
 */
package com.jalvera.databinding;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutBuyerOtherSelectionBinding extends ViewDataBinding {


    public abstract void setReport(com.jalvera.model.report.persuasions.buyer.response.BuyerReport report);



    public LayoutBuyerOtherSelectionBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public com.jalvera.model.report.persuasions.buyer.response.BuyerReport report;

}
