/*
 * Carries a filter's upper bound, label text and selected value as decoded, exposing the private
 * bound and selection through read-only accessors.
 */
package com.jalvera.data.london.remote.model.response.filter

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable

@Serializable
data class MaximumRangeRemoteDataModel(
    private val bound: Long?,
    val text: String?,
    private val selected: Long?
) : BaseRemoteDataModel() {
    fun bound(): Long? = bound

    fun selected(): Long? = selected
}
