/*
 * One step of a progress list: its number and description.
 */
package com.jalvera.data.london.remote.model.response.seller

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable

/**
 * isDone and isCurrent mark whether the step is finished or the one in progress.
 */
@Serializable
data class StepListRemoteDataModel(
    val step: Int?,
    val desc: String?,
    val isDone: Boolean?,
    val isCurrent: Boolean?
) : BaseRemoteDataModel()
