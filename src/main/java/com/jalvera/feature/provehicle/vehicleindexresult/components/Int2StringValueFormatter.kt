package com.jalvera.feature.provehicle.vehicleindexresult.components

import com.github.mikephil.charting.formatter.IndexAxisValueFormatter

class Int2StringValueFormatter(val labels: List<String>) : IndexAxisValueFormatter() {
    override fun getFormattedValue(value: Float): String {
        // The modulo wraps any axis index back into the label list, so index 7 with 5 labels shows
        // labels[2]; an empty list shows no label.
        if (labels.isEmpty()) return ""
        return labels[value.toInt() % labels.size]
    }
}
