package com.jalvera.feature.london.ui.offer

import android.content.Context
import android.widget.FrameLayout
import com.jalvera.feature.london.ui.components.BidOfferSeekBar

/** The offer seek bar's callback: the offer screen sets it, the bar calls it when dragged to its end. */
object SeekParams {
    var onSeek: (amount: Int, position: Int) -> Unit = { _, _ -> }
}

/**
 * Slide-to-offer bar of the offer screen: dragging it to the end reports the picked amount's index
 * ([selectedIndex], -1 for none) and its position through [SeekParams.onSeek].
 */
class CustomSeekBar(mContext: Context) : FrameLayout(mContext) {

    var selectedIndex: Int = -1
    var selectedPosition: Int = 0

    private val bidOfferSeekBar = BidOfferSeekBar(mContext) {
        SeekParams.onSeek(selectedIndex, selectedPosition)
    }

    init {
        bidOfferSeekBar.createView()?.let { addView(it) }
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        bidOfferSeekBar.seekBar?.isEnabled = enabled
    }
}
