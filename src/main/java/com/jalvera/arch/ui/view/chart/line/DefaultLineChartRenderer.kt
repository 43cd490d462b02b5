/*
 * Extends the library's line chart renderer so that, after the normal pass, each highlighted entry
 * gets a larger circle drawn from a cached bitmap. The bitmap is built by the inner cache class
 * with the renderer's inherited paints and kept per data set in imageCaches, so after the first
 * successful render it is reused. Each highlight's position is mapped through its set's
 * transformer and the bitmap is centered there.
 */
package com.jalvera.arch.ui.view.chart.line

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.renderer.LineChartRenderer
import com.github.mikephil.charting.utils.ViewPortHandler

class DefaultLineChartRenderer(
    private val chart: LineChart,
    animator: ChartAnimator?,
    viewPortHandler: ViewPortHandler?
) : LineChartRenderer(chart, animator, viewPortHandler) {

    /**
     * renderCircleBitmaps creates one bitmap per entry, colored by S(i), and keeps the last in
     * bitmap. A0() and V(), scaled by scaleFactor, serve as the outer and hole radii. The side is
     * 2.1 times the outer radius: A0() of 5 at scale 1.4 gives radius 7, a 14 px bitmap (14.7
     * truncated) and a circle centered at (7, 7).
     */
    private inner class DefaultDataSetImageCache {
        var bitmap: Bitmap? = null
        private val path = Path()

        fun renderCircleBitmaps(dataSet: ILineDataSet, scaleFactor: Float) {
            val entryCount = dataSet.z()
            val circleRadius = dataSet.A0() * scaleFactor
            val holeRadius = dataSet.V() * scaleFactor
            for (i in 0 until entryCount) {
                val circleBitmap =
                    Bitmap.createBitmap(
                        (circleRadius * 2.1).toInt(), (circleRadius * 2.1).toInt(),
                        Bitmap.Config.ARGB_4444
                    )
                val canvas = Canvas(circleBitmap)
                bitmap = circleBitmap
                circlePaint.color = dataSet.S(i)
                path.reset()
                canvas.drawCircle(circleRadius, circleRadius, circleRadius, circlePaint)
                canvas.drawCircle(circleRadius, circleRadius, holeRadius, innerCirclePaint)
                canvas.drawPath(path, circlePaint)
            }
        }

        /**
         * Stays true until renderCircleBitmaps has run on a set with at least one entry.
         */
        val isEmpty: Boolean
            get() = bitmap == null
    }

    /**
     * Keyed by data set instance, so each set keeps its bitmap across frames.
     */
    private val imageCaches = HashMap<ILineDataSet, DefaultDataSetImageCache>()

    override fun c(c: Canvas) {
        super.c(c)

        // With no highlights only the normal pass is drawn.
        val indices = chart.highlighted ?: return
        val phaseY = b.f()

        val dataSets = i.lineData.h()
        // enlarged circle radius per data set for highlighted entries
        val radiuses = FloatArray(dataSets.size)
        for (i in 0 until dataSets.size) {
            radiuses[i] = (dataSets[i] as ILineDataSet).A0() * 1.4f
        }

        val pts = FloatArray(2)
        // d() of each highlight picks both the data set and its entry in radiuses. That radius
        // uses the same 1.4 factor passed to renderCircleBitmaps, so subtracting it from the
        // mapped point centers the bitmap on the entry.
        for (high in indices) {
            val set = i.lineData
                .f(high.d()) as ILineDataSet

            val trans = chart.d(set.n0())

            if (set.U()) {
                val e = set.t0(high.h(), high.j())

                // Only entries accepted by h(e, set) are drawn; each set's cache is created on
                // first use.
                if (h(e, set)) {
                    // get the cache
                    var cache: DefaultDataSetImageCache?
                    if (imageCaches.containsKey(set)) {
                        cache = imageCaches[set]
                    } else {
                        cache = DefaultDataSetImageCache()
                        imageCaches[set] = cache
                    }
                    // Any exception while rendering or drawing is printed and only that highlight
                    // is skipped.
                    try {
                        if (cache!!.isEmpty) {
                            cache.renderCircleBitmaps(set, 1.4f)
                        }

                        pts[0] = e.f()
                        pts[1] = e.c() * phaseY

                        trans.k(pts)

                        c.drawBitmap(
                            cache.bitmap!!,
                            pts[0] - radiuses[high.d()],
                            pts[1] - radiuses[high.d()],
                            circlePaint
                        )
                    } catch (x: Exception) {
                        x.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * Readable names for the inherited paints j and c used by the cache class.
     */
    private val innerCirclePaint: Paint
        get() = j
    private val circlePaint: Paint
        get() = c
}
