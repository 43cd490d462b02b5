/*
 * Carries a filter's lower bound, label and selected value; unlike the maximum model, its bound is
 * an Int while selected stays Long.
 */
package com.jalvera.data.london.remote.model.response.filter

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable

@Serializable
data class MinimumRangeRemoteDataModel(
    private val bound: Int?,
    val text: String?,
    private val selected: Long?
) : BaseRemoteDataModel() {
    fun bound(): Int? = bound

    fun selected(): Long? = selected
}
