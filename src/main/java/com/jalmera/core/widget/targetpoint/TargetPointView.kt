/*
 * Draws a fixed ring at the view center with a progress arc, plus a target dot placed by setData
 * from azimuth and pitch. Each onDraw checks whether the dot is near the center and reports that
 * to the OrientationProcessor. If the dot is near the center and the processor gives no guide
 * hint, onDraw starts a fill animation, and reaching 100% reports onTargetReached. A TILT or LIGHT
 * hint swaps the dot color (TILT also draws ticks), and any other state cancels the fill.
 * setViewConfig supplies colors and duration before drawing is meaningful.
 */
package com.jalmera.core.widget.targetpoint

import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.jalmera.core.AngleRanges
import com.jalmera.core.GuideHint
import com.jalmera.core.OrientationProcessor
import com.jalmera.core.TargetData
import com.jalmera.core.TargetPointProperties

internal class TargetPointView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var isConfigEnabled: Boolean = false
    private var targetPoint: TargetPointProperties? = null
    /**
     * Ranges 0 to 100 and is truncated from the animated float; it drives the progress sweep.
     */
    private var fillPercentage = 0
    /**
     * While true, the hover test ignores x and the dot is drawn on the horizontal center; the
     * first completed fill clears it.
     */
    internal var isCentered = true
    private var isRunning = false
    /**
     * Set when a fill starts and cleared only by the non-fill branch of onDraw, so it blocks
     * restarts and hides the dashed line until the target leaves or gets a hint.
     */
    private var isPending = false
    private var animator: ValueAnimator? = null
    /**
     * Maps percent to a sweep in degrees, e.g. 50 becomes 180.
     */
    private val currentPercentageToFill
        get() = (fillPercentage / 100.0 * 360).toFloat()
    private var targetViewListener: OrientationProcessor? = null
    private var duration: Long = 1500L
    internal var lowPassFilterAlphaListener: ((Float) -> Unit)? = null
    /**
     * Both stay 0 until setViewConfig; the paints below copy mainColor at construction, so they
     * start transparent.
     */
    private var mainColor: Int = 0
    private var secondaryColor: Int = 0

    private val targetPaint = Paint().apply {
        color = mainColor
        isAntiAlias = true
        style = Paint.Style.FILL
    }

    private val dashedPaint = Paint().apply {
        style = Paint.Style.STROKE
        isAntiAlias = true
        color = mainColor
        strokeWidth = 8f
        pathEffect = DashPathEffect(floatArrayOf(10f, 10f), 0f)
        strokeJoin = Paint.Join.ROUND
    }

    private val tickPaint = Paint().apply {
        style = Paint.Style.STROKE
        isAntiAlias = true
        color = Color.WHITE
        strokeWidth = 8f
        strokeJoin = Paint.Join.ROUND
    }

    private val guidePaint = Paint().apply {
        style = Paint.Style.STROKE
        isAntiAlias = true
        color = Color.WHITE
        alpha = 120
        strokeWidth = 8f
        strokeJoin = Paint.Join.ROUND
    }

    private val arcBounds = RectF()
    private val trackPaint = Paint().apply {
        style = Paint.Style.STROKE
        isAntiAlias = true
        color = mainColor
        strokeWidth = 8f
    }
    private val progressPaint = Paint().apply {
        style = Paint.Style.STROKE
        isAntiAlias = true
        color = Color.YELLOW
        strokeWidth = 8f
        strokeCap = Paint.Cap.ROUND
    }

    /**
     * Gives the direction from point 2 to point 1, normalized to [0, 360) degrees and returned in
     * radians; e.g. (0, -10) against (0, 0) gives -90°, then 270°, then 3π/2.
     */
    fun angleBetween(x1: Float, y1: Float, x2: Float, y2: Float): Double {
        var angle = Math.toDegrees(Math.atan2((y1 - y2).toDouble(), (x1 - x2).toDouble())).toFloat()
        if (angle < 0) angle += 360
        return Math.toRadians(angle.toDouble())
    }

    private fun onAnimationUpdate(animation: ValueAnimator) {
        this.fillPercentage = (animation.getAnimatedValue("percentage") as Float).toInt()
        // Relies on targetPoint being set, which holds once setData has run; isRunning stays true
        // after completion, so no new fill starts until onDraw resets it.
        if (fillPercentage == 100) {
            isCentered = false
            targetViewListener?.onTargetReached(targetPoint!!.orientationData)
        } else {
            isRunning = true
        }
        invalidate()
    }

    private fun startAnimation() {
        // onDraw calls this on every frame while hovered, so the guard keeps the animation from
        // restarting each frame.
        if (isRunning || isPending) return
        isPending = true
        isRunning = true
        val startAnimationObservableProperty = PropertyValuesHolder.ofFloat(
            "percentage", 0f, 100f
        )
        animator = ValueAnimator().apply {
            setValues(startAnimationObservableProperty)
            duration = this@TargetPointView.duration
            addUpdateListener { onAnimationUpdate(this) }
        }
        animator?.start()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (canvas == null) return

        val centerX = (width / 2).toFloat()
        val centerY = (height / 2).toFloat()
        // The ring radius is a fixed 100 px; the progress arc starts at 270° (top) and sweeps
        // clockwise.
        val radius = 100f
        arcBounds.set(centerX - radius, centerY - radius, centerX + radius, centerY + radius)
        canvas.drawArc(arcBounds, 0f, 360f, false, trackPaint)
        canvas.drawArc(arcBounds, 270f, currentPercentageToFill, false, progressPaint)

        targetPoint?.also { target ->
            val x = target.positionX
            val y = target.positionY

            val centerX2 = width / 2f
            val centerY2 = height / 2f
            val tolerance = 20f

            // && binds tighter than ||, so when isCentered is true x is ignored, while y must
            // always lie within 20 px of the center. E.g. with center (540, 960) and dot (600,
            // 970): centered it counts as hovered; uncentered the 60 px x offset fails.
            val targetHovered = (x > centerX2 - tolerance &&
                    x < centerX2 + tolerance &&
                    !isCentered || isCentered) &&
                    y > centerY2 - tolerance &&
                    y < centerY2 + tolerance

            targetViewListener?.onTargetHovered(
                targetHovered,
                target.orientationData
            )

            // Only a hovered target with no hint starts the fill.
            if (targetHovered && targetViewListener?.getGuideHint(target.orientationData) == null) {
                this.switchTargetColor(isOnTarget = false)
                startAnimation()
            } else {
                if (targetViewListener?.getGuideHint(target.orientationData) == GuideHint.TILT ||
                    targetViewListener?.getGuideHint(target.orientationData) == GuideHint.LIGHT
                ) {
                    this.switchTargetColor(isOnTarget = true)
                    if (targetViewListener?.getGuideHint(target.orientationData) == GuideHint.TILT) {
                        val angle = target.orientationData.tiltAngle()
                        val tickRadius = 120.0
                        val innerRadius = 80.0

                        // Ticks sit perpendicular to the tilt angle, on both sides of the ring.
                        drawTick(canvas, angle + 90.0, centerX2, centerY2)
                        drawTick(canvas, angle - 90.0, centerX2, centerY2)

                        // cos 90° is 0, so these guides stay on the vertical axis; this one runs
                        // from centerY-80 to centerY-120 (above), and the next one runs from
                        // centerY+80 to centerY+120 (below).
                        val x1 = centerX2 + Math.cos(Math.toRadians(90.0)) * innerRadius
                        val y1 = centerY2 + Math.sin(Math.toRadians(-90.0)) * innerRadius
                        val x2 = centerX2 + Math.cos(Math.toRadians(90.0)) * tickRadius
                        val y2 = centerY2 + Math.sin(Math.toRadians(-90.0)) * tickRadius
                        canvas.drawLine(x1.toFloat(), y1.toFloat(), x2.toFloat(), y2.toFloat(), guidePaint)

                        val x3 = centerX2 + Math.cos(Math.toRadians(90.0)) * innerRadius
                        val y3 = centerY2 + Math.sin(Math.toRadians(90.0)) * innerRadius
                        val x4 = centerX2 + Math.cos(Math.toRadians(90.0)) * tickRadius
                        val y4 = centerY2 + Math.sin(Math.toRadians(90.0)) * tickRadius
                        canvas.drawLine(x3.toFloat(), y3.toFloat(), x4.toFloat(), y4.toFloat(), guidePaint)
                    }
                } else {
                    this.switchTargetColor(isOnTarget = false)
                }

                // Any hint, or leaving the hover zone, clears the pending flag and resets an
                // active fill to zero.
                isPending = false
                if (isRunning) {
                    fillPercentage = 0
                    animator?.cancel()
                    isRunning = false
                }
            }

            val centerXDraw = width / 2f
            val centerYDraw = height / 2f

            // The dashed line goes from the point on the ring facing the target out to the dot,
            // and is drawn only when no fill is under way.
            if (fillPercentage == 0 && !isPending) {
                val angle = angleBetween(target.positionX, target.positionY, centerXDraw, centerYDraw)
                val arcRadius = 100.0

                val startX = centerXDraw + Math.cos(angle) * arcRadius
                val startY = centerYDraw + Math.sin(angle) * arcRadius

                canvas.drawLine(
                    startX.toFloat(),
                    startY.toFloat(),
                    target.positionX,
                    target.positionY,
                    dashedPaint
                )
            }

            if (!isCentered) {
                canvas.drawCircle(target.positionX, target.positionY, 80f, targetPaint)
            } else {
                canvas.drawCircle(centerXDraw, target.positionY, 80f, targetPaint)
            }
        }
    }

    /**
     * The outer end lies at radius 120; the inner end lies in the same direction (recomputed via
     * angleBetween) at radius 80, so each tick is 40 px long.
     */
    private fun drawTick(canvas: Canvas, angle: Double, centerX: Float, centerY: Float) {
        val tickRadius = 120.0
        val tickLength = 40.0
        val radians = Math.toRadians(angle)

        val x1 = centerX + Math.cos(radians) * tickRadius
        val y1 = centerY + Math.sin(radians) * tickRadius

        val rotatedAngle = angleBetween(x1.toFloat(), y1.toFloat(), centerX, centerY)
        val x2 = centerX + Math.cos(rotatedAngle) * (tickRadius - tickLength)
        val y2 = centerY + Math.sin(rotatedAngle) * (tickRadius - tickLength)

        canvas.drawLine(x2.toFloat(), y2.toFloat(), x1.toFloat(), y1.toFloat(), tickPaint)
    }

    private fun switchTargetColor(isOnTarget: Boolean) {
        when {
            // A color changes only when the paint holds the opposite configured color, so repeated
            // calls each frame are no-ops.
            isOnTarget && targetPaint.color == mainColor -> targetPaint.color = secondaryColor
            isOnTarget.not() && targetPaint.color == secondaryColor -> targetPaint.color = mainColor
        }
    }

    @Synchronized
    internal fun setData(targetData: TargetData) {
        // Horizontally, 30° of azimuth spans half the width. With width 1080, an azimuth of 15 in
        // tiltRange gives 540 + 15*1080/60 = 810, and 345 in panRange gives 540 - 270 = 270. Any
        // other azimuth places the dot at x 0.
        val newPositionX = targetData.destinationData.currentDestinationAzimuth
        val destinationX = when {
            newPositionX in AngleRanges.tiltRange -> {
                (width / 2) + (newPositionX * width / 2 / 30f)
            }
            newPositionX in AngleRanges.panRange -> {
                (width / 2) - ((360 - newPositionX) * width / 2 / 30f)
            }
            else -> 0f
        }
        val newPositionY = targetData.destinationData.currentDestinationPitch
        // Vertically, 60° of pitch spans half the height, with positive pitch moving the dot up.
        // With height 1920, a pitch of 30 gives 960 - 480 = 480. An out-of-range pitch gives y 0.
        val destinationY = if (newPositionY in AngleRanges.lowerTiltRange || newPositionY in AngleRanges.upperTiltRange) {
            (height / 2) - (newPositionY * height / 2 / 60f)
        } else {
            0f
        }

        targetPoint = TargetPointProperties(
            positionX = destinationX,
            positionY = destinationY,
            targetPointId = targetData.destinationData.hashCode(),
            orientationData = targetData.orientationData,
        )

        targetPoint?.let { targetProperty ->
            if (targetProperty.positionX > 0 && targetProperty.positionX < width) {
                lowPassFilterAlphaListener?.invoke(
                    getAlphaForLowPassFilter(
                        viewWidth = width.toFloat(),
                        longestTravelDistanceX = targetProperty.positionX
                    )
                )
            }
        }
        invalidate()
    }

    /**
     * Alpha rises linearly from 0.5 at the left edge to 0.8 at the center, then falls back to 0.5
     * at the right edge. With width 1080, x 270 gives 0.65, and x 810 gives -0.45 + 1.1 = 0.65.
     */
    private fun getAlphaForLowPassFilter(viewWidth: Float, longestTravelDistanceX: Float): Float {
        val centerX = viewWidth / 2
        var alpha = 0.5f
        if (longestTravelDistanceX in 0.0f..centerX) {
            alpha += 0.3f / centerX * longestTravelDistanceX
        } else if (longestTravelDistanceX in centerX..viewWidth) {
            alpha =
                -0.3f / centerX * longestTravelDistanceX + 1.6f - 0.5f
        }
        return alpha
    }

    // region Config
    internal fun setTargetViewListener(targetPointViewListener: OrientationProcessor) {
        // Without a listener every hint check sees null, so any hovered target fills and no
        // callbacks fire.
        this.targetViewListener = targetPointViewListener
    }

    fun setViewConfig(
        mainColor: Int,
        progressColor: Int,
        secondaryColor: Int,
        duration: Int? = null,
        isEnabled: Boolean = false,
    ) {
        // Stored only; no drawing path reads it.
        this.isConfigEnabled = isEnabled
        this.mainColor = mainColor
        this.secondaryColor = secondaryColor
        targetPaint.color = mainColor
        dashedPaint.color = mainColor
        trackPaint.color = mainColor
        progressPaint.color = progressColor
        // A null duration keeps the current one; the new value applies from the next started
        // animation, and nothing here triggers a redraw.
        duration?.let { this.duration = it.toLong() }
    }
    // endregion
}
