/*
 * View-layer helpers for text styling, chart setup, inflation, disabling input, listeners, and
 * simple visibility or animation changes. The text helpers build SpannableStrings and assign them
 * back to the TextView. colorizeText delegates to setColorSpan, and loadImageBeforeText defers
 * applyLeadingMargin until the ImageView has been laid out. The listener helpers wrap lambdas in
 * ViewPager2, RecyclerView and click callbacks, and none of the functions keeps state of its own
 * between calls.
 */
package com.jalvera.arch.util.extension

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Color
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.LeadingMarginSpan
import android.text.style.URLSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.google.android.material.textfield.TextInputLayout
import com.jalvera.R
import com.jalvera.arch.ui.view.chart.BarChartValueFormatter
import com.jalvera.arch.util.image.DefaultImageRequest
import com.jalvera.arch.util.image.ImageLoader

fun TextView.colorizeText(coloredSpanBeginTextPartStart: String, color: Int) {
    text?.let { textToColorize ->
        if (text.isEmpty()) return
        val spannable = SpannableString(textToColorize).setColorSpan(
            coloredSpanBeginTextPartStart,
            color
        )
        text = spannable
    }
}

/**
 * Configures both axes, hides the right axis, legend and description, and turns off scaling and
 * pinch zoom.
 */
fun BarChart.setupBarChart(barData: BarData) {
    xAxis.apply {
        position = XAxis.XAxisPosition.BOTTOM
        P(false)
        S(1f)
        h(ContextCompat.getColor(context, R.color.z))
        J(ContextCompat.getColor(context, R.color.z))
    }

    axisLeft.apply {
        setLabelCount(5, false)
        s0(20f)
        M(0f)
        P(true)
        h(ContextCompat.getColor(context, R.color.z))
        J(ContextCompat.getColor(context, R.color.z))
    }

    axisRight.isEnabled = false
    // Data must be assigned before the entryCount check below, which reads it back through the
    // chart's data property.
    data = barData
    setBorderWidth(0.5f)
    setBorderColor(Color.rgb(154, 161, 169))
    description.isEnabled = false
    setDrawGridBackground(false)
    setDrawBarShadow(false)
    setFitBars(true)
    setScaleEnabled(false)
    legend.isEnabled = false
    setDrawBorders(true)
    setMaxVisibleValueCount(60)
    setPinchZoom(false)

    // With fewer than three entries, for example two, the bar width is set to 0.25 x-axis units;
    // three or more keep the BarData default.
    if (data.entryCount < 3) {
        data.barWidth = 0.25f
    }

    // Each data set gets its own BarChartValueFormatter instance.
    barData.dataSets.forEach {
        it.valueFormatter = BarChartValueFormatter()
    }
}

/**
 * With attachToRoot false, the parent supplies layout params but the caller must add the binding's
 * root itself.
 */
fun ViewGroup.inflateBinding(layoutRes: Int): ViewDataBinding {
    return DataBindingUtil.inflate(
        LayoutInflater.from(context),
        layoutRes,
        this,
        false
    )
}

fun EditText.removeEditTextBackground() {
    // Padding is captured before the background is cleared and reapplied afterwards, so the field
    // keeps its original insets.
    val paddingBottom = paddingBottom
    val paddingTop = paddingTop
    val paddingLeft = paddingLeft
    val paddingRight = paddingRight
    background = null
    setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
}

fun EditText.clearEditTextStyle() {
    removeEditTextBackground()
    setCompoundDrawables(null, null, null, null) // Remove compound drawables
}

fun ViewGroup.disableViewGroupInteraction() {
    // Walks only the children and recurses into nested ViewGroups; the receiver itself stays
    // clickable and focusable.
    for (i in 0 until childCount) {
        val child: View = getChildAt(i)
        child.isClickable = false
        child.isFocusable = false
        child.isFocusableInTouchMode = false
        if (child is EditText) {
            child.isCursorVisible = false
        }
        child.setOnClickListener(null)
        (child as? ViewGroup)?.disableViewGroupInteraction()
    }
}

