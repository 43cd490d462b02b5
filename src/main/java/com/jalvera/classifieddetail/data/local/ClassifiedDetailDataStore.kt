package com.jalvera.classifieddetail.data.local

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import com.jalvera.core.extensions.getValueFlow
import com.jalvera.core.extensions.setValue
import kotlinx.coroutines.flow.first

/**
 * DataStore storage for the classified detail screens: whether the user approved adult content.
 */
class ClassifiedDetailDataStore(
    private val dataStore: DataStore<Preferences>,
) {
    companion object {
        private val ADULT_CONTENT_APPROVED_KEY = booleanPreferencesKey(
            name = "adult_content_approved",
        )
    }

    /**
     * A missing value counts as not approved.
     */
    suspend fun isAdultContentApproved(): Boolean =
        dataStore.getValueFlow(ADULT_CONTENT_APPROVED_KEY).first() ?: false

    suspend fun setAdultContentApproved(approve: Boolean) {
        dataStore.setValue(ADULT_CONTENT_APPROVED_KEY, approve)
    }
}
