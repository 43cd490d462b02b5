/*
 * Carries a location's id, name and level, all nullable, as a parcelable UI value.
 */
package com.jalvera.feature.myclassifieds.model

import com.jalvera.common.feature.mapper.BaseUIModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class MyClassifiedsLocationUiModel(
    val id: Int?,
    val name: String?,
    val level: Int?
) : BaseUIModel()
