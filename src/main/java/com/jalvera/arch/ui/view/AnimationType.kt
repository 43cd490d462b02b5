package com.jalvera.arch.ui.view

/**
 * Which results view an AnimatedImageView announces: the list or the map.
 */
enum class AnimationType {
    LIST,
    MAP
}
