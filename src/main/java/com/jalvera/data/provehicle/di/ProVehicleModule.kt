/*
 * Gives Hilt's ViewModel component a ProVehicleApiService built from the Retrofit instance marked
 * @ApiRetrofit.
 */
package com.jalvera.data.provehicle.di

import com.jalvera.core.di.ApiRetrofit
import com.jalvera.data.provehicle.repo.ProVehicleApiService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.scopes.ViewModelScoped
import retrofit2.Retrofit

@Module
@InstallIn(
    ViewModelComponent::class,
)
abstract class ProVehicleModule {

    companion object {
        @Provides
        @ViewModelScoped
        fun provideProVehicleApiService(
            @ApiRetrofit retrofit: Retrofit
        ): ProVehicleApiService = retrofit.create(ProVehicleApiService::class.java)
    }
}
