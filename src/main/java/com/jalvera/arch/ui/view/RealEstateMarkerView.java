/*
 * Chart marker that, when a point is highlighted, fills a popup with the date and the values at
 * that index for one, two or three real-estate series. refreshContent joins each series' actual
 * pairs with its forecast pairs and uses the truncated entry.f() value as a shared index into
 * these lists. It writes the date, and each series' value in the first series' selected currency,
 * into the row views found once in the constructor. Rows two and three are made visible only when
 * there are that many responses. setOffsetAccordingToPosition, getDates and getValueByCurrency are
 * the helpers it calls, and every path ends in MarkerView's own refreshContent.
 */
package com.jalvera.arch.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.jalvera.R;
import com.jalvera.arch.util.ValidationUtilities;
import com.jalvera.arch.util.jalvera.RealEstateUtils;
import com.jalvera.model.realestateindex.entity.RealEstateDataPairsItem;
import com.jalvera.model.realestateindex.response.RealEstateResponse;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ViewConstructor")
public final class RealEstateMarkerView extends MarkerView {
    /**
     * Series shown by the marker, in row order; only sizes 1, 2 and 3 fill any rows.
     */
    public final List<RealEstateResponse> responses;

    public final TextView dateView;

    public final TextView firstValueView;
    public final TextView firstCurrencyView;

    /**
     * Row containers for the second and third series, made visible by refreshContent when two or
     * three responses are present.
     */
    public final LinearLayout secondRow;
    public final TextView secondValueView;
    public final TextView secondCurrencyView;

    public final LinearLayout thirdRow;
    public final TextView thirdValueView;
    public final TextView thirdCurrencyView;

    public RealEstateMarkerView(final Context context, final int layoutResource, final List<RealEstateResponse> responses) {
        super(context, layoutResource);

        // Views are looked up once here from the inflated layout and reused on every refresh.
        dateView = findViewById(R.id.FI);
        firstValueView = findViewById(R.id.BI);
        firstCurrencyView = findViewById(R.id.CI);
        secondRow = findViewById(R.id.yN);
        secondValueView = findViewById(R.id.PI);
        secondCurrencyView = findViewById(R.id.QI);
        thirdRow = findViewById(R.id.VV);
        thirdValueView = findViewById(R.id.WI);
        thirdCurrencyView = findViewById(R.id.XI);

        this.responses = responses;
    }

