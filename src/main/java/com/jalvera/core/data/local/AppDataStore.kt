package com.jalvera.core.data.local

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Typed reads and writes over the app's preferences DataStore.
 */
class AppDataStore @Inject constructor(private val dataStore: DataStore<Preferences>) {

    /**
     * The stored value of [key]; null while it is absent.
     */
    fun <T> read(key: Preferences.Key<T>): Flow<T?> = dataStore.data.map { it[key] }

    /**
     * A null value removes the key, since Preferences cannot hold null.
     */
    suspend fun <T> write(key: Preferences.Key<T>, value: T?) {
        dataStore.edit {
            if (value != null) it[key] = value else it.remove(key)
        }
    }
}
