/*
 * Supplies the Hilt bindings for the navigation drawer data layer: a Retrofit-built API service, a
 * Room database and the DAO taken from that database. The DAO provider needs the database
 * provider, which hands its builder lambda to the shared databaseInstance holder.
 */
package com.jalvera.common.data.di

import android.content.Context
import androidx.room.Room
import com.jalvera.common.data.local.NavigationDrawerItemDao
import com.jalvera.common.data.local.NavigationDrawerItemDatabase
import com.jalvera.common.data.repo.NavigationDrawerItemApiService
import com.jalvera.core.di.ApiRetrofit
import com.jalvera.core.di.AppWideInstance
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.android.scopes.ViewModelScoped
import retrofit2.Retrofit

/**
 * Installed in ViewModelComponent, so each ViewModel gets its own scoped API service and DAO, while
 * the underlying database is one app-wide instance.
 */
@Module
@InstallIn(ViewModelComponent::class)
abstract class NavigationDrawerItemModule {

    /**
     * Providers sit in the companion so Hilt can call them without an instance of this abstract
     * module, and databaseInstance lives beyond any single ViewModel.
     */
    companion object {

        private val databaseInstance = AppWideInstance<NavigationDrawerItemDatabase>()

        @Provides
        @ViewModelScoped
        fun provideNavigationDrawerItemApiService(@ApiRetrofit retrofit: Retrofit): NavigationDrawerItemApiService =
            retrofit.create(NavigationDrawerItemApiService::class.java)

        @Provides
        @ViewModelScoped
        fun provideNavigationDrawerItemDatabase(@ApplicationContext context: Context): NavigationDrawerItemDatabase {
            return databaseInstance.get(context) {
                // If the schema version changes with no migration, the tables are dropped and
                // recreated, and any cached drawer items are lost.
                Room.databaseBuilder(context, NavigationDrawerItemDatabase::class.java, "jalvera.navigationdraweritem.db")
                    .fallbackToDestructiveMigration().build()
            }
        }

        @Provides
        @ViewModelScoped
        fun provideNavigationDrawerItemDao(database: NavigationDrawerItemDatabase): NavigationDrawerItemDao {
            return database.getDao()
        }
    }
}
