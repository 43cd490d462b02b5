/*
 * Converts a stored category object into its domain model, taking scalar fields as they are and
 * converting each child through CategoryChildrenDomainMapper, so an object and its children map in
 * one call.
 */
package com.jalvera.common.domain.mapper

import com.jalvera.common.data.local.model.CategoryObjectLocalDataModel
import com.jalvera.common.domain.model.CategoryObjectDomainModel
import com.jalvera.core.domain.mapper.BaseDomainMapper

import dagger.hilt.android.scopes.ViewModelScoped

@ViewModelScoped
object CategoryObjectDomainMapper : BaseDomainMapper<CategoryObjectLocalDataModel, CategoryObjectDomainModel> {

    /**
     * Member extension: call it inside with(CategoryObjectDomainMapper).
     */
    fun CategoryObjectLocalDataModel.toDomainModel() =
        CategoryObjectDomainModel(
                categoryId = categoryId,
                classifiedCount = classifiedCount,
                title = title,
                iconName = iconName,
                hasChildren = hasChildren,
                isSecureTrade = isSecureTrade,
                isShippable = isShippable,
                webUrl = webUrl,
                virtualCategoryId = virtualCategoryId,
                listable = listable,
                children = children?.map { with(CategoryChildrenDomainMapper) { it.toDomain() } },
                parisBanner = parisBanner
        )
}
