/*
 * Holds one filter entry decoded from JSON: its query text, label, selection flag and nested
 * sub-items, any of which may be null.
 */
package com.jalvera.data.london.remote.model.response.filter

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable

@Serializable
data class FilterItemRemoteDataModel(
    val queryText: String?,
    val text: String?,
    val selected: Boolean?,
    val subItems: List<FilterSubItemRemoteDataModel>?
) : BaseRemoteDataModel()
