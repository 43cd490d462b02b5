/*
 * One appointment date from the server: the raw date, its display text and the weekday, each a
 * nullable string.
 */
package com.jalvera.data.otobid.remote.model

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable

@Serializable
data class AppointmentDateRemoteDataModel(
    val date: String?,
    val dateFormatted: String?,
    val dayOfWeek: String?
) : BaseRemoteDataModel()
