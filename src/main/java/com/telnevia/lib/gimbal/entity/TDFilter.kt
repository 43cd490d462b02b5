/*
 * Base for tracking-differentiator smoothers that update the shared `params` state in place on
 * each `filter` call. `fhan` computes a bounded acceleration toward the target from the tracking
 * error `x1`, the derivative `d`, the `rate` `r` and the step `h`.
 */
package com.telnevia.lib.gimbal.entity

import kotlin.math.abs
import kotlin.math.sqrt

/**
 * 微分跟踪平滑
 *
 * @property params FilterParams 滤波参数
 */
@Suppress("PropertyName")
abstract class TDFilter<T : FilterParams>(val params: T) {
    private fun smoothSign(x: Float, d: Float): Float {
        // Gives 1 when `-d <= x < d` and 0 otherwise, e.g. (1 - (-1)) shr 1 = 1 inside the band
        // and (1 - 1) shr 1 = 0 outside.
        return ((sign(x + d) - sign(x - d)) shr 1).toFloat()
    }

    private fun sign(x: Float): Int {
        return if (x >= 0) 1 else -1
    }

    fun fhan(x1: Float, d: Float, r: Float, h: Float): Float {
        // `d0 = r*h*h` divides `a` below, so a zero rate or step returns 0 instead.
        if (r == 0f || h == 0f) {
            return 0f
        }
        val d0: Float = r * h * h
        val hd: Float = h * d
        val y: Float = x1 + hd
        val a0: Float = sqrt(d0 * (d0 + 8f * abs(y)))
        // Outside the band |y| < d0, `a` takes the value of `a1`; inside the band, `a` becomes `hd
        // + y`, chosen through `sy`.
        val a1: Float = hd + sign(y) * (a0 - d0) * 0.5f
        val sy: Float = smoothSign(y, d0)
        val a: Float = (hd + y - a1) * sy + a1
        val sa: Float = smoothSign(a, d0)
        return -r * (a / d0 - sign(a)) * sa - r * sign(a)
    }

    /**
     * 滤波
     */
    abstract fun filter(input: Float)
}
