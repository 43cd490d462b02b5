/*
 * Hands Hilt the dependencies that the classified detail screen's ViewModels need: a
 * Retrofit-built API service, a Room database and its comparison DAO, a preferences DataStore
 * wrapper and a private SharedPreferences file. The database is kept in a companion field so that
 * every ViewModel scope receives the same instance. The DAO is taken from whatever database the
 * provider returns.
 */
package com.jalvera.classifieddetail.data.di

import android.content.Context
import android.content.SharedPreferences
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import androidx.room.Room
import com.jalvera.classifieddetail.data.local.ClassifiedDetailDataStore
import com.jalvera.classifieddetail.data.local.ClassifiedDetailDatabase
import com.jalvera.classifieddetail.data.repo.ClassifiedDetailApiService
import com.jalvera.classifieddetail.data.repo.comparison.datasource.local.converter.LongListConverter
import com.jalvera.classifieddetail.data.repo.comparison.datasource.local.dao.ComparisonDao
import com.jalvera.core.di.ApiRetrofit
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.android.scopes.ViewModelScoped
import retrofit2.Retrofit

/**
 * Installed in ViewModelComponent, so each ViewModel gets its own API service and DAO;
 * the database instance, the DataStore and the visited-classifieds preferences are shared underneath.
 */
@Module
@InstallIn(ViewModelComponent::class)
abstract class ClassifiedDetailModule {

    companion object {
        /**
         * The preferences delegate must stay a single instance per file name; two delegates on the
         * same file would make DataStore fail at runtime.
         */
        private val Context.classifiedDetailDataStore: DataStore<Preferences> by preferencesDataStore(
            name = "jalvera.classifieddetail.ds"
        )

        /**
         * Retrofit builds a fresh implementation of the interface on each call, so each ViewModel
         * scope gets its own service object over the shared Retrofit.
         */
        @Provides
        @ViewModelScoped
        fun provideApiService(@ApiRetrofit retrofit: Retrofit): ClassifiedDetailApiService =
            retrofit.create(ClassifiedDetailApiService::class.java)

        /**
         * Volatile makes a database assigned by one thread visible to other threads that read the
         * field outside the lock.
         */
        @Volatile
        private var sharedDatabase: ClassifiedDetailDatabase? = null

        @Provides
        @ViewModelScoped
        fun provideClassifiedDetailDatabase(
            @ApplicationContext context: Context,
            converter: LongListConverter
        ): ClassifiedDetailDatabase = sharedDatabase ?: synchronized(this) {
            // This second null check runs inside the lock. Two ViewModels created at once can both
            // miss the first check; the one that enters second finds the built instance instead of
            // opening another. A schema change with no migration makes Room drop and recreate the
            // tables, which loses stored comparisons.
            sharedDatabase ?: Room
                .databaseBuilder(context, ClassifiedDetailDatabase::class.java, "jalvera.classifieddetail.db")
                .addTypeConverter(converter)
                .fallbackToDestructiveMigration()
                .build()
                .also { sharedDatabase = it }
        }

        @Provides
        @ViewModelScoped
        fun provideComparisonDao(database: ClassifiedDetailDatabase): ComparisonDao =
            database.getComparisonDao()

        @Provides
        @ViewModelScoped
        fun provideDataStore(@ApplicationContext context: Context): ClassifiedDetailDataStore =
            ClassifiedDetailDataStore(dataStore = context.classifiedDetailDataStore)

        /**
         * Android returns the same preferences object for a given name within a process, so every
         * ViewModel reads and writes the same visited data.
         */
        @Provides
        @ViewModelScoped
        fun provideVisitedClassifiedsSharedPreferences(@ApplicationContext context: Context): SharedPreferences =
            context.getSharedPreferences("jalvera.classifieddetail.visited", Context.MODE_PRIVATE)
    }
}
