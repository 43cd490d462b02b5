/*
 * Wraps AppDataStore to hold feature flags and a time-limited adult content approval. Flags are
 * written as a set and read back as a list, so duplicates are dropped. The approval is stored as a
 * boolean plus the time it was set. Both are written together and both are checked on read.
 */
package com.jalvera.common.data.local

import com.jalvera.core.data.local.AppDataStore
import java.util.Calendar
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class SahiDataStore(private val dataStore: AppDataStore) {

    // An adult content approval stays valid for 21 days
    private val approvalValidityMillis: Long = 21 * 24 * 60 * 60 * 1000
    fun getFeatureFlags(): Flow<List<String>?> = dataStore.read(SahiDataStoreKeys.getFeatureFlagsKey()).map { it?.toList() }

    suspend fun setFeatureFlags(featureFlags: List<String>?) {
        dataStore.write(SahiDataStoreKeys.getFeatureFlagsKey(), featureFlags?.toSet())
    }

    suspend fun getAdultContentApprovalPreference(): Boolean {
        val adultDecision = dataStore.read(SahiDataStoreKeys.getAdultDecisionKey()).first() ?: false
        // With no stored time the value is 0L, so the approval counts as expired.
        val approvedTime = dataStore.read(SahiDataStoreKeys.getApprovedTimeKey()).first() ?: 0L
        return adultDecision && !isApprovalExpired(approvedTime)
    }

    suspend fun setAdultContentApproved(approve: Boolean) {
        dataStore.write(SahiDataStoreKeys.getAdultDecisionKey(), approve)
        // The time is recorded even when approve is false, which restarts the window for whatever
        // decision is stored.
        dataStore.write(SahiDataStoreKeys.getApprovedTimeKey(), Calendar.getInstance().timeInMillis)
    }

    private fun isApprovalExpired(approvalTime: Long): Boolean {
        val currentTime = Calendar.getInstance().timeInMillis
        // 21 days equals 1,814,400,000 ms, so the approval lapses exactly that long after it was
        // set.
        return (currentTime - approvalTime) >= approvalValidityMillis
    }
}
