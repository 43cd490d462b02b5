/*
 * Bundles an integer text and title, a show flag and optional positive and negative callbacks.
 */
package com.jalmera.core

data class MovementInfoModel(
    val text: Int,
    val title: Int,
    val isShow: Boolean,
    val onPositive: (() -> Unit)?,
    val onNegative: (() -> Unit)?
)
