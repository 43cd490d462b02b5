/*
 * Counts down once per second on the gimbal operation's countdown view, then hides that view, runs
 * the optional callback and only afterwards starts the gimbal operation.
 */
package com.jalmera.core

import android.os.CountDownTimer
import android.view.View
import com.jalmera.core.view.operation.gimbal.RevtViewGimbalOperation

/**
 * ⏱ تایمر شمارش معکوس
 *
 * - TextView نمایش ثانیه‌ها
 * - مدیریت CountDownTimer
 */

internal class GimbalCountdownTimer(
    private var seconds: Int,
    private val operation: RevtViewGimbalOperation,
    private val onTick: (() -> Unit)?,
    millisInFuture: Long
) : CountDownTimer(millisInFuture, 1000L) {

    override fun onTick(millisUntilFinished: Long) {
        // Decrements before displaying, so the first number shown is one below the starting
        // seconds.
        seconds--
        operation.countdownView.value.text = seconds.toString()
    }

    override fun onFinish() {
        operation.countdownView.value.visibility = View.GONE
        onTick?.invoke()
        operation.gimbalOperation?.onStart()
    }
}
