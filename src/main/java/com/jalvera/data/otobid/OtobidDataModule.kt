/*
 * Supplies OtobidApiService to Hilt's ViewModelComponent by having the @ApiRetrofit-qualified
 * Retrofit instance generate a proxy for the interface.
 */
package com.jalvera.data.otobid

import com.jalvera.core.di.ApiRetrofit
import com.jalvera.data.otobid.repo.OtobidApiService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.scopes.ViewModelScoped
import retrofit2.Retrofit

@Module
@InstallIn(ViewModelComponent::class)
abstract class OtobidDataModule {

    companion object {
        /**
         * With ViewModelScoped, one proxy is created per ViewModel component and reused by every
         * injection within that ViewModel.
         */
        @Provides
        @ViewModelScoped
        fun provideOtobidApiService(@ApiRetrofit retrofit: Retrofit): OtobidApiService =
            retrofit.create(OtobidApiService::class.java)
    }

}
