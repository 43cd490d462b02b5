/*
 * Gives every line data set the same fixed style, taking the line color from the caller and one
 * more color from app resources through the application instance. interval and customDayCount are
 * not used here; DefaultLineChart reads them from the first set to size its x axis.
 */
package com.jalvera.arch.ui.view.chart.line

import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineDataSet
import com.jalvera.R
import com.jalvera.base.ApiApplication
import com.jalvera.model.report.base.entity.DailyReportInterval

class DefaultLineDataSet(
    entries: List<Entry>?,
    label: String?,
    @ColorInt
    color: Int,
    val interval: DailyReportInterval? = null,
    var customDayCount: Long? = null
) : LineDataSet(entries, label) {

    private val context = ApiApplication.getInstance()

    init {
        X0(color)
        s1(color)
        u1(ContextCompat.getColor(context, R.color.H2))
        v(false)
        n(12f)
        p1(4f)
        v1(3f)
        w1(6f)
        setAxisDependency(YAxis.AxisDependency.LEFT)
        a(true)

        // Only LAST_7 and LAST_14 pass true to y1 and x1 and call q1(); every other interval,
        // including null, passes false.
        if (interval == DailyReportInterval.LAST_7 || interval == DailyReportInterval.LAST_14) {
            y1(true)
            x1(true)
            q1()
        } else {
            y1(false)
            x1(false)
        }
        k1(false)
    }
}
