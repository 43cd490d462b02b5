/*
 * Wraps an inflated seek bar as a slide-to-complete control: the user drags from 1 toward 100,
 * reaching 100 calls onSeekCompleted, and lifting the finger animates the thumb back to 1. The
 * init block sets the range and the listener, and the animation helpers drive the same lazily
 * found seekBar.
 */
package com.jalvera.arch.ui.london.ui.customviews.seekbar

import android.animation.ValueAnimator
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatSeekBar
import com.jalvera.R
import com.jalvera.databinding.BidOfferSeekBarBinding

class BidOfferSeekBar(private val context: Context, private val onSeekCompleted: () -> Unit) {

    /**
     * Inflated with no parent and not attached, so the caller must add rootView to a view
     * hierarchy itself.
     */
    var rootView: View = BidOfferSeekBarBinding.inflate(LayoutInflater.from(context), null, false).root
        private set

    private val seekBar: AppCompatSeekBar by lazy {
        rootView.findViewById<AppCompatSeekBar>(R.id.SM)
    }

    private val minProgress = 1

    init {
        seekBar.max = 100
        seekBar.progress = minProgress
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seek: SeekBar, progress: Int, fromUser: Boolean) {
                if (fromUser) {
                    // Dragging to 0 snaps back to 1, so the bar never rests below minProgress
                    // while touched.
                    if (progress < minProgress) seekBar.progress = minProgress
                    if (progress == 100) onSeekCompleted.invoke()
                }
            }

            override fun onStartTrackingTouch(seekbar: SeekBar) {}
            override fun onStopTrackingTouch(seek: SeekBar) {
                // Runs on every release, even at 100, so a release at 73 animates 73 down to 1
                // over 400 ms; those updates are not fromUser and cannot trigger the callback.
                animateToMin()
            }
        })
    }

    private fun onAnimationUpdate(
        animator: ValueAnimator,
        animation: ValueAnimator
    ) {
        val progress = animation.animatedValue as Int
        seekBar.progress = progress
        if (progress == minProgress) {
            // Once the value reaches 1, the listeners are dropped so this animator holds no
            // reference to this class.
            animator.removeAllUpdateListeners()
            animator.removeAllListeners()
        }
    }

    private fun animateToMin() {
        val animator = ValueAnimator.ofInt(seekBar.progress, minProgress).apply {
            duration = 400
        }
        animator.addUpdateListener {
            onAnimationUpdate(animator, it)
        }
        animator.start()
    }
}
