/*
 * Remote model for a user's report: chart items plus total counts for views, classifieds,
 * classifieds with doping, and dopings.
 */
package com.jalvera.data.provehicle.remote.model

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable

/**
 * Every property is nullable, so consumers must handle null values.
 */
@Serializable
data class Report(
    val items: List<ChartItem>?,
    val userId: Long?,
    val userPrettyName: String?,
    val totalViewCount: Long?,
    val totalClassifiedCount: Long?,
    val totalClassifiedWithDopingCount: Long?,
    val totalDopingCount: Long?,
): BaseRemoteDataModel()
