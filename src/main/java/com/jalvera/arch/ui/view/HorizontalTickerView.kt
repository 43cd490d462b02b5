/*
 * Lays out a fixed number of inflated item views across its width at equal spacing, with the first
 * at the left edge. The count and the item layout come from styled attributes, defaulting to 6 and
 * a built-in layout. The items are added once, after a short delay that lets the width be
 * measured.
 */
package com.jalvera.arch.ui.view

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout

import androidx.compose.runtime.internal.StabilityInferred

import com.jalvera.R
import com.jalvera.arch.util.extension.inflateView

/**
 * Custom view to show multiple items between two fixed point by distributing proportionally.
 */
@StabilityInferred(parameters = 0)
class HorizontalTickerView : FrameLayout {
    companion object {
        private val defaultLayoutId = R.layout.ml
    }

    private var itemLayoutId: Int = defaultLayoutId
    private var itemCount: Int = 6

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {

        attrs?.let {
            val typedArray: TypedArray = context.theme.obtainStyledAttributes(
                it, R.styleable.e0,
                defStyle, 0
            )
            // Read before the delayed populateItems runs, so values set in XML decide how many
            // items are created.
            itemCount = typedArray.getInteger(R.styleable.f0, 6)
            itemLayoutId = typedArray.getResourceId(R.styleable.g0, defaultLayoutId)
            typedArray.recycle()
        }

        // Delayed so that the measured width is known when the items are added
        postDelayed({
            populateItems()
        }, 300)
    }

    private fun populateItems() {
        val width: Int = measuredWidth
        // Needs an itemCount of at least 2, since 1 makes the divisor zero. With width 500 and 6
        // items, spacing is 100 and the items start at 0, 100, 200, 300, 400 and 500.
        val spacing: Int = width / (itemCount - 1)
        for (index in 1..itemCount) {
            val childView: View = createItemView(index, spacing)
            addView(childView)
        }
    }

    fun createItemView(index: Int, spacing: Int): View {
        val view: View = this.inflateView(itemLayoutId)
        applyLayoutParams(view, Gravity.START, spacing * (index - 1))
        return view
    }

    fun applyLayoutParams(view: View, gravity: Int, leftMargin: Int) {
        // The margin is applied only when the inflated view already carries layout params;
        // otherwise the view is added unchanged with no offset.
        view.layoutParams?.let { oldParams ->
            val layoutParams = LayoutParams(oldParams.width, oldParams.height, gravity)
            layoutParams.leftMargin = leftMargin
            view.layoutParams = layoutParams
        }
    }
}
