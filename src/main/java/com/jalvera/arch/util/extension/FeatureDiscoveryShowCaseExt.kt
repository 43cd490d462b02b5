/*
 * Attention animations for views. A background color pulse keeps its animator in the view's tag,
 * so the cancel functions can find and stop it, and an ImageView can get a horizontal shake.
 */
package com.jalvera.arch.util.extension

import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.graphics.Color
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.recyclerview.widget.RecyclerView

/**
 * childIndex counts the RecyclerView's attached child views, not adapter positions. An index with
 * no attached child throws NullPointerException.
 */
fun RecyclerView.animateChildBackgroundColor(childIndex: Int, @ColorRes targetColorRes: Int) {
    val childView = getChildAt(childIndex)
    childView.animateBackgroundColor(targetColorRes)
}

fun ImageView.startShakeAnimation() {
    // Slides from 50 px to the right back to its place, reversing forever until the animation is
    // cleared.
    val shakeAnimation = TranslateAnimation(50f, 0f, 0f, 0f).apply {
        duration = 700 // Animasyon süresi (ms cinsinden)
        repeatCount = Animation.INFINITE // Sonsuz tekrar
        repeatMode = Animation.REVERSE // Yön değişimi için
    }
    startAnimation(shakeAnimation)
}

fun View.animateBackgroundColor(@ColorRes targetColorRes: Int) {
    // Each 1500 ms cycle goes transparent, then the target color, then transparent. ArgbEvaluator
    // blends each color channel, where plain int interpolation would pass through unrelated
    // colors.
    val animator = ObjectAnimator.ofInt(
        this,
        "backgroundColor",
        Color.TRANSPARENT,
        resources.getColor(targetColorRes),
        Color.TRANSPARENT,
    )

    // Replaces any tag the view held; cancelBackgroundAnimation reads the animator back from it.
    tag = animator

    animator.duration = 1500
    animator.setEvaluator(ArgbEvaluator())
    animator.repeatMode = ValueAnimator.REVERSE
    animator.repeatCount = ValueAnimator.INFINITE
    animator.start()
}

fun RecyclerView.cancelChildAnimation(childIndex: Int) {
    val childView = getChildAt(childIndex)
    childView.cancelBackgroundAnimation()
}

fun View.cancelBackgroundAnimation() {
    if (tag !is ObjectAnimator) return
    (tag as ObjectAnimator).apply {
        // end() sets the final keyframe, transparent, before cancel(). The tag still holds the
        // animator afterwards.
        end()
        cancel()
    }
}
