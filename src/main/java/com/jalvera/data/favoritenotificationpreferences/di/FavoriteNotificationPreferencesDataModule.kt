/*
 * Hilt module for the ViewModel component that builds FavoriteNotificationPreferencesApiService
 * from the Retrofit marked with the ApiRetrofit qualifier.
 */
package com.jalvera.data.favoritenotificationpreferences.di

import com.jalvera.core.di.ApiRetrofit
import com.jalvera.data.favoritenotificationpreferences.repo.FavoriteNotificationPreferencesApiService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.scopes.ViewModelScoped
import retrofit2.Retrofit

@Module
@InstallIn(ViewModelComponent::class)
abstract class FavoriteNotificationPreferencesDataModule {
    companion object {
        /**
         * Kept in the companion object so the abstract module can hold a plain provider function;
         * the scope shares one service instance per ViewModel.
         */
        @Provides
        @ViewModelScoped
        fun provideFavoriteNotificationPreferencesApiService(
            @ApiRetrofit retrofit: Retrofit
        ): FavoriteNotificationPreferencesApiService =
            retrofit.create(FavoriteNotificationPreferencesApiService::class.java)
    }
}
