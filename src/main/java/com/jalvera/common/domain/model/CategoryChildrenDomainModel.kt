/*
 * Immutable data for one child category entry; every field is nullable, so callers must handle any
 * value being absent.
 */
package com.jalvera.common.domain.model

import com.jalvera.core.domain.model.BaseDomainModel

data class CategoryChildrenDomainModel(
    val categoryId: String?,
    val classifiedCount: String?,
    val title: String?,
    val iconName: String?,
    val hasChildren: Boolean?,
    val isSecureTrade: Boolean?,
    val isShippable: Boolean?,
    val webUrl: String?,
    val virtualCategoryId: String?,
    val listable: Boolean?
) : BaseDomainModel()
