/*
 * Converts one remote category child into its local form by copying the fields one to one.
 * CategoryObjectDataMapper calls it for each element of a category's children.
 */
package com.jalvera.common.data.mapper

import com.jalvera.common.data.local.model.CategoryChildrenLocalDataModel
import com.jalvera.common.data.remote.model.CategoryChildrenRemoteDataModel
import com.jalvera.core.data.mapper.BaseDataMapper
import dagger.hilt.android.scopes.ViewModelScoped

@ViewModelScoped
object CategoryChildrenDataMapper :
    BaseDataMapper<CategoryChildrenLocalDataModel, CategoryChildrenRemoteDataModel> {
    /**
     * This is a member extension, so callers must bring the object into scope, as in
     * with(CategoryChildrenDataMapper) { child.toLocalModel() }.
     */
    fun CategoryChildrenRemoteDataModel.toLocalModel(): CategoryChildrenLocalDataModel {
        // Only classifiedCount changes form: it is turned into text, and a null count stays null.
        return CategoryChildrenLocalDataModel(
            categoryId = categoryId,
            classifiedCount = classifiedCount?.toString(),
            title = title,
            iconName = iconName,
            hasChildren = hasChildren,
            isSecureTrade = isSecureTrade,
            isShippable = isShippable,
            webUrl = webUrl,
            virtualCategoryId = virtualCategoryId,
            listable = listable,
        )
    }
}
