/*
 * Hilt module in the ViewModelComponent that builds CorporateRatingApiService from the
 * @ApiRetrofit-qualified Retrofit, scoped per ViewModel.
 */
package com.jalvera.data.corporaterating.di

import com.jalvera.core.di.ApiRetrofit
import com.jalvera.data.corporaterating.repo.CorporateRatingApiService

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.scopes.ViewModelScoped

import retrofit2.Retrofit

@Module
@InstallIn(ViewModelComponent::class)
abstract class CorporateRatingModule {

    companion object {

        @ViewModelScoped
        @Provides
        fun provideCorporateRatingApiService(@ApiRetrofit retrofit: Retrofit): CorporateRatingApiService {
            // Retrofit.create returns a proxy that implements the interface's annotated methods.
            return retrofit.create(CorporateRatingApiService::class.java)
        }
    }
}
