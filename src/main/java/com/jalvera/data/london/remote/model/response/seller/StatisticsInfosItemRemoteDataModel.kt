/*
 * One counted statistic with an Int count, a separate countLabel text, a label and a type string.
 */
package com.jalvera.data.london.remote.model.response.seller

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable

/**
 * Every field may be null.
 */
@Serializable
data class StatisticsInfosItemRemoteDataModel(
    val count: Int?,
    val label: String?,
    val type: String?,
    val countLabel: String?
) : BaseRemoteDataModel()
