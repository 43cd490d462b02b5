package com.jalmera.core

import android.graphics.Color

/**
 * Colours and flags of the capture view: textColor for the info text and dialog buttons,
 * indicatorColor for the target point, backgroundColor for the point while a warning shows,
 * successColor for the progress ring, infoTextSize the ring's fill time in ms, textEnabled whether
 * the info text shows.
 */
class RevtViewConfig private constructor(
    private val indicatorColor: Int,
    val textColor: Int,
    private val backgroundColor: Int,
    private val successColor: Int,
    private val infoTextSize: Int,
    val textEnabled: Boolean
) {
    fun a(): Int = textColor

    fun b(): Int = indicatorColor

    fun c(): Int = backgroundColor

    fun d(): Int = successColor

    fun e(): Int = infoTextSize

    class Builder @JvmOverloads constructor(
        private val indicatorColor: Int = Color.WHITE,
        private val infoTextColor: Int = Color.BLACK,
        private val backgroundColor: Int = Color.RED,
        @Suppress("unused") private val infoBackgroundColor: Int = Color.WHITE,
        private val successColor: Int = Color.GREEN,
        private val infoTextSize: Int = 1500,
        private val isTextVisible: Boolean = true
    ) {
        fun build(): RevtViewConfig = RevtViewConfig(
            indicatorColor, infoTextColor, backgroundColor, successColor, infoTextSize, isTextVisible
        )
    }
}
