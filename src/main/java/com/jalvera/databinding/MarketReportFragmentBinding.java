/*
 * Gives typed access to the views of the market_report_fragment layout and to a nullable
 * MarketReportViewModel, and creates itself through DataBindingUtil from a LayoutInflater or from
 * an inflated view. The view fields are final and are filled once, in the constructor, from
 * arguments that a subclass passes. The model field is written only through the subclass's
 * setViewModel, because the base class declares that method abstract and never assigns the field.
 * Callers use inflate or bind first, then setViewModel, and read the views straight from the
 * fields.
 */
package com.jalvera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.jalvera.arch.ui.pro.report.market.MarketReportViewModel;
import com.jalvera.arch.ui.view.chart.DefaultPieChart;

/**
 * The views of the market_report_fragment layout, with the variables that MarketReportFragmentBindingImpl binds to them.
 */
public abstract class MarketReportFragmentBinding extends ViewDataBinding {

    @NonNull
    public final CardView cardView9;

    @NonNull
    public final LinearLayoutCompat containerCriteriaDecreasing;

    @NonNull
    public final LinearLayoutCompat containerCriteriaFavorites;

    @NonNull
    public final LinearLayoutCompat containerCriteriaIncreasing;

    @NonNull
    public final ConstraintLayout contentView;

    @NonNull
    public final FrameLayout frameLayout27;

    @NonNull
    public final View view10;

    @NonNull
    public final FrameLayout frameLayout26;

    @NonNull
    public final ConstraintLayout constraintLayout21;

    @NonNull
    public final ConstraintLayout regionPeriodContainer;

    @NonNull
    public final ConstraintLayout constraintLayout17;

    @NonNull
    public final AppCompatImageView appCompatImageView22;

    @NonNull
    public final AppCompatImageView appCompatImageView14;

    @NonNull
    public final AppCompatImageView appCompatImageView18;

    @NonNull
    public final DefaultPieChart pieChart;

    @NonNull
    public final AppCompatTextView appCompatTextView23;

    @NonNull
    public final AppCompatTextView appCompatTextView15;

    @NonNull
    public final AppCompatTextView appCompatTextView19;

    @NonNull
    public final AppCompatTextView tvDateRange;

    @NonNull
    public final AppCompatTextView tvDateRangeSelected;

    @NonNull
    public final AppCompatTextView tvTown;

    @NonNull
    public final AppCompatTextView change;

    @NonNull
    public final AppCompatTextView appCompatTextView25;

    @NonNull
    public final AppCompatTextView appCompatTextView11;

    /**
     * Stays null until a subclass's setViewModel stores a model; getViewModel returns it as is, so
     * readers must handle null.
     */
    @Nullable
    protected MarketReportViewModel viewModel;

    /**
     * Every view argument is positional and many share a type, so passing two AppCompatTextView
     * arguments in swapped order still compiles but wires each field to the wrong view.
     * localFieldCount goes to ViewDataBinding, which sizes its tracking of observed fields from
     * it.
     */
    protected MarketReportFragmentBinding(Object bindingComponent, View root, int localFieldCount, CardView cardView9, LinearLayoutCompat containerCriteriaDecreasing, LinearLayoutCompat containerCriteriaFavorites, LinearLayoutCompat containerCriteriaIncreasing, ConstraintLayout contentView, FrameLayout frameLayout27, View view10, FrameLayout frameLayout26, ConstraintLayout constraintLayout21, ConstraintLayout regionPeriodContainer, ConstraintLayout constraintLayout17, AppCompatImageView appCompatImageView22, AppCompatImageView appCompatImageView14, AppCompatImageView appCompatImageView18, DefaultPieChart pieChart, AppCompatTextView appCompatTextView23, AppCompatTextView appCompatTextView15, AppCompatTextView appCompatTextView19, AppCompatTextView tvDateRange, AppCompatTextView tvDateRangeSelected, AppCompatTextView tvTown, AppCompatTextView change, AppCompatTextView appCompatTextView25, AppCompatTextView appCompatTextView11) {
        super(bindingComponent, root, localFieldCount);
        this.cardView9 = cardView9;
        this.containerCriteriaDecreasing = containerCriteriaDecreasing;
        this.containerCriteriaFavorites = containerCriteriaFavorites;
        this.containerCriteriaIncreasing = containerCriteriaIncreasing;
        this.contentView = contentView;
        this.frameLayout27 = frameLayout27;
        this.view10 = view10;
        this.frameLayout26 = frameLayout26;
        this.constraintLayout21 = constraintLayout21;
        this.regionPeriodContainer = regionPeriodContainer;
        this.constraintLayout17 = constraintLayout17;
        this.appCompatImageView22 = appCompatImageView22;
        this.appCompatImageView14 = appCompatImageView14;
        this.appCompatImageView18 = appCompatImageView18;
        this.pieChart = pieChart;
        this.appCompatTextView23 = appCompatTextView23;
        this.appCompatTextView15 = appCompatTextView15;
        this.appCompatTextView19 = appCompatTextView19;
        this.tvDateRange = tvDateRange;
        this.tvDateRangeSelected = tvDateRangeSelected;
        this.tvTown = tvTown;
        this.change = change;
        this.appCompatTextView25 = appCompatTextView25;
        this.appCompatTextView11 = appCompatTextView11;
    }

    /**
     * Abstract here, so a value reaches viewModel only through a subclass's implementation.
     */
    public abstract void setViewModel(@Nullable MarketReportViewModel viewModel);

    @Nullable
    public MarketReportViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Passes no parent and false, so the root view comes back detached and its layout_ attributes
     * are not resolved against a parent; the caller must add it to a container.
     */
    @NonNull
    public static MarketReportFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, com.jalvera.R.layout.market_report_fragment, null, false);
    }

    /**
     * root supplies the layout parameters for the inflated view, and attachToRoot decides whether
     * that view is added to root right away; with attachToRoot false, the caller adds it later.
     */
    @NonNull
    public static MarketReportFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, com.jalvera.R.layout.market_report_fragment, root, attachToRoot);
    }

    /**
     * The view must be the root of an inflated market_report_fragment layout, because the generic
     * result is cast to this type; a view that was bound before returns its existing binding.
     */
    public static MarketReportFragmentBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }

}
