/*
 * Base type for the usage report row binding: it holds the layout's image view and the bound
 * UsageReport, declares the setter a subclass implements, and inflates the item_usage_reports
 * layout into an instance.
 */
package com.jalvera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;
import com.jalvera.model.report.usages.entity.UsageReport;

public abstract class ItemUsageReportsBinding extends ViewDataBinding {

    /**
     * Image view from the layout, handed in by the subclass constructor from its bindings array.
     */
    public final ImageView imageView;

    public UsageReport mUsageReport;

    public ItemUsageReportsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }

    public abstract void setUsageReport(UsageReport UsageReport);

    public static ItemUsageReportsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the component registered with DataBindingUtil as the default.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemUsageReportsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // inflateInternal inflates item_usage_reports and returns the binding made for it; the
        // cast relies on that layout mapping to this type.
        return (ItemUsageReportsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_usage_reports, root, attachToRoot, bindingComponent);
    }
}
