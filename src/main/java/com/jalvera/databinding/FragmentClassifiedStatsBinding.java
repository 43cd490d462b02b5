/*
 * Declares the classified stats binding: three views fixed at construction, plus four public
 * variables (view, interval, state, stats). A subclass implements the abstract setters for these
 * variables.
 */
package com.jalvera.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jalvera.arch.data.DataState;
import com.jalvera.arch.ui.corporate.classifiedstats.ClassifiedStatsView;
import com.jalvera.model.report.store.classified.entity.ClassifiedStats;
import com.jalvera.model.report.store.classified.entity.ReportInterval;

public abstract class FragmentClassifiedStatsBinding extends ViewDataBinding {

    public ClassifiedStatsView view;
    public ReportInterval interval;
    public DataState state;
    public ClassifiedStats stats;
    public final TextView titleView;
    public final View actionView;
    public final View showcaseTarget;

    /**
     * The three views are final and come from the subclass's mapped bindings array.
     */
    public FragmentClassifiedStatsBinding(Object bindingComponent, View root, int localFieldCount, TextView titleView, View actionView, View showcaseTarget) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.actionView = actionView;
        this.showcaseTarget = showcaseTarget;
    }

    /**
     * Returns the field as last stored by setInterval, or null before any call.
     */
    public ReportInterval getInterval() {
        return interval;
    }

    public abstract void setInterval(ReportInterval interval);

    public abstract void setState(DataState state);

    public abstract void setStats(ClassifiedStats stats);

    public abstract void setView(ClassifiedStatsView view);
}
