/*
 * Supplies the offer API service to Hilt's ViewModel component by having Retrofit generate an
 * implementation of the service interface.
 */
package com.jalvera.data.offer.di

import com.jalvera.core.di.ApiRetrofit
import com.jalvera.data.offer.repo.OfferApiService

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.scopes.ViewModelScoped

import retrofit2.Retrofit

@Module
@InstallIn(ViewModelComponent::class)
abstract class OfferDataModule {

    companion object {
        @ViewModelScoped
        @Provides
        fun provideOfferApiService(@ApiRetrofit retrofit: Retrofit): OfferApiService =
            retrofit.create(OfferApiService::class.java)
    }
}
