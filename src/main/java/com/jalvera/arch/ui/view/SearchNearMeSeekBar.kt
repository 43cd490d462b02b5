/*
 * Hosts a distance slider that runs from 0.1 to 25 and shows a "KM" label in its indicator. The
 * layout is inflated into this FrameLayout, and the IndicatorSeekBar is configured once in init.
 * An internal listener switches the indicator between its progress text and its max view, then
 * passes each of the three callbacks on to the optional listener from setSeekChangeListener. While
 * that listener is null, the callbacks still update the indicator but go no further.
 */
package com.jalvera.arch.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import com.jalvera.R
import com.warkiz.widget.IndicatorSeekBar
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams

class SearchNearMeSeekBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    private val indicatorSeekBar: IndicatorSeekBar
    /**
     * Read on every callback, so a listener replaced mid-drag takes effect on the next event.
     */
    private var seekChangeListener: OnSeekChangeListener? = null

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.Wk, this,true)
        indicatorSeekBar = view.findViewById(R.id.cN)
        indicatorSeekBar.max = 25F
        indicatorSeekBar.min = 0.1F
        val indicatorView = indicatorSeekBar.indicator.b()
        val progressText = indicatorView.findViewById<TextView>(R.id.Qr)
        val maxProgressView = indicatorView.findViewById<View>(R.id.v1)
        // bringToFront draws this child above its siblings in the inflated layout.
        view.findViewById<View>(R.id.dN).bringToFront()
        indicatorSeekBar.setOnSeekChangeListener(object : OnSeekChangeListener{
            override fun onSeeking(seekParams: SeekParams) {
                // At the maximum value the indicator shows its max view instead of the progress text
                if (seekParams.c == indicatorSeekBar.max){
                    maxProgressView.visibility = View.VISIBLE
                    progressText.visibility = View.GONE
                }
                else{
                    maxProgressView.visibility = View.GONE
                    progressText.visibility = View.VISIBLE
                }
                // Forwarded after the indicator views are updated, so the external listener sees
                // them already switched.
                seekChangeListener?.onSeeking(seekParams)
            }

            override fun c(seekBar: IndicatorSeekBar) {
                seekChangeListener?.c(seekBar)
            }

            override fun a(seekBar: IndicatorSeekBar) {
                seekChangeListener?.a(seekBar)
            }

        })
        // The escaped dollar keeps the literal ${PROGRESS} token in the string instead of a Kotlin
        // template.
        indicatorSeekBar.setIndicatorTextFormat("\${PROGRESS} KM")
    }

    fun setSeekChangeListener(seekChangeListener: OnSeekChangeListener?) {
        this.seekChangeListener = seekChangeListener
    }
}
