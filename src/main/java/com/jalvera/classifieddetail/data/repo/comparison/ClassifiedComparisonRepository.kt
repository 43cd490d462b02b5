package com.jalvera.classifieddetail.data.repo.comparison

import com.jalvera.common.bridge.LegacyAppBridgeProvider
import kotlinx.coroutines.flow.Flow

/**
 * Every method returns a Flow of Result; the legacy bridge is passed in per call, since none is
 * held by this interface.
 */
interface ClassifiedComparisonRepository {

    fun observeComparisons(categoryId: Long): Flow<com.jalvera.common.base.Result<ClassifiedComparisonUIState>>

    fun observeComparisonsWithBridge(
        categoryId: Long,
        legacyBridgeProvider: LegacyAppBridgeProvider
    ): Flow<com.jalvera.common.base.Result<List<ClassifiedComparisonUIState>>>

    fun observeAllComparisons(legacyBridgeProvider: LegacyAppBridgeProvider): Flow<com.jalvera.common.base.Result<List<ClassifiedComparisonUIState>>>

    fun observeComparisonCount(
        categoryId: Long,
        legacyBridge: LegacyAppBridgeProvider
    ): Flow<com.jalvera.common.base.Result<ClassifiedComparisonCount>>
}
