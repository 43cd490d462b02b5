/*
 * Holds typed references to the views of the demographic report chart layout, among them four
 * DefaultPieChart fields, the notice and quantity texts and several layout containers, together
 * with the LoadDemographicsReport the layout is bound to. A binding is made by one of the inflate
 * methods or by bind on an inflated root. The subclass implementing setReport is the only code
 * shown that can store the report, which getReport then returns. Callers reach the charts and
 * texts through these final fields rather than looking views up by id.
 */
package com.jalvera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * The views of the demographic_report_chart_graphs layout, with the variables that DemographicReportChartGraphsBindingImpl binds to them.
 */
public abstract class DemographicReportChartGraphsBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.RelativeLayout relativeLayout10;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView appCompatTextView11;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView appCompatImageView9;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView appCompatTextView8;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView noticeText;

    @NonNull
    public final android.widget.RelativeLayout relativeLayout16;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView appCompatTextView17;

    @NonNull
    public final android.widget.RelativeLayout relativeLayout12;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView appCompatTextView13;

    /**
     * This and the next three fields are the only chart views here; all are DefaultPieChart, and
     * this class sets no data or styling on any of them, so that comes from the subclass or the
     * caller.
     */
    @NonNull
    public final com.jalvera.arch.ui.view.chart.DefaultPieChart agePopulationChart;

    @NonNull
    public final com.jalvera.arch.ui.view.chart.DefaultPieChart educationChart;

    @NonNull
    public final com.jalvera.arch.ui.view.chart.DefaultPieChart marriageChart;

    @NonNull
    public final com.jalvera.arch.ui.view.chart.DefaultPieChart sexChart;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textQuantity;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout7;

    @NonNull
    public final android.widget.RelativeLayout relativeLayout14;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView appCompatTextView15;

    /**
     * Null until the subclass's setReport stores a report; getReport reads only this field, so it
     * reflects the last report stored.
     */
    @Nullable
    protected com.jalvera.model.report.base.entity.LoadDemographicsReport mReport;

    /**
     * Assigns all seventeen view references once; many parameters share a type, so swapping two of
     * them still compiles but wires a field to the wrong view, and localFieldCount sizes the
     * observer slots kept by ViewDataBinding.
     */
    protected DemographicReportChartGraphsBinding(Object bindingComponent, View root, int localFieldCount, android.widget.RelativeLayout relativeLayout10, androidx.appcompat.widget.AppCompatTextView appCompatTextView11, androidx.appcompat.widget.AppCompatImageView appCompatImageView9, androidx.appcompat.widget.AppCompatTextView appCompatTextView8, androidx.appcompat.widget.AppCompatTextView noticeText, android.widget.RelativeLayout relativeLayout16, androidx.appcompat.widget.AppCompatTextView appCompatTextView17, android.widget.RelativeLayout relativeLayout12, androidx.appcompat.widget.AppCompatTextView appCompatTextView13, com.jalvera.arch.ui.view.chart.DefaultPieChart agePopulationChart, com.jalvera.arch.ui.view.chart.DefaultPieChart educationChart, com.jalvera.arch.ui.view.chart.DefaultPieChart marriageChart, com.jalvera.arch.ui.view.chart.DefaultPieChart sexChart, androidx.appcompat.widget.AppCompatTextView textQuantity, androidx.constraintlayout.widget.ConstraintLayout constraintLayout7, android.widget.RelativeLayout relativeLayout14, androidx.appcompat.widget.AppCompatTextView appCompatTextView15) {
        super(bindingComponent, root, localFieldCount);
        this.relativeLayout10 = relativeLayout10;
        this.appCompatTextView11 = appCompatTextView11;
        this.appCompatImageView9 = appCompatImageView9;
        this.appCompatTextView8 = appCompatTextView8;
        this.noticeText = noticeText;
        this.relativeLayout16 = relativeLayout16;
        this.appCompatTextView17 = appCompatTextView17;
        this.relativeLayout12 = relativeLayout12;
        this.appCompatTextView13 = appCompatTextView13;
        this.agePopulationChart = agePopulationChart;
        this.educationChart = educationChart;
        this.marriageChart = marriageChart;
        this.sexChart = sexChart;
        this.textQuantity = textQuantity;
        this.constraintLayout7 = constraintLayout7;
        this.relativeLayout14 = relativeLayout14;
        this.appCompatTextView15 = appCompatTextView15;
    }

    public abstract void setReport(@Nullable com.jalvera.model.report.base.entity.LoadDemographicsReport report);

    @Nullable
    public com.jalvera.model.report.base.entity.LoadDemographicsReport getReport() {
        return mReport;
    }

    /**
     * Inflates with a null parent and no attach, so layout attributes on the root element are not
     * resolved against a parent.
     */
    @NonNull
    public static DemographicReportChartGraphsBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, com.jalvera.R.layout.demographic_report_chart_graphs, null, false);
    }

    /**
     * With attachToRoot true the inflated tree is added to root; with false, root only supplies
     * layout parameters for the returned view.
     */
    @NonNull
    public static DemographicReportChartGraphsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, com.jalvera.R.layout.demographic_report_chart_graphs, root, attachToRoot);
    }

    /**
     * Works only on a view that is the root of this layout inflated with data binding; the result
     * is cast to this class on return.
     */
    public static DemographicReportChartGraphsBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }

}
