/*
 * Hilt module that gives view models the vehicle classified-clip API service, built from the
 * Retrofit instance qualified with @ApiRetrofit.
 */
package com.jalvera.data.classifiedclip.vehicle.di

import com.jalvera.core.di.ApiRetrofit
import com.jalvera.data.classifiedclip.vehicle.repo.VehicleClassifiedClipApiService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.scopes.ViewModelScoped
import retrofit2.Retrofit

@Module
@InstallIn(ViewModelComponent::class)
abstract class VehicleClassifiedClipDataModule {

    companion object {
        @Provides
        @ViewModelScoped
        fun provideClassifiedClipApiService(
            @ApiRetrofit retrofit: Retrofit
        ): VehicleClassifiedClipApiService {
            // With @ViewModelScoped, each view model gets its own proxy, which is shared by
            // everything injected into that view model.
            return retrofit.create(VehicleClassifiedClipApiService::class.java)
        }
    }
}
