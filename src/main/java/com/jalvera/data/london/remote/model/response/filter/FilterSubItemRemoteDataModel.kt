/*
 * Carries one deserialized filter entry: queryText, text and a selected flag, each nullable, so
 * callers supply their own defaults.
 */
package com.jalvera.data.london.remote.model.response.filter

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable

@Serializable
data class FilterSubItemRemoteDataModel(
    val queryText: String?,

    val text: String?,

    val selected: Boolean?
) : BaseRemoteDataModel()
