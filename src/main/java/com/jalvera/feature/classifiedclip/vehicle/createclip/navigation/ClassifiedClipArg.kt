/*
 * Navigation argument carrying the classified's id and photo count, serializable and parcelable
 * for screen transitions.
 */
package com.jalvera.feature.classifiedclip.vehicle.createclip.navigation

import com.jalvera.core.ui.BaseNavArg

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class ClassifiedClipArg(
    val classifiedId: Long,
    val classifiedPhotoCount: Int,
) : BaseNavArg
