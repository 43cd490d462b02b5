/*
 * Holds ten views of a report layout together with a BulkDopingReportViewModel variable, and
 * inflates that layout into a binding. Both inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.f7; the shorter one uses the default
 * DataBindingUtil component. The result is cast, so the layout must map to a subclass of this
 * type. Subclasses implement setViewModel, which stores the model and schedules the rebind that
 * updates section visibility.
 */
package com.jalvera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvera.R;
import com.jalvera.arch.ui.pro.report.doping.BulkDopingReportViewModel;

public abstract class FragmentBulkDopingReportBinding extends ViewDataBinding {
    public final Button actionButton;
    public final RecyclerView firstList;
    public final LinearLayoutCompat firstSection;
    public final AppCompatTextView footerText;
    public final AppCompatTextView headerText;
    public final NestedScrollView scrollView;
    public final RecyclerView secondList;
    public final LinearLayoutCompat secondSection;
    public final LinearLayoutCompat summaryLayout;
    public final TextView titleText;
    /**
     * Assign it through setViewModel; writing the field directly skips the dirty flag, so no
     * rebind follows.
     */
    public BulkDopingReportViewModel viewModel;

    public abstract void setViewModel(BulkDopingReportViewModel bulkDopingReportViewModel);

    public abstract BulkDopingReportViewModel getViewModel();

    /**
     * The int goes to ViewDataBinding as the count of observed fields. The view parameters follow
     * their own order, not the field declaration order.
     */
    public FragmentBulkDopingReportBinding(Object obj, View view, int i, LinearLayoutCompat linearLayoutCompat, RecyclerView recyclerView, Button button, TextView textView, AppCompatTextView appCompatTextView, NestedScrollView nestedScrollView, LinearLayoutCompat linearLayoutCompat2, LinearLayoutCompat linearLayoutCompat3, RecyclerView recyclerView2, AppCompatTextView appCompatTextView2) {
        super(obj, view, i);
        this.summaryLayout = linearLayoutCompat;
        this.firstList = recyclerView;
        this.actionButton = button;
        this.titleText = textView;
        this.headerText = appCompatTextView;
        this.scrollView = nestedScrollView;
        this.firstSection = linearLayoutCompat2;
        this.secondSection = linearLayoutCompat3;
        this.secondList = recyclerView2;
        this.footerText = appCompatTextView2;
    }

    /**
     * With z true the inflated root is attached to viewGroup. With z false, viewGroup only
     * supplies layout parameters and may be null.
     */
    public static FragmentBulkDopingReportBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentBulkDopingReportBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (FragmentBulkDopingReportBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.f7, viewGroup, z, obj);
    }
}
