/*
 * Declares the binding for a row with two image views, a title text and a count text, holding the
 * four views and the VisitedClassifiedDetail variable as public fields. The static bind methods
 * attach a binding to an already inflated view of layout R.layout.le.
 */
package com.jalvera.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;

public abstract class ItemVisitorsPerHourClassifiedListBinding extends ViewDataBinding {


    public abstract void setClassifiedDetail(com.jalvera.model.widget.visitor.response.VisitedClassifiedDetail classifiedDetail);

    public abstract com.jalvera.model.widget.visitor.response.VisitedClassifiedDetail getClassifiedDetail();



    public ItemVisitorsPerHourClassifiedListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView, ImageView badgeView, TextView titleView, TextView countView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.badgeView = badgeView;
        this.titleView = titleView;
        this.countView = countView;
    }

    public final ImageView imageView;
    public final ImageView badgeView;
    public final TextView titleView;
    public final TextView countView;
    /**
     * Holds the bound detail. The implementing class's setter writes it, and its executeBindings
     * reads it into a local before use.
     */
    public com.jalvera.model.widget.visitor.response.VisitedClassifiedDetail classifiedDetail;

    public static ItemVisitorsPerHourClassifiedListBinding bind(View view) {
        // Without a component argument, the default component from DataBindingUtil is used.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemVisitorsPerHourClassifiedListBinding bind(View view,
        Object bindingComponent) {
        return (ItemVisitorsPerHourClassifiedListBinding)bind(bindingComponent, view, R.layout.le);
    }

}
