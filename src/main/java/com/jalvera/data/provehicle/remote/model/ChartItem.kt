/*
 * Serializable data point with a Long date and four Int counts (views, classifieds, classifieds
 * with doping, dopings), all nullable.
 */
package com.jalvera.data.provehicle.remote.model

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable

@Serializable
data class ChartItem(
    val date: Long?,
    val viewCount: Int?,
    val classifiedCount: Int?,
    val classifiedWithDopingCount: Int?,
    val dopingCount: Int?
) : BaseRemoteDataModel()
