/*
 * Abstract binding for a package usage report row. It holds two pie charts, a product name
 * TextView and a nullable PackageReport that subclasses store through setReport. The count texts
 * and the overflow layout are kept only in the subclass. The static inflate methods create the
 * binding from the layout resource.
 */
package com.jalvera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.PieChart;
import com.jalvera.R;
import com.jalvera.model.report.store.productusage.response.PackageReport;

public abstract class ItemPackageReportsBinding extends ViewDataBinding {

    @NonNull
    public final PieChart normalChart;

    @NonNull
    public final PieChart overflowChart;

    @NonNull
    public final TextView productName;

    /**
     * Nullable; a null report makes the subclass show zero counts and an empty product name.
     */
    public PackageReport report;

    public ItemPackageReportsBinding(Object _bindingComponent, View _root, int _localFieldCount, PieChart normalChart, PieChart overflowChart, TextView productName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.normalChart = normalChart;
        this.overflowChart = overflowChart;
        this.productName = productName;
    }

    /**
     * Implementations store the report and schedule a rebind; the views change only on the next
     * binding pass.
     */
    public abstract void setReport(@Nullable PackageReport report);

    @NonNull
    public static ItemPackageReportsBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPackageReportsBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The parent is optional, and attachToRoot decides whether the inflated root is added to
        // it.
        return ViewDataBinding.<ItemPackageReportsBinding>inflateInternal(inflater, R.layout.pd, root, attachToRoot, component);
    }

}
