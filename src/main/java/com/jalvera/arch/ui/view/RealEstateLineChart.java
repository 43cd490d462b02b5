/*
 * A line chart that applies one fixed styling in every constructor and offers static helpers for
 * real-estate series. selectLargestResponse picks, from at most the first three responses, the one
 * with the most data pairs. attachMarkerAndFormatter installs a marker view over all responses,
 * plus an x-axis formatter that labels each in-range index with the first three characters of the
 * matching date from that largest response.
 */
package com.jalvera.arch.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.jalvera.R;
import com.jalvera.arch.util.ValidationUtilities;
import com.jalvera.arch.util.jalvera.RealEstateUtils;
import com.jalvera.model.realestateindex.response.RealEstateResponse;

import java.util.ArrayList;
import java.util.List;

public final class RealEstateLineChart extends LineChart {

    public RealEstateLineChart(Context context) {
        super(context);
        // Each constructor runs configureChart, so charts built from code and from XML get the
        // same styling.
        configureChart();
    }

    public RealEstateLineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        configureChart();
    }

    public RealEstateLineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        configureChart();
    }

    public static RealEstateResponse selectLargestResponse(List<RealEstateResponse> responses) {

        if (ValidationUtilities.isListEmpty(responses))
            return null;

        // Pick the response holding the most data pairs.
        RealEstateResponse firstResponse = responses.get(0) != null ? responses.get(0) : null,
                secondResponse = (responses.size() > 1 && responses.get(1) != null) ? responses.get(1) : null,
                thirdResponse = (responses.size() > 2 && responses.get(2) != null) ? responses.get(2) : null;

        // Any other shape falls through to the first entry: a null second entry with a non-null
        // third, a null dataPairs list among the compared entries, or a null first entry, which
        // then returns null.
        if (firstResponse != null && secondResponse == null && thirdResponse == null) {
            return firstResponse;
        } else if (firstResponse != null && firstResponse.getDataPairs() != null
                && secondResponse != null && secondResponse.getDataPairs() != null
                && thirdResponse == null) {
            // With two responses, a tie returns the second, since the test is strictly greater.
            if (firstResponse.getDataPairs().size() > secondResponse.getDataPairs().size()) {
                return firstResponse;
            } else {
                return secondResponse;
            }
        } else if (firstResponse != null && firstResponse.getDataPairs() != null
                && secondResponse != null && secondResponse.getDataPairs() != null
                && thirdResponse != null && thirdResponse.getDataPairs() != null) {

            // With three, each test uses greater-or-equal in order, so ties go to the earlier
            // response; for example, sizes 5, 7 and 7 return the second.
            if (firstResponse.getDataPairs().size() >= secondResponse.getDataPairs().size() &&
                    firstResponse.getDataPairs().size() >= thirdResponse.getDataPairs().size()) {
                return firstResponse;
            } else if (secondResponse.getDataPairs().size() >= firstResponse.getDataPairs().size() &&
                    secondResponse.getDataPairs().size() >= thirdResponse.getDataPairs().size()) {
                return secondResponse;
            } else if (thirdResponse.getDataPairs().size() >= firstResponse.getDataPairs().size() &&
                    thirdResponse.getDataPairs().size() >= secondResponse.getDataPairs().size()) {
                return thirdResponse;
            }

        }

        return firstResponse;
    }

    public static void attachMarkerAndFormatter(Context context, RealEstateLineChart chart, List<RealEstateResponse> responses) {
        // create a custom MarkerView (extend MarkerView) and specify the layout
        // to use for it
        RealEstateMarkerView markerView = new RealEstateMarkerView(context, R.layout.Gh, responses);

        // set the marker to the chart
        chart.setMarker(markerView);

        chart.getXAxis().a0(new ValueFormatter() {

            @Override
            public String f(float value) {

                // The largest response and its dates are recomputed on every label request, so the
                // labels follow the current contents of the captured responses list.
                ArrayList<String> dates = RealEstateUtils.getDates(RealEstateLineChart.selectLargestResponse(responses));

                // Only indexes inside the date list get a label; a value of 2.7 reads index 2
                // because the cast truncates, and negative or too-large values get an empty label.
                if (value < dates.size() && value >= 0) {
                    return dates.get((int) value).substring(0, 3);
                }

                return "";
            }
        });
    }

    private void configureChart() {

        getLegend().g(true);

        XAxis xAxis = getXAxis();
        xAxis.M(0f);
        xAxis.O(true);
        xAxis.P(false);
        xAxis.f0(XAxis.XAxisPosition.BOTTOM);
        xAxis.U(getResources().getColor(R.color.H2));
        xAxis.J(getResources().getColor(R.color.Q));
        xAxis.R(true);
        xAxis.T(true);
        xAxis.X(12, true);
        xAxis.e0(false);


        YAxis leftAxis = getAxisLeft();
        leftAxis.M(0f);
        leftAxis.O(true);
        leftAxis.q0(true);
        leftAxis.P(false);
        leftAxis.U(getResources().getColor(R.color.H2));
        leftAxis.J(getResources().getColor(R.color.Q));
        leftAxis.W(7);
        leftAxis.T(true);

        // enable scaling and dragging
        setDragEnabled(true);
        setScaleEnabled(true);

        // if disabled, scaling can be done on x- and y-axis separately
        setPinchZoom(false);
        // Double taps do not zoom; zooming comes only from scale gestures.
        setDoubleTapToZoomEnabled(false);

        this.getLegend().g(false);

        this.getDescription().g(false);
        this.setTouchEnabled(true);
        this.getAxisRight().g(false);
        this.setBackgroundColor(this.getResources().getColor(R.color.H2));
        this.setGridBackgroundColor(this.getResources().getColor(R.color.H2));
        this.setBorderWidth(1);
        // setBackgroundColor runs twice, and the later white value is the one that remains, while
        // the grid background keeps H2.
        this.setBackgroundColor(Color.WHITE);
        // Text shown while the chart has no data.
        this.setNoDataText(getResources().getString(R.string.Vx));

    }
}
