/*
 * Turns a list of report items into chart input. The constructor sorts the caller's list in place
 * by date. buildEntries then maps each item to a point whose x is its index in that sorted order
 * and whose y is the count chosen by a PerformanceReportType adapter. buildMonthDividers groups
 * consecutive items by their localized month name. Because the sort happens on the shared list,
 * any other holder of the same list sees date order once this object exists.
 */
package com.jalvera.arch.ui.account.performancereports.chart;

import android.text.TextUtils;

import com.github.mikephil.charting.data.Entry;
import com.jalvera.arch.util.formatter.DateUtils;
import com.jalvera.model.report.base.entity.ReportItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * ArrayList -related operations, and some regulation for Chart
 */
public class ChartDataService {

    /**
     * A divider for X-axis that works on daily reports
     */
    public static class XAxisDivider {
        /**
         * Full month name, produced by formatMonth, shared by one run of items.
         */
        public final String label;
        /**
         * Number of consecutive sorted items in that month, used as the run length along the
         * x-axis.
         */
        public final int count;

        public XAxisDivider(String label, int count) {
            this.label = label;
            this.count = count;
        }
    }

    public final List items;
    public final Locale locale;

    public ChartDataService(List items, Locale locale) {
        this.items = items;
        this.locale = locale;
        // Collections.sort reorders the passed list itself, so the indexes used later by
        // buildEntries and by other holders of this list follow date order.
        sortItems(items);
    }


    /**
     * Sorts the report items by their date
     *
     * @param items report items to sort
     */
    public final void sortItems(List items) {
        // Each comparison parses both date strings with the same pattern and compares the
        // resulting Date values, which puts the oldest item first.
        Collections.sort(items, (Comparator<ReportItem>)(o1, o2) -> {
            Date o1Date = DateUtils.parseDate(o1.getDate(), "yyyy-MM-dd'T'HH:mm:ss'Z'");
            Date o2Date = DateUtils.parseDate(o2.getDate(), "yyyy-MM-dd'T'HH:mm:ss'Z'");
            return o1Date.compareTo(o2Date);
        });
    }

    /**
     * Calculate monthly distribution of the data
     *
     * @return {@link XAxisDivider} calculated
     */
    public List buildMonthDividers() {
        // Counts runs of equal month names. For months Jan, Jan, Feb, the loop emits (Jan, 2) when
        // Feb appears and restarts the count at 1; the final (Feb, 1) is added after the loop.
        String month = null, prevMonth = null;
        int count = 0;
        List dividers = new ArrayList<>();

        for (ReportItem item : (List<ReportItem>) items) {
            month = formatMonth(item.getDate());

            if (prevMonth == null) {
                prevMonth = month;
            }

            if (TextUtils.equals(prevMonth, month)) {
                count++;
            } else {
                dividers.add(new XAxisDivider(prevMonth, count));
                count = 1;
            }
            prevMonth = month;
        }

        // With no items, month stays null, so an empty list is returned.
        if (!TextUtils.isEmpty(month)) {
            dividers.add(new XAxisDivider(month, count));
        }
        return dividers;
    }

    /**
     * Calculate  graph-entries
     * Entry holds <b>int X-axis</b> and <b>Y-axis</b> values
     *
     * @return {@link Entry} calculated
     */
    public List buildEntries(PerformanceReportType performanceType) {
        List entries = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            // The x value is the position i, not a date, so x positions line up with the item
            // indexes used by the label formatter and the marker.
            float count = performanceType.getAdapter().getItemCount((ReportItem) items.get(i));
            entries.add(new Entry(i, count));
        }
        return entries;
    }

    public final String formatMonth(String date) {
        return DateUtils.convertDateWithLocale(date, "yyyy-MM-dd'T'HH:mm:ss'Z'", "MMMM", locale);
    }
}
