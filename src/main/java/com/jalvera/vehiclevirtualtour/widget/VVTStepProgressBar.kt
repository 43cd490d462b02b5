/*
 * A horizontal row of rounded-rectangle steps is drawn from the painter objects held in steps,
 * along with a bitmap icon whose x position follows degree. advanceStep moves progress along: the
 * current index gets selectedStep, the previous index turns green, and currentCaptureStep goes up
 * by one. The first onDraw works out scale and leftOffset once and rebuilds the row. setDegree
 * then drives the moving icon, and each frame swaps painters behind or ahead of the icon's centre.
 * setNumberOfPoints must be called before the first draw, because stepCount is read when that
 * layout is built.
 */
package com.jalvera.vehiclevirtualtour.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.HapticFeedbackConstants
import android.view.View

import com.jalvera.vehiclevirtualtour.GreenStepPainter
import com.jalvera.vehiclevirtualtour.RedStepPainter
import com.jalvera.vehiclevirtualtour.RedTallStepPainter
import com.jalvera.vehiclevirtualtour.StepIconLoader
import com.jalvera.vehiclevirtualtour.StepItem
import com.jalvera.vehiclevirtualtour.StepProgressAdapterFactory
import com.jalvera.vehiclevirtualtour.StepProgressRingFactory
import com.jalvera.vehiclevirtualtour.StepProgressRingInitializer
import com.jalvera.vehiclevirtualtour.TranslucentStepPainter
import com.jalvera.vehiclevirtualtour.WhiteStepPainter

import java.util.LinkedList

import kotlin.math.abs

