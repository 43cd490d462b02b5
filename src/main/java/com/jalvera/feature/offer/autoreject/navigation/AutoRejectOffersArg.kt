package com.jalvera.feature.offer.autoreject.navigation

import com.jalvera.core.ui.BaseNavArg
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Carries no data; it exists so the route and nav type have a serializable argument.
 */
@Parcelize
@Serializable
data object AutoRejectOffersArg : BaseNavArg
