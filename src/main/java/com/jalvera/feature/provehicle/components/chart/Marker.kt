/*
 * Shows a chart marker with the highlighted entry's y value as a whole number, placed centered
 * just above the touched point.
 */
package com.jalvera.feature.provehicle.components.chart

import android.content.Context
import androidx.appcompat.widget.AppCompatTextView
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import com.jalvera.feature.provehicle.R

class Marker(
    context: Context?
) : MarkerView(context, R.layout.view_chart_marker) {

    val valueView: AppCompatTextView = rootView.findViewById(R.id.markerValueText)

    override fun refreshContent(
        entry: Entry?,
        highlight: Highlight?
    ) {
        // A null entry and a y of exactly 0 both show "0"; other values are truncated toward zero,
        // so 12.9 shows "12".
        valueView.text = entry
            ?.takeIf { it.y != 0F }
            ?.y
            ?.toInt()
            ?.toString() ?: "0"

        // The base call runs after the text is set, so the view is measured with the new text
        // before getOffset uses its size.
        super.refreshContent(
            entry,
            highlight
        )
    }

    override fun getOffset(): MPPointF {
        val offset = super.getOffset()
        // For a 100×40 view with a zero base offset, this gives (-50, -56): centered, and 16 px
        // above the point.
        return MPPointF(
            offset.x - width / 2f,
            offset.y - height.toFloat() - 16F
        )
    }
}
