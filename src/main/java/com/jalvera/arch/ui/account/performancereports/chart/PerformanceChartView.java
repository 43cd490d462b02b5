/*
 * Hosts an inflated chart layout and fills it from a PerformanceChartData. setChartData clears the
 * view and calls bindChart, which builds a ChartDataService (sorting the item list in place),
 * creates and styles a line data set, and installs the weekday label formatter, header, marker and
 * month labels; setChartData then attaches the binding root. The entries, marker provider and
 * label formatter all index into the same sorted list, so x position i refers to the same item
 * everywhere. Month dividers are computed once and drive both the weighted month labels and the
 * vertical limit lines.
 */
package com.jalvera.arch.ui.account.performancereports.chart;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.jalvera.R;
import com.jalvera.arch.util.ValidationUtilities;
import com.jalvera.arch.util.device.LocaleUtil;
import com.jalvera.arch.util.formatter.DateUtils;
import com.jalvera.databinding.PerformanceReportMonthDisplayTextViewBinding;
import com.jalvera.databinding.ViewPerformanceReportChartBinding;
import com.jalvera.model.report.base.entity.DailyReportInterval;
import com.jalvera.model.report.base.entity.ReportItem;

import java.util.List;
import java.util.Locale;

/**
 * Custom {@link FrameLayout} for a Line-Chart
 */
public class PerformanceChartView extends FrameLayout {

    /**
     * Locale used for month and weekday names, taken from LocaleUtil's getTurkishLocale.
     */
    public static final Locale DEFAULT_LOCALE = LocaleUtil.INSTANCE.getTurkishLocale();
    public final ViewPerformanceReportChartBinding binding;

    public PerformanceChartView(Context context) {
        this(context, null);
    }

