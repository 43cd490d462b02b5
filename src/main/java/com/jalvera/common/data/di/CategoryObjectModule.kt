package com.jalvera.common.data.di

import android.content.Context

import androidx.room.Room

import com.jalvera.common.data.local.CategoryObjectDao
import com.jalvera.common.data.local.CategoryObjectDatabase
import com.jalvera.common.data.local.converter.CategoryChildrenListConverter
import com.jalvera.common.data.repo.CategoryObjectApiService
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
 * Installed in ViewModelComponent, so every binding below is created once per ViewModel rather
 * than once per app, except the database, which is one app-wide instance.
 */
@Module
@InstallIn(ViewModelComponent::class)
abstract class CategoryObjectModule {

    companion object {

        private val categoryObjectDatabase = AppWideInstance<CategoryObjectDatabase>()

        @Provides
        @ViewModelScoped
        fun provideCategoryObjectDatabase(
            @ApplicationContext context: Context,
            categoryChildrenListConverter: CategoryChildrenListConverter
        ): CategoryObjectDatabase {
            // All ViewModel scopes share one database object on this file name. If the
            // version rises without a migration, the tables are dropped and the cached categories
            // are lost.
            return categoryObjectDatabase.get(context) {
                Room
                    .databaseBuilder(
                        context,
                        CategoryObjectDatabase::class.java,
                        "jalvera.categoryobject.db"
                    )
                    .addTypeConverter(categoryChildrenListConverter)
                    .fallbackToDestructiveMigration()
                    .build()
            }
        }

        @Provides
        @ViewModelScoped
        fun provideCategoryObjectDao(database: CategoryObjectDatabase): CategoryObjectDao =
            database.getCategoryObjectDao()

        @Provides
        @ViewModelScoped
        fun provideApiService(@ApiRetrofit retrofit: Retrofit): CategoryObjectApiService =
            retrofit.create(CategoryObjectApiService::class.java)
    }

}
