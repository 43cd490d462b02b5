/*
 * Describes one decoded sort option: name, label, selection flag, order and query text, with the
 * private fields read through accessors.
 */
package com.jalvera.data.london.remote.model.response.filter

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable

@Serializable
data class SortOptionRemoteDataModel(
    private val autoRefresh: Boolean?,
    val name: String,
    private val order: String?,
    private val queryText: String,
    val selected: Boolean?,
    val text: String?
) : BaseRemoteDataModel() {
    fun autoRefresh(): Boolean? = autoRefresh

    fun order(): String? = order

    /**
     * Non-nullable with no default, so every decoded option must carry a query text.
     */
    fun queryText(): String = queryText
}
