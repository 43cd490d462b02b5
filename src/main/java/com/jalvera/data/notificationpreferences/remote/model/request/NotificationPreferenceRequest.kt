/*
 * Serializable flags for one channel's preference, readOnly and status, either of which may be
 * null.
 */
package com.jalvera.data.notificationpreferences.remote.model.request

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable

@Serializable
data class NotificationPreferenceRequest(
    val readOnly: Boolean?,
    val status: Boolean?
) : BaseRemoteDataModel()
