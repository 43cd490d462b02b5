/*
 * Abstract data-binding for a seller selection row with two variables, a boxed selected flag and a
 * SellerReport, whose setters the subclass implements to schedule view updates.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalvera.model.report.persuasions.seller.response.SellerReport;

public abstract class LayoutSellerOtherSelectionBinding extends ViewDataBinding {

    /**
     * Boxed, so it can be null; the subclass unboxes it with safeUnbox, which gives false for
     * null.
     */
    public Boolean mSelected;

    public SellerReport mReport;

    public LayoutSellerOtherSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setSelected(Boolean selected);

    public abstract void setReport(SellerReport report);
}