    @Override
    public void refreshContent(final Entry entry, final Highlight highlight) {
        // Any exception from the lookups below, such as an index past the end of a date list, is
        // printed and swallowed, so the marker still gets laid out by the call at the end.
        try {
            if (responses.size() == 1) {
                final RealEstateResponse responseFirst = responses.get(0);
                // A missing response or missing actual pairs leaves the views as they were and
                // only lets the superclass refresh.
                if (responseFirst == null || responseFirst.getDataPairs() == null) {
                    super.refreshContent(entry, highlight);
                    return;
                }
                // A copy is made so appending forecasts does not change the response's own list;
                // actual pairs come first, then forecasts, so an index at or beyond the actual
                // count falls into the forecast part.
                final List<RealEstateDataPairsItem> dataPairs = new ArrayList<>(responseFirst.getDataPairs());

                if (!ValidationUtilities.isEmpty(responseFirst.getForecastPairs())) {
                    dataPairs.addAll(responseFirst.getForecastPairs());
                }
                setOffsetAccordingToPosition(entry);

                // The forecast label is chosen by comparing the index with the count of actual
                // pairs: with 12 actual and 3 forecast pairs, indexes 12 to 14 get the "(Tahmini)"
                // suffix and 0 to 11 show the bare date.
                if ((int) entry.f() >= responseFirst.getDataPairs().size()) {
                    dateView.setText(String.format("%s (Tahmini)", getDates(dataPairs).get((int) entry.f())));
                } else {
                    dateView.setText(getDates(dataPairs).get((int) entry.f()));
                }
                firstValueView.setText(
                        RealEstateUtils.formatPrice(getValueByCurrency(responseFirst.getSelectedCurrency(), dataPairs, (int) entry.f())));
                firstCurrencyView.setText(String.format(" %s", responseFirst.getSelectedCurrency()));

            } else if (responses.size() == 2) {
                secondRow.setVisibility(View.VISIBLE);

                final RealEstateResponse responseFirst = responses.get(0);
                final RealEstateResponse responseSecond = responses.get(1);
                if (responseFirst == null || responseFirst.getDataPairs() == null || responseSecond == null ||
                        responseSecond.getDataPairs() == null) {
                    super.refreshContent(entry, highlight);
                    return;
                }

                final List<RealEstateDataPairsItem> dataPairsFirst = new ArrayList<>(responseFirst.getDataPairs());
                final List<RealEstateDataPairsItem> dataPairsSecond = new ArrayList<>(responseSecond.getDataPairs());

                final List<RealEstateDataPairsItem> dataPairsFinalized = new ArrayList<>();

                if (!ValidationUtilities.isEmpty(responseFirst.getForecastPairs())) {
                    dataPairsFirst.addAll(responseFirst.getForecastPairs());
                }

                if (!ValidationUtilities.isEmpty(responseSecond.getForecastPairs())) {
                    dataPairsSecond.addAll(responseSecond.getForecastPairs());
                }

                // Dates come from the longer combined series so every index the chart can show has
                // a date; on a tie the first series is used.
                if (dataPairsFirst.size() >= dataPairsSecond.size()) {
                    dataPairsFinalized.addAll(dataPairsFirst);
                } else {
                    dataPairsFinalized.addAll(dataPairsSecond);
                }

                setOffsetAccordingToPosition(entry);

                // The forecast threshold uses the first response's actual count even when the
                // dates come from the second series.
                if ((int) entry.f() >= responseFirst.getDataPairs().size()) {
                    dateView.setText(String.format("%s (Tahmini)", getDates(dataPairsFinalized).get((int) entry.f())));
                } else {
                    dateView.setText(getDates(dataPairsFinalized).get((int) entry.f()));
                }

                firstValueView.setText(
                        RealEstateUtils.formatPrice(getValueByCurrency(responseFirst.getSelectedCurrency(), dataPairsFirst, (int) entry.f())));
                firstCurrencyView.setText(String.format(" %s", responseFirst.getSelectedCurrency()));
                // Each row reads its own series at the same index; a series shorter than the index
                // yields 0.0 from getValueByCurrency. Every row is priced in the first response's
                // selected currency.
                secondValueView.setText(
                        RealEstateUtils.formatPrice(getValueByCurrency(responseFirst.getSelectedCurrency(), dataPairsSecond, (int) entry.f())));
                secondCurrencyView.setText(String.format(" %s", responseFirst.getSelectedCurrency()));
            } else if (responses.size() == 3) {
                secondRow.setVisibility(View.VISIBLE);
                thirdRow.setVisibility(View.VISIBLE);

                final RealEstateResponse responseFirst = responses.get(0);
                final RealEstateResponse responseSecond = responses.get(1);
                final RealEstateResponse responseThird = responses.get(2);
                if (responseFirst == null || responseFirst.getDataPairs() == null || responseSecond == null ||
                        responseSecond.getDataPairs() == null || responseThird == null ||
                        responseThird.getDataPairs() == null) {
                    super.refreshContent(entry, highlight);
                    return;
                }

                final List<RealEstateDataPairsItem> dataPairsFirst = new ArrayList<>(responseFirst.getDataPairs());
                final List<RealEstateDataPairsItem> dataPairsSecond = new ArrayList<>(responseSecond.getDataPairs());
                final List<RealEstateDataPairsItem> dataPairsThird = new ArrayList<>(responseThird.getDataPairs());

                final List<RealEstateDataPairsItem> dataPairsFinalized = new ArrayList<>();

                if (!ValidationUtilities.isEmpty(responseFirst.getForecastPairs())) {
                    dataPairsFirst.addAll(responseFirst.getForecastPairs());
                }

                if (!ValidationUtilities.isEmpty(responseSecond.getForecastPairs())) {
                    dataPairsSecond.addAll(responseSecond.getForecastPairs());
                }

                if (!ValidationUtilities.isEmpty(responseThird.getForecastPairs())) {
                    dataPairsThird.addAll(responseThird.getForecastPairs());
                }

                // Each of the three checks adds its list when that list is at least as long as
                // both others, so the leading indexes of dataPairsFinalized come from a longest
                // series.
                if (dataPairsFirst.size() >= dataPairsSecond.size() && dataPairsFirst.size() >=
                        dataPairsThird.size()) {
                    dataPairsFinalized.addAll(dataPairsFirst);
                }
                if (dataPairsSecond.size() >= dataPairsFirst.size() && dataPairsSecond.size() >=
                        dataPairsThird.size()) {
                    dataPairsFinalized.addAll(dataPairsSecond);
                }
                if (dataPairsThird.size() >= dataPairsFirst.size() && dataPairsThird.size() >=
                        dataPairsSecond.size()) {
                    dataPairsFinalized.addAll(dataPairsThird);
                }

                setOffsetAccordingToPosition(entry);

                if ((int) entry.f() >= responseFirst.getDataPairs().size()) {
                    dateView.setText(String.format("%s (Tahmini)", getDates(dataPairsFinalized).get((int) entry.f())));
                } else {
                    dateView.setText(getDates(dataPairsFinalized).get((int) entry.f()));
                }

                firstValueView.setText(
                        RealEstateUtils.formatPrice(getValueByCurrency(responseFirst.getSelectedCurrency(), dataPairsFirst, (int) entry.f())));
                firstCurrencyView.setText(String.format(" %s", responseFirst.getSelectedCurrency()));
                secondValueView.setText(
                        RealEstateUtils.formatPrice(getValueByCurrency(responseFirst.getSelectedCurrency(), dataPairsSecond, (int) entry.f())));
                secondCurrencyView.setText(String.format(" %s", responseFirst.getSelectedCurrency()));
                thirdValueView.setText(
                        RealEstateUtils.formatPrice(getValueByCurrency(responseFirst.getSelectedCurrency(), dataPairsThird, (int) entry.f())));
                thirdCurrencyView.setText(String.format(" %s", responseFirst.getSelectedCurrency()));
            }
        } catch (final Exception e) {
            e.printStackTrace();
        }
        // Also reached when the response count is not 1, 2 or 3; those counts change no view.
        super.refreshContent(entry, highlight);
    }

