/*
 * Supplies app-wide singletons. Client and MyStatTracker are taken straight from the injected
 * Model. One AppDatabase is created from the application context, and each DAO is read from it, so
 * all DAOs share that database. The providers sit in a companion object because the module is an
 * abstract class.
 */
package com.jalvera.arch.di

import android.content.Context
import com.jalvera.api.Client
import com.jalvera.arch.data.db.AppDatabase
import com.jalvera.arch.data.db.dao.MyStatDao
import com.jalvera.arch.data.db.dao.QuickMenuServiceResourceDao
import com.jalvera.arch.data.db.dao.VirtualTourDao
import com.jalvera.base.Model
import com.jalvera.base.MyStatTracker
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@InstallIn(SingletonComponent::class)
@Module
abstract class AppModule {

    companion object {
        @Provides
        @Singleton
        fun provideClient(model: Model): Client {
            return model.client
        }

        @Provides
        @Singleton
        fun provideAppDatabase(@ApplicationContext context: Context): AppDatabase {
            // Singleton scope means createDataBase runs once, and every DAO provider below
            // receives this same instance.
            return AppDatabase.createDataBase(context)
        }

        @Provides
        @Singleton
        fun provideVirtualTourDao(database: AppDatabase): VirtualTourDao {
            return database.virtualTourDao()
        }

        @Provides
        @Singleton
        fun provideQuickMenuResourceDao(database: AppDatabase): QuickMenuServiceResourceDao {
            return database.quickMenuServiceResourceDao()
        }

        @Provides
        @Singleton
        fun provideMyStatTracker(model: Model) = model.myStatTracker

        @Provides
        @Singleton
        fun provideMyStatDao(database: AppDatabase): MyStatDao {
            return database.myStatDao()
        }
    }
}
