/*
 * Pairs a nullable note text with its nullable id as a parcelable UI value.
 */
package com.jalvera.feature.myclassifieds.model

import com.jalvera.common.feature.mapper.BaseUIModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class MyClassifiedsNotesUiModel(
    val id: Long?,
    val note: String?,
) : BaseUIModel()