    public PerformanceChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PerformanceChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated without a parent and not attached, so the root is only added to this view in
        // setChartData.
        binding = DataBindingUtil.inflate(inflater, R.layout.xl, null, false);
    }


    private void setHeader(@StringRes int stringResId) {
        // Upper-casing uses the same locale as DEFAULT_LOCALE rather than the device default,
        // which matters because case mapping can differ by locale.
        binding.textLabel.setText(getResources().getString(stringResId).toUpperCase(LocaleUtil.INSTANCE.getTurkishLocale()));
    }

    public final void addAxisLimitLines(List dividers) {
        binding.lineChart.getXAxis().I();
        // Fewer than two months means there is no boundary between months, so no lines are added.
        if (ValidationUtilities.isEmpty(dividers) || dividers.size() < 2) {
            return;
        }

        int limit = 0;
        // limit accumulates run lengths. For dividers (Jan, 3), (Feb, 2), (Mar, 4), the lines go
        // at x 2 and x 4, the last index of January and of February. A run of one item instead
        // puts the line at the running total, so (Jan, 1) gives x 1. The final divider is skipped
        // because no month follows it.
        for (int i = 0; i < dividers.size() - 1; i++) { //Last item is not required
            limit += ((ChartDataService.XAxisDivider) dividers.get(i)).count;

            LimitLine line;
            if (((ChartDataService.XAxisDivider) dividers.get(i)).count > 1)
                line = new LimitLine(limit - 1, "");
            else
                line = new LimitLine(limit, "");
            line.m(10, 10, 0);
            line.v(ContextCompat.getColor(getContext(), R.color.C2));

            binding.lineChart.getXAxis().m(line);
        }
    }

    public final void setupMarker(List items, PerformanceReportType reportType) {

        // Each provider method reads the item at the marker's position from the list passed in,
        // which bindChart has already sorted, so positions match entry x values.
        PerformanceReportChartMarkerView.MarkerDataProvider dataProvider = new PerformanceReportChartMarkerView.MarkerDataProvider() {
            @Override
            public String getDateLabel(int position) {
                return DateUtils.formatIsoWithPattern(((ReportItem) items.get(position)).getDate(), "dd-MM-yyyy");
            }

            @Override
            public int getCount(int position) {
                return reportType.getAdapter().getItemCount((ReportItem) items.get(position));
            }

            @Override
            public int getItemCount() {
                return items.size();
            }

            @Override
            public void onHighlight(Highlight h) {
                binding.lineChart.t(h);
            }

            @Override
            public int getDrawableRes() {
                return reportType.getDrawableRes();
            }
        };

        PerformanceReportChartMarkerView markerView = new PerformanceReportChartMarkerView(getContext(), dataProvider);

        binding.lineChart.setDrawMarkers(true);
        binding.lineChart.setMarker(markerView);
    }

    public final void addMonthLabels(List divider, int monthTextViewStyle) {
        // Cleared first so that rebinding replaces the previous month labels instead of appending
        // to them.
        binding.highlightLayout.removeAllViews();

        for (ChartDataService.XAxisDivider item : (List<ChartDataService.XAxisDivider>) divider) {
            PerformanceReportMonthDisplayTextViewBinding b = DataBindingUtil.inflate(
                    LayoutInflater.from(getContext()),
                    R.layout.ig,
                    binding.highlightLayout,
                    false);

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);

            b.setLabel(item.label);
            b.setMonth(monthTextViewStyle);

            View v = b.getRoot();
            // The weight is the month's item count, so the labels split the row in proportion to
            // their days; with counts 20 and 10, the first label gets two thirds.
            params.weight = item.count;
            v.setLayoutParams(params);

            binding.highlightLayout.addView(v);
        }
    }

    public final void styleDataSet(LineDataSet dataSet, int color, DailyReportInterval interval) {
        dataSet.W0(YAxis.AxisDependency.LEFT);
        dataSet.X0(color);
        dataSet.p1(5);


        // Only the short daily intervals get the extra per-point options and a value formatter;
        // every other interval turns those same options off.
        if (interval == DailyReportInterval.LAST_7 || interval == DailyReportInterval.LAST_14) {
            dataSet.v(true);
            dataSet.w1(5.5f);
            dataSet.y1(true);
            dataSet.s1(color);
            dataSet.n(12f);
            dataSet.x1(true);
            dataSet.v1(2f);
            dataSet.M(new ValueFormatter() {
                @Override
                public String f(float value) {
                    // Values are cast to int, so a y of 3.7 prints as 3.
                    return String.valueOf((int) value);
                }
            });
        } else {
            dataSet.v(false);
            dataSet.y1(false);
            dataSet.x1(false);
        }
        dataSet.k1(false);
        dataSet.a(true);
        dataSet.j1(ContextCompat.getColor(getContext(), R.color.C2));
        dataSet.q1();
    }

    public final void applyData(LineDataSet lineDataSet, DaysOfWeekLabelFormatter daysOfWeekLabelFormatter) {
        binding.lineChart.getXAxis().X(lineDataSet.P0(), true);
        binding.lineChart.getXAxis().a0(daysOfWeekLabelFormatter);
        // Data is set after the axis has its formatter, and invalidate makes the view redraw with
        // the new data.
        binding
                .lineChart
                .setData(new LineData(lineDataSet));
        binding
                .lineChart
                .invalidate();
    }

    public final void setLabelsTopMargin(int topMargin) {
        ViewGroup.LayoutParams layoutParams = binding.highlightLayout.getLayoutParams();
        // Margins are only changed when the labels sit in a RelativeLayout; for any other parent
        // type the call does nothing.
        if (!(layoutParams instanceof RelativeLayout.LayoutParams)) {
            return;
        }
        RelativeLayout.LayoutParams relativeLayoutParams = (RelativeLayout.LayoutParams) layoutParams;
        relativeLayoutParams.setMargins(0, topMargin, 2, 0);
    }

    public final LineDataSet createDataSet(ChartDataService chartDataService, PerformanceReportType performanceType, DailyReportInterval interval) {
        List entries = chartDataService.buildEntries(performanceType);
        int performanceTypeColor = ContextCompat.getColor(getContext(), performanceType.getColorRes());
        LineDataSet dataSet = new LineDataSet(entries, getResources().getString(performanceType.getTitleRes()));
        styleDataSet(dataSet, performanceTypeColor, interval);
        return dataSet;
    }

    public final void bindChart(List items, PerformanceReportType performanceType, DailyReportInterval interval) {
        // Must run before the formatter and marker are built, because constructing the service
        // sorts items in place and those two read the same list by index.
        ChartDataService chartDataService = new ChartDataService(items, DEFAULT_LOCALE);
        LineDataSet lineDataSet = createDataSet(chartDataService, performanceType, interval);
        DaysOfWeekLabelFormatter daysOfWeekLabelFormatter = new DaysOfWeekLabelFormatter(items, interval, DEFAULT_LOCALE);
        setHeader(performanceType.getTitleRes());
        applyData(lineDataSet, daysOfWeekLabelFormatter);
        setupMarker(items, performanceType);

        layoutMonthLabels(chartDataService, interval);
    }

    public final void layoutMonthLabels(ChartDataService chartDataService, DailyReportInterval interval) {
        int monthTextViewStyle;
        // LAST_90 uses a negative top margin from dimen P, which moves the labels upward, together
        // with style B. Every other interval uses a positive margin from dimen O and style C.
        if (interval == DailyReportInterval.LAST_90) {
            setLabelsTopMargin((int) -getResources().getDimension(R.dimen.P));
            monthTextViewStyle = R.style.B;
        } else {
            setLabelsTopMargin((int) getResources().getDimension(R.dimen.O));
            monthTextViewStyle = R.style.C;
        }
        // One divider list feeds both the month labels and the limit lines, so their boundaries
        // agree.
        List months = chartDataService.buildMonthDividers();

        addMonthLabels(months, monthTextViewStyle);


        addAxisLimitLines(months);

    }

    public void setChartData(PerformanceChartData data) {
        // The binding root is reused on every call; removing it first avoids adding a view that
        // already has a parent, which Android rejects.
        removeAllViews();
        bindChart(data.getItems(), data.getReportType(), data.getInterval());
        addView(binding.getRoot());
    }

}
