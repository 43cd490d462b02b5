/*
 * Labels x positions of a daily chart with abbreviated weekday names (pattern "EEE" in the given
 * locale), reading the date of the item at that index. The interval sets how sparse the labels
 * are: every item for LAST_7, every second for LAST_14 and every seventh for LAST_30. Any other
 * interval disables labels, so every result is empty.
 */
package com.jalvera.arch.ui.account.performancereports.chart;

import com.github.mikephil.charting.formatter.ValueFormatter;
import com.jalvera.arch.util.formatter.DateUtils;
import com.jalvera.model.report.base.entity.DailyReportInterval;
import com.jalvera.model.report.base.entity.ReportItem;

import java.util.List;
import java.util.Locale;

/**
 * Value formatter for the X-axis that works on daily reports
 * Provides formatting labels for the axis
 */
public class DaysOfWeekLabelFormatter extends ValueFormatter {

    public final Locale locale;
    public final List items;
    public final boolean enabled;
    public final int step;

    public DaysOfWeekLabelFormatter(List items, DailyReportInterval interval, Locale locale) {
        this.items = items;
        this.locale = locale;

        switch (interval) {
            case LAST_7:
                step = 1;
                enabled = true;
                break;
            case LAST_14:
                step = 2;
                enabled = true;
                break;
            case LAST_30:
                step = 7;
                enabled = true;
                break;
            default:
                step = 0;
                enabled = false;
        }
    }

    @Override
    public String f(float value) {
        // Checked before the modulo, so a disabled formatter with step 0 never divides by zero.
        if (!enabled) {
            return "";
        }
        int index = (int) value;
        if (index >= items.size()) {
            return "";
        }
        // With step 7, indexes 0, 7, 14, 21 and 28 get a weekday and all others get an empty
        // string.
        if (index % step == 0) {
            return DateUtils.convertDateWithLocale(((ReportItem) items.get(index)).getDate(), "yyyy-MM-dd'T'HH:mm:ss'Z'", "EEE", locale);
        }
        return "";
    }
}
