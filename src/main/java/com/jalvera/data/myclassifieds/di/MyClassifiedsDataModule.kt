/*
 * Hilt module installed in ViewModelComponent that builds MyClassifiedsApiService from the
 * Retrofit qualified with ApiRetrofit. Because of ViewModelScoped, each ViewModel's component
 * reuses one service instance.
 */
package com.jalvera.data.myclassifieds.di

import com.jalvera.core.di.ApiRetrofit
import com.jalvera.data.myclassifieds.repo.MyClassifiedsApiService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.scopes.ViewModelScoped
import retrofit2.Retrofit

@Module
@InstallIn(dagger.hilt.android.components.ViewModelComponent::class)
abstract class MyClassifiedsDataModule {

    companion object {
        @Provides
        @ViewModelScoped
        fun provideMyClassifiedsApiService(@ApiRetrofit retrofit: Retrofit): MyClassifiedsApiService {
            // Retrofit builds a proxy that turns each annotated interface method into an HTTP
            // call.
            return retrofit.create(MyClassifiedsApiService::class.java)
        }
    }
}
