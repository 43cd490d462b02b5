/*
 * Turns a remote category into the row stored in the categoryObject table. Its children are mapped
 * through CategoryChildrenDataMapper and nested in the same row.
 */
package com.jalvera.common.data.mapper

import com.jalvera.common.data.local.model.CategoryObjectLocalDataModel
import com.jalvera.common.data.remote.model.CategoryObjectRemoteDataModel
import com.jalvera.core.data.mapper.BaseDataMapper
import javax.inject.Singleton

@Singleton
object CategoryObjectDataMapper :
    BaseDataMapper<CategoryObjectLocalDataModel, CategoryObjectRemoteDataModel> {
    /**
     * This is a member extension, so callers must use it inside with(CategoryObjectDataMapper) {
     * ... }.
     */
    fun CategoryObjectRemoteDataModel.toLocalModel(): CategoryObjectLocalDataModel {
        // A null remote id becomes an empty string because the local primary key is non-null. A
        // null children list becomes an empty list, and a list of three children yields three
        // local children in the same order.
        return CategoryObjectLocalDataModel(
            categoryId = categoryId ?: "",
            classifiedCount = classifiedCount?.toString(),
            title = title,
            iconName = iconName,
            hasChildren = hasChildren,
            isSecureTrade = isSecureTrade,
            isShippable = isShippable,
            webUrl = webUrl,
            virtualCategoryId = virtualCategoryId,
            listable = listable,
            children = children?.map { child -> with(CategoryChildrenDataMapper) { child.toLocalModel() } }.orEmpty(),
            parisBanner = parisBanner
        )
    }
}
