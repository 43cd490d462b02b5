/*
 * Describes one category entry decoded from a remote payload with kotlinx.serialization, as a
 * subtype of BaseRemoteDataModel.
 */
package com.jalvera.common.data.remote.model

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable

/**
 * Every field is nullable, so JSON nulls decode without failing, and readers must handle null for
 * each value.
 */
@Serializable
data class CategoryChildrenRemoteDataModel(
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
) : BaseRemoteDataModel()
