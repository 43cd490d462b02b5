/*
 * Carries a breadcrumb entry's id and label, both nullable, as a parcelable UI value.
 */
package com.jalvera.feature.myclassifieds.model

import com.jalvera.common.feature.mapper.BaseUIModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class MyClassifiedsCategoryBreadcrumbUiModel(
    val id: Long?,
    val label: String?
) : BaseUIModel()
