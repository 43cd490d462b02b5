/*
 * Pairs a nullable id with a nullable type string as a parcelable UI value.
 */
package com.jalvera.feature.myclassifieds.model

import com.jalvera.common.feature.mapper.BaseUIModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class MyClassifiedsNotificationUiModel(
    val id: Long?,
    val type: String?
) : BaseUIModel()
