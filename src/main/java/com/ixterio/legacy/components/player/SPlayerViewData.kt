/*
 * Carries the settings for one player view as a parcelable data class. Only url is required, and
 * every other field has a default.
 */
package com.ixterio.legacy.components.player

import com.ixterio.legacy.components.base.BaseComponentData
import kotlinx.parcelize.Parcelize

@Parcelize
data class SPlayerViewData(
    val url: String,
    val videoName: String? = null,
    val videoInitialIndex: Int? = null,
    val useDefaultMediaController: Boolean = true,
    val notUseAnyMediaController: Boolean = false,
) : BaseComponentData()
