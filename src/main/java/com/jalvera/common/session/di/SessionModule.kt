/*
 * Hilt wiring for the session layer, installed in the singleton component so all injections share
 * one SessionDataStore, one Room database and one DAO. The DataStore comes from a Context
 * extension delegate, the database is built with the injected StringListConverter, and the DAO is
 * taken from that database.
 */
package com.jalvera.common.session.di

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import androidx.room.Room
import com.jalvera.common.session.data.local.SessionDataStore
import com.jalvera.common.session.data.local.SessionDatabase
import com.jalvera.common.session.data.local.converter.StringListConverter
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class SessionModule {

    companion object {

        /**
         * The preferences delegate must stay a single top-level instance per file name. Two
         * delegates for "jalvera.session.ds" in one process would make DataStore fail at
         * runtime.
         */
        val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "jalvera.session.ds")

        @Provides
        @Singleton
        fun provideSessionDataStore(@ApplicationContext context: Context) = SessionDataStore(
            dataStore = context.dataStore
        )

        @Provides
        @Singleton
        fun provideSessionDatabase(
            @ApplicationContext context: Context,
            stringListConverter: StringListConverter
        ): SessionDatabase {
            // With fallbackToDestructiveMigration, a schema version change that has no migration
            // drops and recreates the tables. Any stored session is lost instead of the app
            // failing to open the database.
            return Room.databaseBuilder(
                context,
                SessionDatabase::class.java,
                "jalvera.session.db"
            )
                .addTypeConverter(stringListConverter)
                .fallbackToDestructiveMigration()
                .build()
        }

        /**
         * Obtained from the singleton database, so every caller gets the DAO of that one database.
         */
        @Provides
        @Singleton
        fun provideUserSessionDao(sessionDatabase: SessionDatabase) = sessionDatabase.userSessionDao()
    }
}
