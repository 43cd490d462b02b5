/*
 * Keeps a locally stored list of classifieds to compare, grouped under a single comparison
 * category, and keeps a legacy app bridge informed of changes. Each method returns a cold Flow
 * that does its work only when collected and then emits at most one ComparisonState or Boolean.
 * Adding first asks the remote source for the classified's category, then checks the size cap and
 * the category against the first stored entity. Calls to the bridge run on Dispatchers.Main; store
 * and remote calls run on the collector's context.
 */
package com.jalvera.classifieddetail.data.repo.comparison

import com.jalvera.classifieddetail.data.repo.comparison.datasource.local.ClassifiedComparisonLocalDataSource
import com.jalvera.classifieddetail.data.repo.comparison.datasource.local.entity.ClassifiedComparisonEntity
import com.jalvera.classifieddetail.data.repo.comparison.datasource.local.entity.ComparisonState
import com.jalvera.classifieddetail.data.repo.comparison.datasource.remote.ClassifiedComparisonRemoteDataSource
import com.jalvera.common.bridge.LegacyAppBridgeProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

class ClassifiedComparisonRepositoryImpl(
    private val localDataSource: ClassifiedComparisonLocalDataSource,
    private val remoteDataSource: ClassifiedComparisonRemoteDataSource
) : ClassifiedComparisonRepository {

    /**
     * Emits once: true if any stored entity's id list holds the id, false when none do or nothing
     * is stored.
     */
    override fun isInComparisonList(classifiedId: Long): Flow<Boolean> {
        return flow {
            emit(
                localDataSource.loadAllComparisons().any { entity ->
                    entity.classifiedIds.contains(classifiedId)
                }
            )
        }
    }

    override fun addToComparisonList(
        classifiedId: Long,
        legacyAppBridge: LegacyAppBridgeProvider
    ): Flow<ComparisonState> {
        return flow {
            val response = remoteDataSource.fetchComparisonCategory(classifiedId.toString())
            val existingEntities = localDataSource.loadAllComparisons()
            // Only the first stored entity is consulted; with nothing stored, comparisonId is null
            // and the id list is empty.
            val comparisonId = existingEntities.firstOrNull()?.categoryId
            val comparisonIds: List<Long> =
                existingEntities.firstOrNull()?.classifiedIds ?: mutableListOf()
            val classifiedIds = mutableListOf<Long>()
            // The remote fetch has already run, but with 4 stored ids the flow emits
            // MAX_COUNT_REACHED before touching the bridge or the store.
            if (comparisonIds.size == MAX_COMPARISON_SIZE) {
                emit(ComparisonState.MAX_COUNT_REACHED)
                return@flow
            }
            // This runs before the category check, so the bridge timestamp is updated even when
            // the add is then rejected as a mismatch.
            withContext(Dispatchers.Main) {
                legacyAppBridge.updateTimestamp(
                    response.comparisonCategoryId.toString(),
                    classifiedId
                )
            }
            // Categories are compared as strings, and an empty list accepts any category, so the
            // first add sets it.
            if (comparisonIds.isNotEmpty() &&
                comparisonId != response.comparisonCategoryId.toString()
            ) {
                emit(ComparisonState.CATEGORY_MISS_MATCH)
                return@flow
            }
            if (comparisonIds.isNotEmpty()) {
                classifiedIds.addAll(comparisonIds)
            }
            // Example: stored ("3", [7, 9]) and the remote category is 3, so adding 12 inserts
            // ("3", [7, 9, 12]) and emits ADDED.
            classifiedIds.add(classifiedId)
            localDataSource.insertComparison(
                ClassifiedComparisonEntity(
                    categoryId = response.comparisonCategoryId.toString(),
                    classifiedIds = classifiedIds
                )
            )
            emit(ComparisonState.ADDED)
        }
    }

    override fun removeAllFromComparisonList(legacyAppBridge: LegacyAppBridgeProvider): Flow<ComparisonState> {
        return flow {
            // CLEARED is emitted even when nothing was stored.
            localDataSource.loadAllComparisons().forEach {
                localDataSource.deleteComparison(it)
            }
            withContext(Dispatchers.Main) {
                legacyAppBridge.refresh()
            }
            emit(ComparisonState.CLEARED)
        }
    }

    override fun removeFromComparisonList(
        classifiedId: Long,
        legacyAppBridge: LegacyAppBridgeProvider
    ): Flow<ComparisonState> {
        return flow {
            // Only the first entity holding the id is changed; if none holds it, the flow
            // completes without emitting and the bridge is not called.
            localDataSource.loadAllComparisons().firstOrNull { it.classifiedIds.contains(classifiedId) }
                ?.let { entity ->
                    withContext(Dispatchers.Main) {
                        legacyAppBridge.setLastUpdate(classifiedId)
                    }
                    val updatedComparisonIds =
                        entity.classifiedIds.filter { it != classifiedId }
                    // Example: ("3", [7, 9]) minus 7 is stored as ("3", [9]), and removing the
                    // last id stores an empty list under the same category.
                    val updatedEntity = ClassifiedComparisonEntity(
                        categoryId = entity.categoryId,
                        classifiedIds = updatedComparisonIds
                    )
                    localDataSource.insertComparison(updatedEntity)
                    emit(ComparisonState.REMOVED)
                }
        }
    }

    companion object {
        // Most classifieds that can be compared at once
        private const val MAX_COMPARISON_SIZE = 4
    }
}
