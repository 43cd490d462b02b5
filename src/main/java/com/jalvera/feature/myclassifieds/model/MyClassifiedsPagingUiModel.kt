/*
 * Holds a nullable total count beside a nullable item list, and nothing here derives the count
 * from the list size.
 */
package com.jalvera.feature.myclassifieds.model

import com.jalvera.common.feature.mapper.BaseUIModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class MyClassifiedsPagingUiModel(
    val totalCount: Int?,
    val objects: List<ClassifiedsUiModel>?
) : BaseUIModel()
