package com.jalvera.arch.ui.view

/**
 * Display data for AnimatedImageView; imageResId must be a drawable resource id.
 */
class AnimatedImageViewUIModel(
    val animationType: AnimationType,
    val imageResId: Int,
    val title: String
)
