package com.jalvera.common.session.data.local

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringSetPreferencesKey
import com.jalvera.core.extensions.getValueFlow
import com.jalvera.core.extensions.setValue
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * DataStore storage for session feature flags
 *
 * Keeps the feature flags as a string set under the "feature_flags" key
 */
class SessionDataStore(
    private val dataStore: DataStore<Preferences>,
) {
    companion object {
        /**
         * String set key, so reads yield a set and observeFeatureFlags turns it into a list of
         * unordered, unique names.
         */
        private val FEATURE_FLAGS_KEY = stringSetPreferencesKey(
            name = "feature_flags",
        )
    }

    /**
     * Observes feature flags as a Flow
     *
     * @return Flow of list of feature flags (null if not set, list if set)
     */
    fun observeFeatureFlags(): Flow<List<String>?> =
        dataStore.getValueFlow(FEATURE_FLAGS_KEY).map { it?.toList() }

    /**
     * Saving null passes null to setValue, and a list is stored as a set, so duplicates collapse
     * and order is not kept when read back.
     */
    suspend fun saveFeatureFlags(flags: List<String>?) {
        dataStore.setValue(FEATURE_FLAGS_KEY, flags?.toSet())
    }
}
