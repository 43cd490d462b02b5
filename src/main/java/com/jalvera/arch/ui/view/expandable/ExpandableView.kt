/*
 * A collapsible LinearLayout: a header inflated from a binding sits on top, and the first
 * XML-declared child is the body that opens and closes when the header container is clicked. One
 * 0→1 ValueAnimator drives every transition; on each frame it re-measures the body and sets its
 * height to that fraction of the natural height, while rotating the start icon. Attributes are
 * read into title and icon in the constructor and applied to the header views only in
 * onFinishInflate, which must run before any click, since it also resolves contentLayout.
 */
package com.jalvera.arch.ui.view.expandable

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.jalvera.R
import com.jalvera.databinding.LayoutExpandableViewBinding

class ExpandableView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    private lateinit var contentLayout: ViewGroup
    /**
     * In milliseconds; it is copied into the animator when the animator is built, so changing this
     * field later does not change the duration.
     */
    private var animationDuration = 500L

    /**
     * Tracks whether the animator is running, so a click in mid-run reverses the current motion
     * instead of starting a new one.
     */
    private var animating = false
    var expanded = false
        private set

    var title: String? = null
    var icon: Drawable? = null

    val binding: LayoutExpandableViewBinding

    /**
     * Forward runs expand and reverse runs collapse; the start and end listeners keep animating in
     * step with the run.
     */
    private val animator: ValueAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
        duration = animationDuration
        addUpdateListener(::updateExpansion)

        addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                super.onAnimationStart(animation)
                animating = true
            }

            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                animating = false
            }
        })
    }

    /**
     * Content height is re-measured on every frame, so body changes during a run are picked up;
     * e.g. value 0.5 with a 400 px body gives height 200 and a 90° icon.
     */
    private fun updateExpansion(valueAnimator: ValueAnimator) {
        val value = valueAnimator.animatedValue as Float
        val contentHeight = contentLayout.measureContentHeight()

        contentLayout.apply {
            val layoutParams = layoutParams
            layoutParams.height = (value * contentHeight).toInt()
            setLayoutParams(layoutParams)
        }

        binding.startIcon.rotation = 180 * value
    }

    init {
        val inflater = LayoutInflater.from(context)
        // Attaching here, in the constructor, puts the header at index 0 before the inflater adds
        // the XML children.
        binding = LayoutExpandableViewBinding.inflate(inflater, this, true)

        if (attrs != null) {
            context.obtainStyledAttributes(
                attrs,
                R.styleable.P,
                0, 0
            ).apply {
                title = getString(R.styleable.R)
                val iconResId = getResourceId(R.styleable.Q, 0)
                // A resource id of 0 means the attribute is absent, and icon stays null.
                if (iconResId != 0) icon = ContextCompat.getDrawable(context, iconResId)
            }.recycle()
        }
    }

    /**
     * In mid-run, reverse() turns the current motion around from its present fraction and the flag
     * flips; when idle, an expanded view plays backward from 1 and a collapsed one plays forward
     * from 0.
     */
    private fun toggleExpansion(view: View) {
        expanded = if (animating) {
            animator.reverse()
            !expanded
        } else {
            if (expanded) {
                animator.reverse()
                false
            } else {
                animator.start()
                true
            }
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        orientation = VERTICAL

        // the child at index 1 holds the content that is expanded and collapsed
        contentLayout = getChildAt(1) as ViewGroup

        binding.apply {
            titleText.text = title
            if (icon != null) {
                endIcon.apply {
                    visibility = View.VISIBLE
                    setImageDrawable(icon)
                }
            } else {
                endIcon.visibility = View.GONE
            }

            // expanded starts false, so a freshly inflated view collapses its body to height 0 and
            // resets the icon.
            if (expanded) {
                startIcon.rotation = 180f
            } else {
                this@ExpandableView.contentLayout.apply {
                    val layoutParams = layoutParams
                    layoutParams.height = 0
                    setLayoutParams(layoutParams)
                }
                startIcon.rotation = 0f
            }

            container.setOnClickListener(::toggleExpansion)
        }
    }
}
