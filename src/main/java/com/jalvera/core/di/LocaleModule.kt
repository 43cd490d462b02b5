/*
 * Hilt singleton-component module that supplies an AppDataStore backed by a Preferences DataStore
 * kept in the file "app.ds".
 */
package com.jalvera.core.di

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import com.jalvera.core.data.local.AppDataStore
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object LocaleModule {
    val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "app.ds")

    /**
     * Not scoped, so each injection gets a new AppDataStore, but every one wraps the same cached
     * DataStore.
     */
    @Provides fun provideAppDataStore(appContext: Context): AppDataStore = AppDataStore(appContext.dataStore)
}
