/*
 * Serializable result of a store validation: a validity flag, an error code, a message key, and
 * header, title and content texts.
 */
package com.jalvera.data.london.remote.model.response.storevalidation

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable

/**
 * Every property is nullable, so callers must handle null values.
 */
@Serializable
data class StoreValidateRemoteDataModel (
    val valid: Boolean?,
    val errorCode: Int?,
    val messageKey: String?,
    val header: String?,
    val title: String?,
    val content: String?
) : BaseRemoteDataModel()
