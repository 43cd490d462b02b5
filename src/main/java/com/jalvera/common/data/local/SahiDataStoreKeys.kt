package com.jalvera.common.data.local

import androidx.datastore.preferences.core.PreferencesKeys

/**
 * These names are the stored preference names; renaming one orphans values already saved under it.
 */
object SahiDataStoreKeys {

    private val featureFlagsKey = PreferencesKeys.stringSetKey("feature_flags")
    private val adultDecisionKey = PreferencesKeys.booleanKey("adult_decision")
    private val approvedTimeKey = PreferencesKeys.longKey("approved_time")

    fun getFeatureFlagsKey() = featureFlagsKey
    fun getAdultDecisionKey() = adultDecisionKey
    fun getApprovedTimeKey() = approvedTimeKey

}
