/*
 * Contract for a cold stream of locally stored category objects for a language.
 */
package com.jalvera.common.data.repo

import com.jalvera.common.data.local.model.CategoryObjectLocalDataModel
import kotlinx.coroutines.flow.Flow

interface CategoryObjectRepository {
    fun getCategoryObjectList(language: String?): Flow<List<CategoryObjectLocalDataModel>>
}
