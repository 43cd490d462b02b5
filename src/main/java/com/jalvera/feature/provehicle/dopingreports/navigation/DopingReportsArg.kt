/*
 * Holds an optional track id as a navigation argument that can be serialized to JSON and
 * parcelled.
 */
package com.jalvera.feature.provehicle.dopingreports.navigation

import com.jalvera.core.ui.BaseNavArg
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
internal data class DopingReportsArg(val uniqueTrackId: String?) : BaseNavArg
