/*
 * Holds a serializable remote payload that pairs an id and label with a list of quarter key-label
 * entries.
 */
package com.jalvera.data.payment.remote.response

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable

@Serializable
data class QuartersContainerRemoteDataModel(
	val id: Int,
	val label: String,
	val quarters: List<GenericKeyLabelRemoteModel>
) : BaseRemoteDataModel()
