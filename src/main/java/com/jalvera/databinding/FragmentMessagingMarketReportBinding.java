/*
 * Exposes the views of the messaging market report layout and holds two nullable variables, a
 * summary string and a Resource. The views include two bar charts, a line chart, text labels,
 * legend images, guidelines and a filter card. Callers get an instance through the static inflate
 * or bind methods, which defer to DataBindingUtil; the object returned is a subclass, since
 * setLocationName is abstract here. The view fields are final and fixed in the constructor, so
 * later code reaches the charts and labels only through these references.
 */
package com.jalvera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.github.mikephil.charting.charts.BarChart;
import com.jalvera.arch.data.Resource;
import com.jalvera.arch.ui.view.chart.line.DefaultLineChart;

/**
 * The views of the fragment_messaging_market_report layout, with the variables that FragmentMessagingMarketReportBindingImpl binds to them.
 */
public abstract class FragmentMessagingMarketReportBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView appCompatTextView10;

    @NonNull
    public final BarChart averageMessagingTimeBarChart;

    @NonNull
    public final AppCompatTextView averageMessagingTimeDifferenceTextView;

    @NonNull
    public final CardView regionFilterView;

    /**
     * Typed as plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View view4;

    /**
     * Guidelines only position other views in a ConstraintLayout and draw nothing themselves.
     */
    @NonNull
    public final Guideline guideline8;

    @NonNull
    public final Guideline guideline9;

    @NonNull
    public final AppCompatImageView officeLegendImageView;

    @NonNull
    public final AppCompatImageView regionLegendImageView;

    @NonNull
    public final DefaultLineChart messagingMarketReportLineChart;

    @NonNull
    public final AppCompatTextView dayCountTextView;

    @NonNull
    public final AppCompatTextView dayFilterTextView;

    @NonNull
    public final AppCompatTextView dateRangeTextView;

    @NonNull
    public final AppCompatTextView appCompatTextView1;

    @NonNull
    public final AppCompatTextView officeCountTextView;

    @NonNull
    public final AppCompatTextView appCompatTextView18;

    /**
     * BarChart comes from the MPAndroidChart library and shows no bars until data is set on it.
     */
    @NonNull
    public final BarChart unrepliedMessageBarChart;

    @NonNull
    public final AppCompatTextView unrepliedMessageDifferenceTextView;

    /**
     * Backing field read by getLocationName; it is null until a value is stored.
     */
    @Nullable
    protected String mSummary;

    /**
     * No setter for this field is declared in this class; getResource returns it as stored, or
     * null.
     */
    @Nullable
    protected Resource resource;

    /**
     * Arguments are assigned in declaration order, and many share a type. Passing two
     * AppCompatTextViews in swapped positions still compiles but wires the wrong views.
     */
    protected FragmentMessagingMarketReportBinding(Object bindingComponent, View root, int localFieldCount, AppCompatTextView appCompatTextView10, BarChart averageMessagingTimeBarChart, AppCompatTextView averageMessagingTimeDifferenceTextView, CardView regionFilterView, View view4, Guideline guideline8, Guideline guideline9, AppCompatImageView officeLegendImageView, AppCompatImageView regionLegendImageView, DefaultLineChart messagingMarketReportLineChart, AppCompatTextView dayCountTextView, AppCompatTextView dayFilterTextView, AppCompatTextView dateRangeTextView, AppCompatTextView appCompatTextView1, AppCompatTextView officeCountTextView, AppCompatTextView appCompatTextView18, BarChart unrepliedMessageBarChart, AppCompatTextView unrepliedMessageDifferenceTextView) {
        super(bindingComponent, root, localFieldCount);
        this.appCompatTextView10 = appCompatTextView10;
        this.averageMessagingTimeBarChart = averageMessagingTimeBarChart;
        this.averageMessagingTimeDifferenceTextView = averageMessagingTimeDifferenceTextView;
        this.regionFilterView = regionFilterView;
        this.view4 = view4;
        this.guideline8 = guideline8;
        this.guideline9 = guideline9;
        this.officeLegendImageView = officeLegendImageView;
        this.regionLegendImageView = regionLegendImageView;
        this.messagingMarketReportLineChart = messagingMarketReportLineChart;
        this.dayCountTextView = dayCountTextView;
        this.dayFilterTextView = dayFilterTextView;
        this.dateRangeTextView = dateRangeTextView;
        this.appCompatTextView1 = appCompatTextView1;
        this.officeCountTextView = officeCountTextView;
        this.appCompatTextView18 = appCompatTextView18;
        this.unrepliedMessageBarChart = unrepliedMessageBarChart;
        this.unrepliedMessageDifferenceTextView = unrepliedMessageDifferenceTextView;
    }

    public abstract void setLocationName(@Nullable String locationName);

    @Nullable
    public String getLocationName() {
        // Returns mSummary, the only string variable this class holds.
        return mSummary;
    }

    @Nullable
    public Resource getResource() {
        return resource;
    }

    @NonNull
    public static FragmentMessagingMarketReportBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, leaving the root's layout parameters
        // unresolved.
        return DataBindingUtil.inflate(inflater, com.jalvera.R.layout.fragment_messaging_market_report, null, false);
    }

    @NonNull
    public static FragmentMessagingMarketReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The layout is added to root only when root is non-null and attachToRoot is true.
        return DataBindingUtil.inflate(inflater, com.jalvera.R.layout.fragment_messaging_market_report, root, attachToRoot);
    }

    public static FragmentMessagingMarketReportBinding bind(@NonNull View view) {
        // Returns the binding already attached to view, or creates one; the result is cast to this
        // type on return.
        return DataBindingUtil.bind(view);
    }

}
