/*
 * Provides MostFavoriteApiService to Hilt, one instance per ViewModel, built from the Retrofit
 * qualified by @ApiRetrofit. Hilt can call the companion @Provides function without creating the
 * abstract module.
 */
package com.jalvera.data.mostfavorite.di

import com.jalvera.core.di.ApiRetrofit
import com.jalvera.data.mostfavorite.repo.datasource.MostFavoriteApiService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.scopes.ViewModelScoped
import retrofit2.Retrofit

@Module
@InstallIn(ViewModelComponent::class)
abstract class MostFavoriteDataModule {

    companion object {
        @Provides
        @ViewModelScoped
        fun provideApiService(
            @ApiRetrofit retrofit: Retrofit
        ): MostFavoriteApiService {
            // Retrofit builds a proxy that turns the interface's annotated methods into HTTP
            // calls.
            return retrofit.create(MostFavoriteApiService::class.java)
        }
    }
}
