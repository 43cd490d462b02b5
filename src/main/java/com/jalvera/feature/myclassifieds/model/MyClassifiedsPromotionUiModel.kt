/*
 * Holds a nullable id, name and expiry Date, and Parcelize writes the Date along with the other
 * properties.
 */
package com.jalvera.feature.myclassifieds.model

import com.jalvera.common.feature.mapper.BaseUIModel
import java.util.Date
import kotlinx.parcelize.Parcelize

@Parcelize
data class MyClassifiedsPromotionUiModel(
    val id: Long?,
    val name: String?,
    val expiryDateTime: Date?
) : BaseUIModel()
