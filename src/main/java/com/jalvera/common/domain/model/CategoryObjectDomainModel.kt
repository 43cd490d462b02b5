package com.jalvera.common.domain.model

import com.jalvera.core.domain.model.BaseDomainModel

/**
 * Unlike the child model, categoryId is non-null here; children holds the child categories and
 * may be null.
 */
data class CategoryObjectDomainModel(
    val categoryId: String,
    val classifiedCount: String?,
    val title: String?,
    val iconName: String?,
    val hasChildren: Boolean?,
    val isSecureTrade: Boolean?,
    val isShippable: Boolean?,
    val webUrl: String?,
    val virtualCategoryId: String?,
    val listable: Boolean?,
    val children: List<CategoryChildrenDomainModel>?,
    val parisBanner: Boolean?,
    val description: String? = null
) : BaseDomainModel()
