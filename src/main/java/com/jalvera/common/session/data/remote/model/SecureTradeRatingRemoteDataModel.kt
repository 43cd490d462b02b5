/*
 * Serializable remote shape of a secure trade rating.
 */
package com.jalvera.common.session.data.remote.model

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable

/**
 * Every field is nullable, so callers must handle a missing rating, bounds or display flags.
 */
@Serializable
data class SecureTradeRatingRemoteDataModel(
    val rating: Int?,
    val min: Int?,
    val max: Int?,
    val showRating: Boolean?,
    val showMaxValue: Boolean?
) : BaseRemoteDataModel()
