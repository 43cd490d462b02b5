/*
 * Chart label formatter that shows each value as a whole number.
 */
package com.jalvera.feature.provehicle.components

import com.github.mikephil.charting.formatter.ValueFormatter

class IntToFloatValueFormatter : ValueFormatter() {

    override fun getFormattedValue(value: Float): String {
        // toInt truncates toward zero, so 3.9f gives "3" and -2.7f gives "-2".
        return value.toInt().toString()
    }
}
