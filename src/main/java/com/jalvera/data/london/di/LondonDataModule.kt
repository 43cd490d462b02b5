/*
 * Hilt module that supplies the London data layer to ViewModels: the Retrofit service built from
 * the API-qualified Retrofit, the DAO, and the Room database that produces it. The DAO provider
 * takes the database as a parameter, so Hilt resolves the database first. The database is held
 * through londonDatabase, outside the ViewModel scope.
 */
package com.jalvera.data.london.di

import android.content.Context
import androidx.room.Room
import com.jalvera.core.di.ApiRetrofit
import com.jalvera.core.di.AppWideInstance
import com.jalvera.data.london.local.LondonDao
import com.jalvera.data.london.local.LondonDatabase
import com.jalvera.data.london.repo.LondonApiService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.android.scopes.ViewModelScoped
import retrofit2.Retrofit

@Module
@InstallIn(ViewModelComponent::class)
abstract class LondonDataModule {
    companion object {

        @ViewModelScoped
        @Provides
        fun provideLondonApiService(@ApiRetrofit retrofit: Retrofit): LondonApiService =
            retrofit.create(LondonApiService::class.java)

        @ViewModelScoped
        @Provides
        fun provideLondonDao(database: LondonDatabase): LondonDao = database.getLondonDao()

        private val londonDatabase = AppWideInstance<LondonDatabase>()

        /**
         * Built once per application and shared by every ViewModel, so all of them use one
         * database object over the same file.
         */
        @ViewModelScoped
        @Provides
        fun provideLondonDatabase(@ApplicationContext context: Context): LondonDatabase =
            londonDatabase.get(context) {
                Room.databaseBuilder(
                    context,
                    LondonDatabase::class.java, "jalvera.london.db"
                ).fallbackToDestructiveMigration().build()
            }
    }
}
