/*
 * A banner that shows a message with a tinted icon and hides itself after a delay. showMessage and
 * showMessageWithDuration set the text and call showAlert. showAlert makes the view visible,
 * optionally plays an entrance animation, and unless sticky posts a hide through
 * setVisibleAnimated. displayDuration is shared state: a value set by showMessageWithDuration
 * stays for later alerts. Message, icon and tint can also come from XML attributes in init.
 */
package com.jalvera.arch.ui.view

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout

import com.jalvera.R
import com.jalvera.arch.util.extension.getColorOrZero
import com.jalvera.arch.util.extension.getDrawableOrNull
import com.jalvera.databinding.ViewTopAlertBinding

class TopAlertView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        /**
         * GONE, so a hidden alert takes no layout space.
         */
        const val hiddenVisibility = View.GONE
    }

    data class ViewData(
        var message: String? = null,
        var iconRes: Int? = null,
        @ColorRes var tintColorRes: Int? = null
    )

    /**
     * Declared before init, so the binding exists when init calls the setters.
     */
    val binding = ViewTopAlertBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Milliseconds, passed to postDelayed; defaults to 3000.
     */
    var displayDuration: Int = 3000

    init {
        attrs?.let { set ->
            val modeArr = context.theme.obtainStyledAttributes(set, R.styleable.M1, defStyleAttr, 0)
            setMessage(modeArr.getString(R.styleable.O1))
            // -1 is passed on when no icon attribute is set.
            setIcon(modeArr.getResourceId(R.styleable.N1, -1))
            // getColor returns a non-null Int, so Kotlin picks the private ColorInt overload and
            // applies the colour directly. R.color.p0 is the fallback.
            setTintColor(modeArr.getColor(R.styleable.P1, getColorOrZero(context, R.color.p0)))
            modeArr.recycle()
        }
    }

    private fun setTintColor(@ColorInt int: Int) {
        binding.icon.setColorFilter(int, PorterDuff.Mode.SRC_IN)
        binding.title.setTextColor(int)
    }

    /**
     * Both branches end hidden: false hides at once, while true plays R.anim.h for 450 ms and
     * hides when it ends.
     */
    fun setVisibleAnimated(visible: Boolean) {
        if (!visible) {
            visibility = hiddenVisibility
            return
        }
        val animation: Animation = AnimationUtils.loadAnimation(context, R.anim.h)
        animation.duration = 450
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(arg0: Animation?) {}
            override fun onAnimationRepeat(arg0: Animation?) {}
            override fun onAnimationEnd(arg0: Animation?) {
                visibility = hiddenVisibility
            }
        })
        startAnimation(animation)
    }

    fun showMessageWithDuration(message: String, animatedVisible: Boolean, duration: Int) {
        binding.title.setText(message)
        // Stored, so later showMessage calls reuse this duration.
        this.displayDuration = duration
        showAlert(animatedVisible, false)
    }

    fun showMessage(message: String, animatedVisible: Boolean, sticky: Boolean) {
        binding.title.setText(message)
        showAlert(animatedVisible, sticky)
    }

    fun showAlert(animatedVisible: Boolean, sticky: Boolean) {
        visibility = View.VISIBLE
        if (animatedVisible) {
            val animation: Animation = AnimationUtils.loadAnimation(context, R.anim.f)
            animation.duration = 450
            startAnimation(animation)
        }
        if (!sticky) {
            // The hide reuses animatedVisible. For example, showMessage(text, true, false) fades
            // in over 450 ms, then after 3000 ms plays the exit animation and becomes GONE.
            postDelayed({ setVisibleAnimated(animatedVisible) }, displayDuration.toLong())
        }
    }

    fun setIcon(@DrawableRes iconRes: Int?) {
        binding.icon.setImageDrawable(getDrawableOrNull(context, iconRes))
    }

    fun setMessage(message: String?){
        binding.title.text = message
    }

    /**
     * Resolves the colour resource through getColorOrZero before tinting the icon and title.
     */
    fun setTintColor(@ColorRes colorRes: Int?) = setTintColor(getColorOrZero(context, colorRes))
}
