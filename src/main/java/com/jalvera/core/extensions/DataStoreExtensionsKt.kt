/*
 * Reads and writes single typed entries in a Preferences DataStore: reads map each emitted
 * Preferences snapshot to the key's value, and writes go through edit.
 */
package com.jalvera.core.extensions

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Emits again on every change to the store, even when this key is unchanged.
 */
fun <T> DataStore<Preferences>.getValue(key: Preferences.Key<T>): Flow<T?> {
    return data.map { it[key] }
}

suspend fun <T> DataStore<Preferences>.setValue(key: Preferences.Key<T>, value: T?) =
    edit {
        // A null value deletes the key, so readers then see null, the same as a key never set.
        if (value != null)
            it[key] = value
        else
            it.remove(key)
    }

/**
 * The stored value of [key], typed; null while the key is absent.
 */
fun <T> DataStore<Preferences>.getValueFlow(key: Preferences.Key<T>): Flow<T?> {
    return data.map { it[key] }
}
