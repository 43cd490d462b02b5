/*
 * A time slot: id, start and end strings, and flags for whether it is open and whether it is
 * running out.
 */
package com.jalvera.data.otobid.remote.model

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable

@Serializable
data class TimeSlotRemoteDataModel(
    val slotId: Long?,
    val start: String?,
    val end: String?,
    val open: Boolean?,
    val runningOut: Boolean?
) : BaseRemoteDataModel()
