/*
 * Declares the doping list row binding for layout R.layout.vk, keeping a divider and two text
 * views, two ReportDopingValue fields, an abstract setValue for the subclass and static bind
 * helpers that cast ViewDataBinding.bind's result to this type.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;

public abstract class UserReportDetailDopingListItemBinding extends ViewDataBinding {

    @NonNull
    public final android.view.View divider;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView valueText;
    /**
     * Two separate fields of the same type: the public item field, and the protected mValue that
     * setValue targets.
     */
    public com.jalvera.arch.model.report.ReportDopingValue item;
    protected com.jalvera.arch.model.report.ReportDopingValue mValue;


    public UserReportDetailDopingListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View divider
        , androidx.appcompat.widget.AppCompatTextView titleText
        , androidx.appcompat.widget.AppCompatTextView valueText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.titleText = titleText;
        this.valueText = valueText;
    }
    /**
     * Abstract, so each layout variant's subclass decides how the value reaches the views.
     */
    public abstract void setValue(@Nullable com.jalvera.arch.model.report.ReportDopingValue value);
    public static UserReportDetailDopingListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static UserReportDetailDopingListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes R.layout.vk so the view is bound as this layout.
        return (UserReportDetailDopingListItemBinding)ViewDataBinding.bind(component, view, R.layout.vk);
    }
}
