/*
 * Maps a stored category child to its domain model field by field, with no renaming or conversion;
 * CategoryObjectDomainMapper applies it to each child of a category object.
 */
package com.jalvera.common.domain.mapper

import com.jalvera.common.data.local.model.CategoryChildrenLocalDataModel
import com.jalvera.common.domain.model.CategoryChildrenDomainModel
import com.jalvera.core.domain.mapper.BaseDomainMapper

import dagger.hilt.android.scopes.ViewModelScoped

@ViewModelScoped
object CategoryChildrenDomainMapper : BaseDomainMapper<CategoryChildrenLocalDataModel, CategoryChildrenDomainModel> {

    fun CategoryChildrenLocalDataModel.toDomain() =
        CategoryChildrenDomainModel(
                categoryId = categoryId,
                classifiedCount = classifiedCount,
                title = title,
                iconName = iconName,
                hasChildren = hasChildren,
                isSecureTrade = isSecureTrade,
                isShippable = isShippable,
                webUrl = webUrl,
                virtualCategoryId = virtualCategoryId,
                listable = listable
        )
}
