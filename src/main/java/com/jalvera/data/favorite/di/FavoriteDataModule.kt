/*
 * Supplies the favorites API service to view-model scoped users. The Retrofit instance marked
 * ApiRetrofit builds an implementation of the interface, and one instance is kept per view model
 * scope.
 */
package com.jalvera.data.favorite.di

import com.jalvera.core.di.ApiRetrofit
import com.jalvera.data.favorite.repo.FavoriteApiService

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.scopes.ViewModelScoped

import retrofit2.Retrofit

@Module
@InstallIn(ViewModelComponent::class)
abstract class FavoriteDataModule {
    companion object {
        @Provides
        @ViewModelScoped
        fun provideOfferApiService(@ApiRetrofit retrofit: Retrofit): FavoriteApiService =
            retrofit.create(FavoriteApiService::class.java)
    }
}