class VVTStepProgressBar
@JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    //region vars
    private var degree = 0f
    // Null until the first onDraw sets it, so dpToPx uses a factor of 1 before layout.
    var scale: Float? = null
    var leftOffset: Float? = null
    // Index of the step the next advanceStep call will select; only advanceStep changes it.
    var currentCaptureStep: Int = 0
        private set
    // advanceStep clears this, and while it is true onDraw skips all painter swapping.
    var stepsDirty: Boolean = false
    var stepCount: Int = 0
    var rotating: Boolean = false
    val steps = LinkedList<StepItem>()
    private val bitmap: Bitmap? by lazy(StepIconLoader(this))
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val selectedStep: WhiteStepPainter by lazy(StepProgressRingFactory(this))
    private val passSelectedStep: RedTallStepPainter by lazy(StepProgressAdapterFactory(this))
    private val tempStep: WhiteStepPainter by lazy(StepProgressRingInitializer(this))
    //endregion

    //region computedVal
    private val itemWidth: Float
        get() = (stepCount * tempStep.getSize().width) + ((stepCount - 1) * tempStep.bar.dpToPx(4f))

    // The density-converted value is multiplied by scale; for example, 4dp at density 2 with scale
    // 0.5 gives 4px.
    fun dpToPx(dp: Float) = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics) * (scale ?: 1f)
    //endregion

    //region methods
    fun advanceStep() {
        stepsDirty = false
        // rebuild the row unless some step is not yet marked as captured
        if (steps.all { it is GreenStepPainter }) {
            steps.clear()
            (0 until stepCount).forEach {
                steps.add(it, TranslucentStepPainter(this).place(it))
            }
        }
        steps[currentCaptureStep] = selectedStep.place(currentCaptureStep)
        if (currentCaptureStep > 0) {
            steps[currentCaptureStep - 1] = GreenStepPainter(this).place(currentCaptureStep-1)
        }
        currentCaptureStep++
        invalidate()
        performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // leftOffset doubles as a "layout done" flag, and nothing in this class resets it, so the
        // first measured width is kept.
        if (leftOffset == null) {
            // shrink the steps to fit the view and centre them horizontally
            scale = if (width < itemWidth) (width - dpToPx(32f)) / itemWidth else 1f
            leftOffset = (width - itemWidth) / 2f
            steps.clear()
            (0 until stepCount).forEach {
                steps.add(it, TranslucentStepPainter(this).place(it))
            }
            // keep the steps already advanced before the first draw
            if (currentCaptureStep > 0) {
                (0 until currentCaptureStep - 1).forEach {
                    steps[it] = GreenStepPainter(this).place(it)
                }
                steps[currentCaptureStep - 1] = selectedStep.place(currentCaptureStep - 1)
            }
        }

        steps.forEach {
            canvas.drawRoundRect(it.bounds, it.pivotX, it.pivotY, it.getPaint())
        }
        bitmap?.let {
            // degree 0 to 360 maps linearly across itemWidth, so with itemWidth 720 and degree 90
            // the offset is 180px; half the width difference is subtracted to centre the icon over
            // a step.
            val barDegreeOfZero = (itemWidth / 360) * degree + (leftOffset
                    ?: 0f) - abs(it.width - selectedStep.getSize().width) / 2
            val barStartPointX = barDegreeOfZero + selectedStep.bar.dpToPx(4f) / 2
            val driverDegreeOfZero = (leftOffset
                    ?: 0f) - abs(it.width - selectedStep.getSize().width) / 2
            val driverStartPointX = driverDegreeOfZero + selectedStep.bar.dpToPx(4f) / 2
            val barStartPointXDiff = driverStartPointX - abs(it.width - selectedStep.getSize().width) / 2
            // the icon at the start stays visible until the moving icon has passed it
            if (barStartPointX > driverStartPointX && barStartPointX > it.width + barStartPointXDiff || !rotating) {
                canvas.save()
                canvas.rotate(270f, driverStartPointX, selectedStep.getTop())
                canvas.drawBitmap(it, null, RectF(driverStartPointX, selectedStep.getTop(), barStartPointXDiff + it.width, selectedStep.getTop() + it.height), paint)
                canvas.restore()
            }
        }
        // Only setDegree sets rotating to true, and detaching from the window sets it back to
        // false.
        if (!rotating) {
            return
        }
        val rotateDegreeOfZero = (itemWidth / 360) * degree
        val rotatedBitmap = bitmap ?: return
        val barRotatedStartPointX = rotateDegreeOfZero + (leftOffset
                ?: 0f) - (abs(rotatedBitmap.width - selectedStep.getSize().width) / 2)
        val barRotatedEndPointX = barRotatedStartPointX + selectedStep.bar.dpToPx(4f) / 2
        val driverRotatedEndPointX = barRotatedEndPointX - (abs(rotatedBitmap.width - selectedStep.getSize().width) / 2)

        canvas.drawBitmap(rotatedBitmap, null, RectF(barRotatedEndPointX, (selectedStep.getTop() / 2), (driverRotatedEndPointX + rotatedBitmap.width), (rotatedBitmap.height + selectedStep.getTop() / 2)), paint)
        val selectedIconCenter = (barRotatedEndPointX + driverRotatedEndPointX + rotatedBitmap.width) / 2
        var shouldInvalidate = false
        if (!stepsDirty) {
            // The selected white step becomes the tall red one once the icon centre is more than a
            // gap plus a step width past its right edge.
            steps.lastOrNull { it is WhiteStepPainter }?.let {
                if (it.bar.dpToPx(4f) + it.getSize().width + (it.startX + it.getSize().width) < selectedIconCenter) {
                    val index = steps.indexOf(it)
                    steps[index] = passSelectedStep.place(index)
                    shouldInvalidate = true
                }
            }

            steps.lastOrNull { it is RedTallStepPainter }?.let { passed ->
                steps.filter { it is TranslucentStepPainter && it.startX + it.getSize().width < selectedIconCenter }.forEach {
                    val index = steps.indexOf(it)
                    steps[index] = RedStepPainter(
                        this
                    ).place(index)
                    shouldInvalidate = true
                }
                // Red steps now ahead of the centre revert to translucent, which handles the icon
                // moving backwards.
                steps.filter { it is RedStepPainter && it.startX + it.getSize().width > selectedIconCenter }.forEach {
                    val index = steps.indexOf(it)
                    steps[index] = TranslucentStepPainter(
                        this
                    ).place(index)
                    shouldInvalidate = true

                    // Once no plain red step is left, the tall red step is put back as the
                    // selected step.
                    if (steps.none { it is RedStepPainter }) {
                        val passedIndex = steps.indexOf(passed)
                        steps[passedIndex] = selectedStep
                    }
                }
            }

        }
        // A new frame is requested only when a painter changed, so each swap appears on the next
        // draw.
        if (shouldInvalidate) {
            invalidate()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        bitmap?.let {
            // Width is kept from super; height is the selected step's top plus its height plus the
            // icon height, and it is set only once the bitmap is available.
            setMeasuredDimension(measuredWidth, (selectedStep.getTop() + selectedStep.getSize().height + it.height).toInt())
        }
    }

    override fun onDetachedFromWindow() {
        rotating = false
        super.onDetachedFromWindow()
    }

    fun setDegree(newValue: Float) {
        degree = newValue
        rotating = true
        invalidate()
    }

    fun setNumberOfPoints(value: Int) {
        // Integer division, so 24 gives 15 steps; a value above 360 gives 0 steps and 0 throws
        // ArithmeticException.
        stepCount = 360 / value
    }
    //endregion

    companion object {
        // The shorter painters centre themselves on the selected step.
        @JvmStatic
        fun selectedStepOf(bar: VVTStepProgressBar): WhiteStepPainter = bar.selectedStep
    }
}
