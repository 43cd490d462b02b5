/*
 * Holds the typed Preferences keys used by SahiDataStore. Each value written must match its key's
 * type, so feature flags are stored as a string set.
 */
package com.jalvera.common.data.local

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey

object SahiDataStoreKeys {

    private val featureFlagsKey = stringSetPreferencesKey("feature_flags")
    private val adultDecisionKey = booleanPreferencesKey("adult_decision")
    private val approvedTimeKey = longPreferencesKey("approved_time")

    fun getFeatureFlagsKey() = featureFlagsKey
    fun getAdultDecisionKey() = adultDecisionKey
    fun getApprovedTimeKey() = approvedTimeKey

}
