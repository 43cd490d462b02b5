/*
 * Carries a notification's Long id and its type string through kotlinx.serialization; both fields
 * accept a JSON null.
 */
package com.jalvera.data.myclassifieds.remote.model

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable

@Serializable
data class MyClassifiedsNotificationDataModel(
    val id: Long?,
    val type: String?
) : BaseRemoteDataModel()
