/*
 * Declares the binding for the visitors-per-hour screen. It holds a bar chart, two included
 * total-views item bindings, a recycler view and a title, plus three bindable variables. A
 * subclass passes the views in through the constructor and implements setVisitorResponse.
 * getVisitorResponse returns the stored response, which is null until it is set.
 */
package com.jalvera.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;
import com.jalvera.arch.data.Resource;
import com.jalvera.arch.ui.pro.report.visitorsperhour.VisitorsPerHourViewModel;
import com.jalvera.model.widget.visitor.response.ProInstantVisitorResponse;

public abstract class FragmentVisitorsPerHourBinding extends ViewDataBinding {
    @NonNull
    public final BarChart chart;

    @NonNull
    public final ItemVisitorsPerHourTotalViewsBinding visitCountItem;

    @NonNull
    public final ItemVisitorsPerHourTotalViewsBinding visitedClassifiedItem;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView titleView;

    /**
     * The implementation reads this response to fill the two item counts.
     */
    @Bindable
    public ProInstantVisitorResponse mVisitorResponse;

    @Bindable
    public VisitorsPerHourViewModel mViewModel;

    @Bindable
    public Resource mResource;

    public FragmentVisitorsPerHourBinding(Object _bindingComponent, View _root,
        int _localFieldCount, BarChart chart, ItemVisitorsPerHourTotalViewsBinding visitCountItem,
        ItemVisitorsPerHourTotalViewsBinding visitedClassifiedItem, RecyclerView recyclerView,
        TextView titleView) {
        // _localFieldCount is the number of observed fields the superclass tracks; the
        // implementation passes 2, one per included item binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.chart = chart;
        this.visitCountItem = visitCountItem;
        this.visitedClassifiedItem = visitedClassifiedItem;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }

    public abstract void setVisitorResponse(@Nullable ProInstantVisitorResponse visitorResponse);

    public ProInstantVisitorResponse getVisitorResponse() {
        return mVisitorResponse;
    }
}
