/*
 * Hilt module in the singleton component that builds the storage pieces for vehicle virtual tours:
 * the Room database and its DAO, the Retrofit API service, the preferences store, the work manager
 * wrapper and VVTSetting. All of them are built from the application context, so none of them
 * holds on to an activity. Only the database is singleton-scoped. The other providers make a new
 * wrapper on each injection.
 */
package com.jalvera.data.vehiclevirtualtour.di

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import androidx.room.Room
import com.jalvera.data.vehiclevirtualtour.local.VehicleVirtualTourDao
import com.jalvera.data.vehiclevirtualtour.local.VehicleVirtualTourDataStore
import com.jalvera.data.vehiclevirtualtour.local.VehicleVirtualTourDatabase
import com.jalvera.data.vehiclevirtualtour.local.VehicleVirtualTourWorkManager
import com.jalvera.data.vehiclevirtualtour.repo.VehicleVirtualApiService
import com.jalvera.vehiclevirtualtour.setting.VVTSetting
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object VehicleVirtualTourDataModule {

    /**
     * The Room database file name; changing it starts an empty database and leaves the old file
     * behind.
     */
    private const val DB_NAME = "jalvera.walkaround360.db"
    private const val DATA_STORE_NAME = "jalvera.vehiclevirtualtour.ds"


    /**
     * The preferencesDataStore delegate keeps one DataStore per process for this name, so every
     * VehicleVirtualTourDataStore wrapper reads and writes the same file.
     */
    private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(
        name = DATA_STORE_NAME,
    )


    /**
     * Singleton-scoped, so every injection shares one Room database. fallbackToDestructiveMigration drops
     * all stored tours and captures whenever the schema version changes without a migration.
     */
    @Provides
    @Singleton
    fun createDataBase(
        @ApplicationContext context: Context,
    ): VehicleVirtualTourDatabase = Room.databaseBuilder(
        context,
        VehicleVirtualTourDatabase::class.java,
        DB_NAME,
    ).fallbackToDestructiveMigration()
     .build()


    /**
     * Each DAO comes from the one database instance injected here.
     */
    @Provides
    fun createDao(sahiDatabase: VehicleVirtualTourDatabase): VehicleVirtualTourDao = sahiDatabase.dao()

    /**
     * Needs a Retrofit binding from outside this module; Retrofit builds the service from the
     * interface's annotations.
     */
    @Provides
    fun createApiService(retrofit: Retrofit): VehicleVirtualApiService = retrofit.create(VehicleVirtualApiService::class.java)

    /**
     * Not scoped, so each injection gets a new wrapper, but all of them share the single DataStore
     * from the delegate above.
     */
    @Provides
    fun createDataStore(
        @ApplicationContext context: Context
    ) = VehicleVirtualTourDataStore(
        dataStore = context.dataStore
    )

    /**
     * Not scoped; each injection builds a new wrapper around the application context.
     */
    @Provides
    fun createWorkManager(
        @ApplicationContext context: Context
    ) = VehicleVirtualTourWorkManager(context = context)

    /**
     * Not scoped; built from the application context, like the other wrappers.
     */
    @Provides
    fun createSetting(
        @ApplicationContext context: Context
    ) = VVTSetting(context = context)
}
