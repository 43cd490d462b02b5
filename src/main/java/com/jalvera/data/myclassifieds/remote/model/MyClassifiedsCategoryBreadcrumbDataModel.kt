/*
 * Serializable breadcrumb entry for a category, holding a nullable id and label.
 */
package com.jalvera.data.myclassifieds.remote.model

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable

@Serializable
data class MyClassifiedsCategoryBreadcrumbDataModel(
    val id: Long?,
    val label: String?
) : BaseRemoteDataModel()
