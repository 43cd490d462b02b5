/*
 * Scales its image from the top-left corner with a matrix. While the soft keyboard is accepting
 * text, the image fits the view's width; otherwise it fits the height. The scale is recomputed
 * before each frame change and after each layout. Every constructor casts the context to
 * BaseActivity to get the input method manager, so the view must be created with such an activity.
 */
package com.jalvera.arch.ui.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.inputmethod.InputMethodManager

import androidx.appcompat.widget.AppCompatImageView
import androidx.compose.runtime.internal.StabilityInferred

import com.jalvera.base.BaseActivity

/**
 * A simple image view which responsible for image scaling by avoiding keyboard-triggered resize.
 */
@StabilityInferred(parameters = 0)
class ScaleableImageView : AppCompatImageView {

    private val inputMethodManager: InputMethodManager

    constructor(context: Context) : super(context) {
        inputMethodManager = context.let {
            (it as BaseActivity<*>).getSystemService(
                Activity.INPUT_METHOD_SERVICE
            )
        }.run { this as InputMethodManager }
        // The MATRIX scale type is what lets the matrix set in setMatrix take effect.
        scaleType = ScaleType.MATRIX
    }

    private fun setMatrix(scale: Float) {
        imageMatrix.setScale(scale, scale, 0f, 0f)
    }

    /**
     * With the keyboard up, a 1080-pixel-wide view and a 540-pixel-wide drawable give a scale of
     * 2.0. With it down, the height ratio is used instead, so the other axis may be cropped or
     * left with empty space.
     */
    fun computeScale(): Float {
        return if (inputMethodManager.isAcceptingText) {
            this.width.toFloat().div(drawable.intrinsicWidth)
        } else {
            this.height.toFloat().div(drawable.intrinsicHeight)
        }
    }

    fun updateScale() {
        // Without a drawable there are no intrinsic sizes to divide by, so the matrix is left
        // unchanged.
        if (drawable == null) {
            return
        }
        setMatrix(computeScale())
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        updateScale()
    }

    override fun setFrame(left: Int, top: Int, right: Int, bottom: Int): Boolean {
        // Runs before super.setFrame, so it uses the size from before the new frame is applied;
        // onLayout then recomputes with the new size.
        updateScale()
        return super.setFrame(left, top, right, bottom)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inputMethodManager = context.let {
            (it as BaseActivity<*>).getSystemService(
                Activity.INPUT_METHOD_SERVICE
            )
        }.run { this as InputMethodManager }
        scaleType = ScaleType.MATRIX
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        inputMethodManager = context.let {
            (it as BaseActivity<*>).getSystemService(
                Activity.INPUT_METHOD_SERVICE
            )
        }.run { this as InputMethodManager }
        scaleType = ScaleType.MATRIX
    }
}
