/*
 * Holds two nullable strings and a nullable Int, and Parcelize writes all three properties to the
 * Parcel.
 */
package com.jalvera.feature.myclassifieds.model

import com.jalvera.common.feature.mapper.BaseUIModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class MyClassifiedsNavigateToDetailUiModel(
    val pushType: String?,
    val rootType: String?,
    val dopingParam: Int?
) : BaseUIModel()
