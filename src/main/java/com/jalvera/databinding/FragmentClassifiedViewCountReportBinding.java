/*
 * Holds typed references to the views of the classified view count report layout, including an
 * MPAndroidChart BarChart, a DefaultLineChart, date, day and rate texts and indicator icons, and
 * keeps two bound values: a location name string and a Resource. The location name is stored by a
 * subclass's setLocationName and read through getLocationName, which returns the field named text.
 * The Resource has only a getter here. Bindings come from inflate or bind.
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
 * The views of the fragment_classified_view_count_report layout, with the variables that FragmentClassifiedViewCountReportBindingImpl binds to them.
 */
public abstract class FragmentClassifiedViewCountReportBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView appCompatTextView10;

    /**
     * An MPAndroidChart BarChart; this class sets no data or styling on it.
     */
    @NonNull
    public final BarChart barChart;

    @NonNull
    public final CardView regionSelectionView;

    @NonNull
    public final AppCompatTextView averageViewCountComparisonText;

    @NonNull
    public final View view4;

    /**
     * Guidelines are ConstraintLayout helpers that are never drawn and only anchor the constraints
     * of other views.
     */
    @NonNull
    public final Guideline guideline8;

    @NonNull
    public final Guideline guideline9;

    @NonNull
    public final AppCompatImageView officeAverageIcon;

    @NonNull
    public final AppCompatImageView regionAverageIcon;

    @NonNull
    public final AppCompatTextView dayCountText;

    @NonNull
    public final AppCompatTextView dayFilterTextView;

    @NonNull
    public final AppCompatTextView dateRangeText;

    @NonNull
    public final AppCompatTextView valueText;

    @NonNull
    public final AppCompatTextView realEstateOfficeCountText;

    @NonNull
    public final AppCompatTextView topListRateMultiplierText;

    @NonNull
    public final AppCompatImageView topListRateIndicator;

    @NonNull
    public final AppCompatTextView topListRateText;

    @NonNull
    public final AppCompatTextView appCompatTextView17;

    @NonNull
    public final DefaultLineChart viewCountReportLineChart;

    /**
     * Backs getLocationName although it is named text; null until the subclass's setLocationName
     * assigns it.
     */
    @Nullable
    protected String text;

    /**
     * No setter is declared in this class, so only a subclass writing this protected field gives
     * getResource a non-null value.
     */
    @Nullable
    protected Resource resource;

    /**
     * Stores the nineteen view references once each; many parameters share AppCompatTextView, so a
     * swapped argument compiles yet links a field to the wrong view, and localFieldCount sizes
     * ViewDataBinding's observer slots.
     */
    protected FragmentClassifiedViewCountReportBinding(Object bindingComponent, View root, int localFieldCount, AppCompatTextView appCompatTextView10, BarChart barChart, CardView regionSelectionView, AppCompatTextView averageViewCountComparisonText, View view4, Guideline guideline8, Guideline guideline9, AppCompatImageView officeAverageIcon, AppCompatImageView regionAverageIcon, AppCompatTextView dayCountText, AppCompatTextView dayFilterTextView, AppCompatTextView dateRangeText, AppCompatTextView valueText, AppCompatTextView realEstateOfficeCountText, AppCompatTextView topListRateMultiplierText, AppCompatImageView topListRateIndicator, AppCompatTextView topListRateText, AppCompatTextView appCompatTextView17, DefaultLineChart viewCountReportLineChart) {
        super(bindingComponent, root, localFieldCount);
        this.appCompatTextView10 = appCompatTextView10;
        this.barChart = barChart;
        this.regionSelectionView = regionSelectionView;
        this.averageViewCountComparisonText = averageViewCountComparisonText;
        this.view4 = view4;
        this.guideline8 = guideline8;
        this.guideline9 = guideline9;
        this.officeAverageIcon = officeAverageIcon;
        this.regionAverageIcon = regionAverageIcon;
        this.dayCountText = dayCountText;
        this.dayFilterTextView = dayFilterTextView;
        this.dateRangeText = dateRangeText;
        this.valueText = valueText;
        this.realEstateOfficeCountText = realEstateOfficeCountText;
        this.topListRateMultiplierText = topListRateMultiplierText;
        this.topListRateIndicator = topListRateIndicator;
        this.topListRateText = topListRateText;
        this.appCompatTextView17 = appCompatTextView17;
        this.viewCountReportLineChart = viewCountReportLineChart;
    }

    public abstract void setLocationName(@Nullable String locationName);

    @Nullable
    public String getLocationName() {
        return text;
    }

    @Nullable
    public Resource getResource() {
        return resource;
    }

    /**
     * Inflates with no parent and no attach, so layout attributes on the root element are not
     * resolved against a container.
     */
    @NonNull
    public static FragmentClassifiedViewCountReportBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, com.jalvera.R.layout.fragment_classified_view_count_report, null, false);
    }

    /**
     * With attachToRoot true the tree joins root; with false, root only provides the returned
     * view's layout parameters.
     */
    @NonNull
    public static FragmentClassifiedViewCountReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, com.jalvera.R.layout.fragment_classified_view_count_report, root, attachToRoot);
    }

    /**
     * The view must be this layout's root inflated with data binding; the result is cast to this
     * class on return.
     */
    public static FragmentClassifiedViewCountReportBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }

}
