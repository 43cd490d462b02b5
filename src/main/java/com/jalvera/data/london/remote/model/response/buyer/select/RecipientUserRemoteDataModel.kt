/*
 * Carries one user's name, surname, userId, msisdn and identity number as a kotlinx-serializable
 * model, and every field accepts null.
 */
package com.jalvera.data.london.remote.model.response.buyer.select

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable

@Serializable
data class RecipientUserRemoteDataModel(
    val name: String?,
    val surname: String?,
    val userId: Long?,
    val msisdn: String?,
    val identityNumber: String?
): BaseRemoteDataModel()
