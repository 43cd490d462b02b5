/*
 * Stand-in for MPAndroidChart's IndexAxisValueFormatter (chart library, not served here): the
 * label of a value is the label at its rounded index, or empty outside the labels.
 */
package com.github.mikephil.charting.formatter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class IndexAxisValueFormatter extends ValueFormatter {

    private final List<String> labels = new ArrayList<>();

    public IndexAxisValueFormatter() {
    }

    public IndexAxisValueFormatter(Collection<String> labels) {
        if (labels != null) {
            this.labels.addAll(labels);
        }
    }

    public String[] getValues() {
        return labels.toArray(new String[0]);
    }

    @Override
    public String getFormattedValue(float value) {
        int index = Math.round(value);
        return index >= 0 && index < labels.size() ? labels.get(index) : "";
    }
}
