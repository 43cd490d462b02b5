/*
 * Carries what is needed to show one video: a required URL, an optional name and initial index,
 * and two flags for using the default media controller or no controller at all. Parcelize
 * generates the Parcelable code, so an instance can be written into a Bundle.
 */
package com.jalvera.common.components.ui.player.model

import android.os.Parcelable
import com.jalvera.common.components.base.BaseComponentData
import kotlinx.parcelize.Parcelize

@Parcelize
data class SPlayerViewData(
    val url: String,
    val videoName: String? = null,
    val videoInitialIndex: Int? = null,
    val useDefaultMediaController: Boolean = true,
    val notUseAnyMediaController: Boolean = false,
) : BaseComponentData(), Parcelable
