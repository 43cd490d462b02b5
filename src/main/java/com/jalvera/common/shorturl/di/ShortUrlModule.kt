/*
 * Hilt module that builds the short-URL Retrofit service from the Retrofit binding qualified by
 * ApiRetrofit, so the service uses that instance's base URL and converters.
 */
package com.jalvera.common.shorturl.di

import com.jalvera.common.shorturl.data.repo.ShortUrlApiService
import com.jalvera.core.di.ApiRetrofit
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.scopes.ViewModelScoped
import retrofit2.Retrofit

@Module
@InstallIn(dagger.hilt.android.components.ViewModelComponent::class)
abstract class ShortUrlModule {
    companion object {
        /**
         * ViewModel scope gives each ViewModel one service instance.
         */
        @Provides
        @ViewModelScoped
        fun provideApiService(
            @ApiRetrofit retrofit: Retrofit,
        ): ShortUrlApiService = retrofit.create(ShortUrlApiService::class.java)
    }
}
