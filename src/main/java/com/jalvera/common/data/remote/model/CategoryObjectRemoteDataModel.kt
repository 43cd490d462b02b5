/*
 * Carries one decoded remote category, with its optional nested list of child category models.
 */
package com.jalvera.common.data.remote.model

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable

/**
 * No property has a default, so with default Json settings every key must appear, though null is
 * allowed.
 */
@Serializable
data class CategoryObjectRemoteDataModel(
    val categoryId: String?,
    val classifiedCount: String?,
    val title: String?,
    val iconName: String?,
    val hasChildren: Boolean?,
    val isSecureTrade: Boolean?,
    val isShippable: Boolean?,
    val webUrl: String?,
    val virtualCategoryId: String?,
    val listable: Boolean?,
    val children: List<CategoryChildrenRemoteDataModel>?,
    val parisBanner: Boolean?,
) : BaseRemoteDataModel()
