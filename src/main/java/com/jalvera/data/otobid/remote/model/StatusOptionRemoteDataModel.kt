/*
 * Decodes one status option into a public label, plus an order and a status code that callers read
 * only through getter functions.
 */
package com.jalvera.data.otobid.remote.model

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class StatusOptionRemoteDataModel(
  @SerialName("order") private val order: String?,
  @SerialName("label") val label: String?,
  @SerialName("statusCode") private val statusCode: String?
) : BaseRemoteDataModel() {

  /**
   * Order is returned as the raw, possibly null string, not as a number.
   */
  fun getOrder() = order

  fun getStatusCode() = statusCode
}
