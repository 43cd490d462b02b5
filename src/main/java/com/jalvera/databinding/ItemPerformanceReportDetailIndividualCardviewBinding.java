/*
 * Declares the views and bindable inputs of a performance-report card for one user: the card root,
 * a value text view, and the report type, user hint, subtitle and highlight flag that feed them.
 * Callers get an instance from inflate, which asks the data-binding runtime to inflate layout
 * R.layout.qd, and then supply data through the abstract setters, which the subclass turns into a
 * pending rebind.
 */
package com.jalvera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;
import com.jalvera.arch.ui.account.performancereports.chart.PerformanceReportType;
import com.jalvera.model.report.performance.entity.ReportUserHint;

public abstract class ItemPerformanceReportDetailIndividualCardviewBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardView;
    @NonNull
    public final TextView valueView;

    /**
     * Read by the subclass's bind pass to pick which count the value view shows; assigning this
     * public field directly skips the dirty bit and rebind that setReportType schedules.
     */
    @Bindable
    public PerformanceReportType reportType;

    @Bindable
    public ReportUserHint userHint;

    @Bindable
    public String subtitle;

    @Bindable
    public boolean highlighted;

    /**
     * valueView comes before cardView here; the subclass passes array slots 4 and 0 in exactly
     * this order.
     */
    public ItemPerformanceReportDetailIndividualCardviewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView valueView, CardView cardView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.valueView = valueView;
        this.cardView = cardView;
    }

    public abstract void setReportType(@Nullable PerformanceReportType reportType);

    public abstract void setUserHint(@Nullable ReportUserHint userHint);

    @Nullable
    public ReportUserHint getUserHint() {
        return userHint;
    }

    public abstract void setHighlighted(boolean highlighted);

    public abstract void setSubtitle(@Nullable String subtitle);

    @NonNull
    public static ItemPerformanceReportDetailIndividualCardviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPerformanceReportDetailIndividualCardviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemPerformanceReportDetailIndividualCardviewBinding>inflateInternal(inflater, R.layout.qd, root, attachToRoot, component);
    }
}
