/*
 * Navigation argument holding one nullable id string.
 */
package com.jalvera.feature.provehicle.dopingreports.navigation

import com.jalvera.common.feature.navigation.NavigationArg

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Kotlinx-serializable and Parcelable, so it can be encoded either way.
 */
@Serializable
@Parcelize
internal class DopingReportsRouteArg(
    val uniqTrackId: String?
) : NavigationArg()
