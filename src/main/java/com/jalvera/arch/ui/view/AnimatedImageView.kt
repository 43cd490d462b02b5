/*
 * A ConstraintLayout that shows an image with a caption and slides the caption in the first time
 * each animation type is bound. bind applies the model to the inflated binding, updates the
 * per-type animation flags, and shows the view unless in landscape. It also sets the click
 * listener. Bottom margins come from fixed dp values or from dimension resources converted back to
 * dp, and are always applied in pixels.
 */
package com.jalvera.arch.ui.view

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.transition.Slide
import androidx.transition.TransitionManager
import com.jalvera.R
import com.jalvera.databinding.ViewAnimatedImageBinding

open class AnimatedImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var mapShown = false
    private var listShown = false
    private var animationType = AnimationType.LIST
    private val defaultMargin = 32
    private val minorMargin = 64
    /**
     * The resource dimension is in pixels, converted to dp and increased by 16dp; at density 2.0 a
     * 48px dimension gives 24 + 16 = 40dp, later applied as 80px.
     */
    private val classifiedItemMargin = pxToDp(resources.getDimension(R.dimen.r)) + (defaultMargin / 2)
    private val estateItemMargin = pxToDp(resources.getDimension(R.dimen.q)) + (defaultMargin / 2)

    private val orientation get() = resources.configuration.orientation

    private val binding =
        ViewAnimatedImageBinding.inflate(LayoutInflater.from(context), this, true)

    open fun dpToPx(dp: Float): Int {
        val density = resources.displayMetrics.density
        return (dp * density).toInt()
    }

    /**
     * Integer conversion truncates toward zero, so 45px at density 2.0 gives 22dp, not 22.5.
     */
    open fun pxToDp(px: Float): Int {
        val density = resources.displayMetrics.density
        return (px / density).toInt()
    }

    fun hide() {
        visibility = GONE
    }

    open fun animateHide() {
        val transition = Slide(Gravity.END)
        // Starting the delayed transition before changing caption visibility makes that change
        // animate as a slide toward the end edge.
        TransitionManager.beginDelayedTransition(binding.container, transition)
        binding.caption.visibility = View.GONE
    }

    open fun animateShow() {
        val transition = Slide(Gravity.END)
        TransitionManager.beginDelayedTransition(binding.container, transition)
        binding.caption.visibility = View.VISIBLE
    }

    fun show() {
        visibility = VISIBLE
    }

    fun bind(
        model: AnimatedImageViewUIModel?,
        clickListener: ClickListener
    ) {
        applyUIModel(model)
        updateAnimationFlags(model)
        setVisibility(true)
        setOnClickListener(clickListener)
    }

    /**
     * Requires the view to already have MarginLayoutParams, or the cast throws. The margin is
     * given in dp and converted to px. Reassigning layoutParams makes the change take effect.
     */
    private fun applyBottomMargin(margin: Int) {
        with(layoutParams as ViewGroup.MarginLayoutParams) {
            setMargins(0, 0, 0, dpToPx(margin.toFloat()))
            layoutParams = this
        }
    }

    fun setClassifiedItemMargin() {
        applyBottomMargin(classifiedItemMargin)
    }

    fun setDefaultMargin() {
        applyBottomMargin(defaultMargin)
    }

    fun setEstateItemMargin() {
        applyBottomMargin(estateItemMargin)
    }

    fun setMinorMargin() {
        applyBottomMargin(minorMargin)
    }

    private fun applyUIModel(model: AnimatedImageViewUIModel?) {
        model?.run {
            this@AnimatedImageView.animationType = this.animationType
            binding.image.setImageResource(this.imageResId)
            binding.caption.text = this.title
            binding.caption.setTextAppearance(context, R.style.J)
        }
    }

    /**
     * Set on the binding root rather than on this view. The tapped View is passed along but
     * notifyClick ignores it.
     */
    fun setOnClickListener(clickListener: ClickListener) {
        binding.root.setOnClickListener {
            notifyClick(clickListener, it)
        }
    }

    /**
     * Landscape always hides the view. In portrait, true shows it and false leaves the visibility
     * unchanged.
     */
    fun setVisibility(visibility: Boolean) {
        when {
            orientation == Configuration.ORIENTATION_LANDSCAPE -> hide()
            visibility -> show()
        }
    }

    /**
     * Each type animates only on its first bind because the flags are never reset here. A null
     * model or another type skips the animation.
     */
    private fun updateAnimationFlags(model: AnimatedImageViewUIModel?) {
        when (model?.animationType) {
            AnimationType.LIST -> {
                if (listShown.not()) {
                    animateShow()
                }
                listShown = true
            }

            AnimationType.MAP -> {
                if (mapShown.not()) {
                    animateShow()
                }
                mapShown = true
            }

            else -> {
                // Do nothing
            }
        }
    }

    companion object {
        private fun notifyClick(mClickListener: ClickListener, v: View) {
            mClickListener.onClick()
        }
    }
}
