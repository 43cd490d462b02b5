package com.jalvera.classifieddetail.data.repo.comparison

import com.jalvera.classifieddetail.data.repo.comparison.datasource.local.entity.ComparisonState
import com.jalvera.common.bridge.LegacyAppBridgeProvider
import kotlinx.coroutines.flow.Flow

/**
 * The classifieds picked for comparison. They all share one comparison category; the legacy bridge
 * is told of every change so the old screens stay in step.
 */
interface ClassifiedComparisonRepository {

    fun isInComparisonList(classifiedId: Long): Flow<Boolean>

    fun addToComparisonList(classifiedId: Long, legacyAppBridge: LegacyAppBridgeProvider): Flow<ComparisonState>

    fun removeFromComparisonList(classifiedId: Long, legacyAppBridge: LegacyAppBridgeProvider): Flow<ComparisonState>

    fun removeAllFromComparisonList(legacyAppBridge: LegacyAppBridgeProvider): Flow<ComparisonState>
}
