/*
 * Gives Hilt a MasterpassApiService for each ViewModel scope. It is built from the Retrofit
 * instance that carries the ApiRetrofit qualifier.
 */
package com.jalvera.data.masterpass.di

import com.jalvera.core.di.ApiRetrofit
import com.jalvera.data.masterpass.repo.MasterpassApiService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.scopes.ViewModelScoped
import retrofit2.Retrofit

@Module
@InstallIn(ViewModelComponent::class)
abstract class MasterpassDataModule {
    companion object {
        @Provides
        @ViewModelScoped
        fun provideMasterpassApiService(@ApiRetrofit retrofit: Retrofit): MasterpassApiService {
            // Retrofit builds the implementation from the interface's annotations, so it uses that
            // instance's base URL and converters.
            return retrofit.create(MasterpassApiService::class.java)
        }
    }
}
