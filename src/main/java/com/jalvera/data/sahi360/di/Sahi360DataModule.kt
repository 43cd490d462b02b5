package com.jalvera.data.sahi360.di

import android.content.Context
import androidx.room.Room
import com.jalvera.core.di.ApiRetrofit
import com.jalvera.core.di.AppWideInstance
import com.jalvera.data.sahi360.local.Sahi360Dao
import com.jalvera.data.sahi360.local.Sahi360Database
import com.jalvera.data.sahi360.local.typeconverter.QuickLinkListConverter
import com.jalvera.data.sahi360.repo.Sahi360ApiService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.android.scopes.ViewModelScoped
import retrofit2.Retrofit
import retrofit2.create

/**
 * Installed in ViewModelComponent, so every binding here lives only as long as one ViewModel and
 * each ViewModel gets its own instances, except the database, which is shared process-wide.
 */
@Module
@InstallIn(ViewModelComponent::class)
abstract class Sahi360DataModule {

    companion object {

        private val database = AppWideInstance<Sahi360Database>()

        @Provides
        @ViewModelScoped
        fun provideSahi360ApiService(
            @ApiRetrofit retrofit: Retrofit
        ): Sahi360ApiService = retrofit.create()

        @Provides
        @ViewModelScoped
        fun provideSahi360Database(
            @ApplicationContext context: Context,
            quickLinkListConverter: QuickLinkListConverter
        ): Sahi360Database {
            // One Room database object is built once per application and shared by every
            // ViewModel scope.
            return database.get(context) {
                Room.databaseBuilder(
                    context = context,
                    klass = Sahi360Database::class.java,
                    name = "jalvera.sahi360.db"
                ).addTypeConverter(quickLinkListConverter)
                    .fallbackToDestructiveMigration()
                    .build()
            }
        }

        @Provides
        @ViewModelScoped
        fun provideSahi360Dao(sahiDatabase: Sahi360Database): Sahi360Dao {
            return sahiDatabase.getDao()
        }
    }
}
