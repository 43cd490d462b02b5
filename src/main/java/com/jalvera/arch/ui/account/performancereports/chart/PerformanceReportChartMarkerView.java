/*
 * Shows a popup for a selected chart point with the item's date, its count and the report type's
 * icon, all read through a MarkerDataProvider rather than from the item list directly. The number
 * returned by e.f(), cast to int, serves as the position passed to every provider call, and the
 * same position picks the popup's offset.
 */
package com.jalvera.arch.ui.account.performancereports.chart;

import android.content.Context;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.jalvera.R;

/**
 * Custom {@link com.github.mikephil.charting.components.MarkerView} for Performance Reports Chart.
 */
public class PerformanceReportChartMarkerView extends MarkerView {

    /**
     * Implemented by PerformanceChartView, which backs each method with the sorted item list and
     * the report type.
     */
    public interface MarkerDataProvider {
        String getDateLabel(int position);
        int getCount(int position);
        int getItemCount();
        void onHighlight(Highlight h);
        int getDrawableRes();
    }

    public final MarkerDataProvider dataProvider;

    public final TextView dateView;
    public final AppCompatImageView iconView;
    public final TextView valueView;

    public PerformanceReportChartMarkerView(Context context, MarkerDataProvider dataProvider) {
        super(context, R.layout.yl);

        this.dataProvider = dataProvider;
        dateView = findViewById(R.id.yC);
        iconView = findViewById(R.id.zC);
        valueView = findViewById(R.id.xC);
    }

    /**
     * Calculate the correct positioning of the marker when drawing
     * @param e The Entry selected
     * @param highlight The Highlight selected from data-details
     */
    @Override
    public void b(Entry e, Highlight highlight) {
        int position = (int) e.f();

        valueView.setText(String.valueOf(dataProvider.getCount(position)));
        iconView.setImageResource(dataProvider.getDrawableRes());
        dateView.setText(dataProvider.getDateLabel(position));

        // The last-item case takes precedence even when its count is 0. For a 120 by 90 view, the
        // last item shifts by (-120, -60), a zero count elsewhere shifts by (-120, -90), and any
        // other point shifts by (0, -90).
        if (position == dataProvider.getItemCount() - 1) {
            setOffset(-getWidth(), -(getHeight() / 1.5f));
        } else if (dataProvider.getCount(position) == 0) {
            setOffset(-getWidth(), -getHeight());
        } else {
            setOffset(0f, -getHeight());
        }

        if (highlight != null) {
            dataProvider.onHighlight(highlight);
        }

        super.b(e, highlight);
    }

}
