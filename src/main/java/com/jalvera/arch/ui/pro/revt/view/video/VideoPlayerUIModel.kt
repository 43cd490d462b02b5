package com.jalvera.arch.ui.pro.revt.view.video

/**
 * A video card: its caption, the cover text or image shown under it, and what a tap on play does.
 */
data class VideoPlayerUIModel(
    val title: String,
    val subtitle: String,
    val onClick: () -> Unit
)
