/*
 * One piece of information text and whether it is shown bold.
 */
package com.jalvera.data.otobid.remote.model

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable

@Serializable
data class OtobidInformationItemRemoteDataModel(
    val text: String?,
    val isBold: Boolean?
) : BaseRemoteDataModel()