fun TextInputLayout.disableHintAnimation() {
    isHintAnimationEnabled = false
}

/**
 * Uses system display metrics, so no Context is needed; 10 dp on a density-2.0 display gives 20.5.
 */
fun dpToPx(value: Int): Float =
    value * Resources.getSystem().displayMetrics.density + 0.5f

fun View.setGone() {
    visibility = View.GONE
}

fun ViewGroup.inflateView(layoutRes: Int): View {
    // Like inflateBinding, this uses the parent for layout params without attaching the view.
    return LayoutInflater.from(context).inflate(
        layoutRes,
        this,
        false
    )
}

fun ViewPager2.setOnPageChangedListener(pageChange: (Int) -> Unit) {
    registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
            // Fires on every scroll callback, not once per page change, and passes the index of
            // the first page being displayed.
            pageChange.invoke(position)
        }
    })
}

fun RecyclerView.setOnScrolledDownListener(scrolled: () -> Unit) {
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // Only a positive dy, meaning scrolling toward the end of the list, triggers the
            // callback, and it does so on each such scroll event.
            if (dy > 0) {
                scrolled.invoke()
            }
        }
    })
}

fun TextView.removeUnderlineFromLinks() {
    // The text is copied into a new SpannableString with its spans, so the link spans can be found
    // and overlaid.
    val spannable = SpannableString(text)
    spannable.getSpans(0, spannable.length, URLSpan::class.java).forEach { span ->
        val url = span.url
        // A URLSpan subclass with the same url covers the same range and keeps the link, but turns
        // underlining off after the parent's draw state is applied.
        spannable.setSpan(object : URLSpan(url) {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }
        }, spannable.getSpanStart(span), spannable.getSpanEnd(span), 0)
    }
    text = spannable
}

fun CardView.flattenCard() {
    // Clears elevation, corner radius, padding and background color, so the card draws like a
    // plain container.
    cardElevation = 0f
    elevation = 0f
    radius = 0f
    background = null
    setContentPadding(0, 0, 0, 0)
    setCardBackgroundColor(
        ColorStateList.valueOf(
            ContextCompat.getColor(
                context,
                android.R.color.transparent
            )
        )
    )
}

fun View.setOnSingleClickListener(block: () -> Unit) {
    setOnClickListener(OnSingleClickListener(block))
}

fun TextView.loadImageBeforeText(imageView: ImageView, url: String?) {
    if (url.isNullOrBlank().not()) {
        ImageLoader.load(
            imageView,
            DefaultImageRequest.Builder(url.orEmpty())
                .clearPlaceholderResId()
                .build()
        )
        imageView.visibility = View.VISIBLE
        // The leading space gives the margin span a first character to attach to.
        val spannableString = SpannableString(" $text")
        // Posting waits until the ImageView is laid out, because its width sets the margin and is
        // 0 before layout.
        imageView.post {
            spannableString.applyLeadingMargin(imageView, this)
        }
    } else {
        imageView.visibility = View.GONE
    }
}

fun SpannableString.applyLeadingMargin(imageView: ImageView, textView: TextView) {
    // The span covers only the first character; it indents the first line by the image width, and
    // later lines by 0.
    setSpan(
        LeadingMarginSpan.Standard(imageView.width, 0),
        0,
        1,
        0
    )
    textView.text = this
}

fun View.setVisible() {
    visibility = View.VISIBLE
}

fun View.postStartAnimation(context: Context, delay: Long) {
    // The fade starts after delay milliseconds through the view's message queue.
    postDelayed({ startFadeAnimation(context) }, delay)
}

fun View.startFadeAnimation(context: Context) {
    startAnimation(AnimationUtils.loadAnimation(context, R.anim.c))
}