    /**
     * Points with entry.f() above 6 place the marker fully to the left of the point by shifting it
     * by minus its width; others keep it to the right and centre it vertically by shifting it up
     * half its height. A marker 200 px wide and 80 px high gets offset (-200, 0) at entry.f() 7
     * and (0, -40) at 3.
     */
    private void setOffsetAccordingToPosition(Entry entry) {
        if (entry.f() > 6) {
            setOffset(-getWidth(), 0);
        } else {
            setOffset(0, -getHeight() / 2);
        }
    }

    /**
     * Returns the dates in list order; a null list gives an empty list, so a later get() on it
     * throws and is caught in refreshContent.
     */
    public final ArrayList<String> getDates(List<RealEstateDataPairsItem> dataPairs) {
        final ArrayList<String> dateList = new ArrayList<>();
        if (dataPairs != null) {
            for (int i = 0; i < dataPairs.size(); i++) {
                dateList.add(dataPairs.get(i).getDate());
            }
        }
        return dateList;
    }

    /**
     * Returns the value at the position in the requested currency, or 0.0 when the position is
     * past the end of the list, the currency is null or empty, or it is not one of TL, USD, EUR
     * and GBP. For a list of 10 pairs, position 9 returns the last pair's value and position 10
     * returns 0.0. dataPairs must not be null.
     */
    public final double getValueByCurrency(final String currency, final List<RealEstateDataPairsItem> dataPairs,
                                           final int position) {
        if (dataPairs.size() <= position || currency == null || "".equals(currency)) {
            return 0.0;
        }
        switch (currency) {
            case "TL":
                return dataPairs.get(position).getValueInLira();
            case "USD":
                return dataPairs.get(position).getValueInDollar();
            case "EUR":
                return dataPairs.get(position).getValueInEuro();
            case "GBP":
                return dataPairs.get(position).getValueInPound();
            default:
        }
        return 0.0;
    }
}
