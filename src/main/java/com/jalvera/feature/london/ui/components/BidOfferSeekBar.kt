/*
 * Wraps a SeekBar as a slide-to-complete control that runs onSeekCompleted when the user drags the
 * thumb to 100. The init block attaches a listener that keeps user progress at 1 or more and, on
 * every release, calls resetProgress to animate the bar back to 1.
 */
package com.jalvera.feature.london.ui.components

import android.animation.ValueAnimator
import android.content.Context
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import com.jalvera.feature.london.R

class BidOfferSeekBar(
    val context: Context,
    val onSeekCompleted: () -> Unit
) {
    /**
     * Public and nullable; every use goes through ?., so nothing runs once it is null.
     */
    var seekBar: SeekBar? = SeekBar(context).apply {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        setPaddingRelative(0, paddingTop, 0, paddingBottom)
        progressDrawable = ContextCompat.getDrawable(context, R.drawable.j)
        thumb = ContextCompat.getDrawable(context, R.drawable.k)
        thumbOffset = 0
        max = 100
        progress = 1
    }

    init {
        seekBar?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                if (fromUser) {
                    // A drag down to 0 snaps back to 1, so 1 is the floor.
                    if (progress < 1) {
                        this@BidOfferSeekBar.seekBar?.progress =
                            1
                    }

                    // Fires on each user change that lands on 100, the max.
                    if (progress == 100) {
                        onSeekCompleted()
                    }
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                // Runs on every release, even after completion.
                resetProgress()
            }

        })
    }

    private fun resetProgress() {
        // Animates from the current progress to 1 over 400 ms, e.g. a release at 60 steps down 60
        // to 1.
        ValueAnimator.ofInt(
            seekBar?.progress ?: 0, 1
        ).apply {
            duration = 400
            addUpdateListener {
                (it.animatedValue as Int).let {
                    seekBar?.progress =
                        it

                    // Once the value reaches 1, the listeners are removed.
                    if (it == 1) {
                        removeAllUpdateListeners()
                        removeAllListeners()
                    }
                }
            }
        }.start()
    }
}
