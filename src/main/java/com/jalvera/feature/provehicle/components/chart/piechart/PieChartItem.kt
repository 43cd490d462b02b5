/*
 * Renders a pie chart of the given models with a hand-built legend below it. The chart is an
 * MPAndroidChart PieChart hosted through AndroidView: createPieChart builds the view, and
 * bindChartData fills it from the same models on each update pass. The legend column reads the
 * same vararg models, so each slice and its legend row share order, color and value.
 */
package com.jalvera.feature.provehicle.components.chart.piechart

import android.content.Context
import android.graphics.Typeface
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.ixterio.theme.SColor

@Composable
internal fun PieChartItem(vararg data: PieChartUIModel, modifier: Modifier = Modifier) {
    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // The factory runs once for the view, while update runs after it and again on
        // recomposition, so the chart is rebound from the current models each time.
        AndroidView(
            modifier = modifier,
            factory = ::createPieChart,
            update = { bindChartData(data, it) }
        )
        Column(
            modifier = Modifier
                .wrapContentWidth()
                .align(Alignment.CenterHorizontally),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start
        ) {
            data.forEach { model ->
                Row(
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The outer spacers and the 3-to-1 title/value weights split the row's spare
                    // width, giving a title three times the share of its value.
                    Spacer(modifier = Modifier.weight(1f))
                    Box(
                        modifier = Modifier
                            .background(
                                color = model.color,
                                shape = RoundedCornerShape(2.dp)
                            )
                            .size(12.dp),
                    )
                    Text(
                        modifier = Modifier.weight(3f),
                        text = model.title,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium,
                        color = SColor.Primitive.titleText,
                    )
                    // Shows the raw float with a leading percent sign and no rounding, so a value
                    // of 25f renders as "%25.0".
                    Text(
                        modifier = Modifier.weight(1f),
                        text = "%${model.value}",
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold,
                        color = SColor.Primitive.valueText,
                    )
                    Spacer(modifier = Modifier.weight(1f))
                }
            }
        }
    }
}

private fun createPieChart(it: Context) = PieChart(it)

private fun bindChartData(
    models: Array<out PieChartUIModel>,
    chart: PieChart
) {
    // A fresh PieData is built on every bind, so no entries from an earlier model set carry over.
    val data = PieData()
    PieDataSet(arrayListOf(), "").run {
        // Entries and colors both walk the models in the same order, so the Nth slice gets the Nth
        // model's color.
        models.forEach { b1(PieEntry(it.value)) }
        Y0(models.map { it.color.toArgb() })
        v(true)
        I(SColor.Global.white.toArgb())
        n(14f)
        setValueTypeface(Typeface.DEFAULT_BOLD)
        setValueFormatter(object : ValueFormatter() {
            // Slice labels use the same leading-percent format as the legend text.
            override fun getFormattedValue(value: Float): String = "%$value"
        })
        data.D(this)
        data.v(true)
    }

    // The chart's own description and legend are off because PieChartItem draws its own legend;
    // with touch off, slices don't react to taps.
    chart.run {
        setHoleColor(SColor.Global.holeBackground.toArgb())
        setTransparentCircleAlpha(0)
        description.setEnabled(false)
        legend.setEnabled(false)
        setNoDataText("Yeterli veri yok")
        setTouchEnabled(false)
        setData(data)
    }

}
