package com.jalvera.data.provehicle.remote.model

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One doping (promotion) used on a classified: the product, its period and the classified it ran on.
 */
@Serializable
data class DopingUsageItem(
    @SerialName("userPrettyName") val userName: String? = null,
    val profilePhotoUrl: String? = null,
    val productId: Int? = null,
    @SerialName("productName") val dopingName: String? = null,
    val classifiedId: Long? = null,
    @SerialName("lastingPeriod") val days: Int? = null,
    val weeklyDoping: Boolean? = null,
    val startDate: String? = null,
    val leftQuantity: Int? = null,
    val endDate: String? = null,
    @SerialName("classifiedImageUrl") val imageUrl: String? = null,
    @SerialName("classifiedTitle") val title: String? = null,
    @SerialName("hasDoping") val hasAvailableDoping: Boolean? = null,
) : BaseRemoteDataModel()
