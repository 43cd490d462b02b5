/*
 * Declares the navigation argument object, with no fields, for the notification preferences
 * destination.
 */
package com.jalvera.feature.notificationpreferences.navigation

import com.jalvera.core.ui.BaseNavArg
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data object NotificationPreferenceArg : BaseNavArg
