/*
 * Holds the four optional values handed to the favorite notification preferences screen,
 * serializable to JSON for routes and parcelable for intent extras.
 */
package com.jalvera.feature.favoritenotificationpreferences.favoritenotificationpreferences.navigation

import android.os.Parcelable
import com.jalvera.core.ui.BaseNavArg
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
class FavoriteNotificationPreferencesArg(
    val classifiedId: String?,
    val favoriteListName: String?,
    val triggerPoint: String?,
    val processType: String?
) : BaseNavArg, Parcelable
