/*
 * Supplies AccountInformationApiService to ViewModel-scoped code, created by Retrofit from the
 * instance qualified by ApiRetrofit.
 */
package com.jalvera.data.accountinformation.di

import com.jalvera.core.di.ApiRetrofit
import com.jalvera.data.accountinformation.repo.AccountInformationApiService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.scopes.ViewModelScoped
import retrofit2.Retrofit

/**
 * Installed in ViewModelComponent, so the service can be injected only into ViewModels and what
 * they depend on, not into singleton-scoped classes.
 */
@Module
@InstallIn(ViewModelComponent::class)
abstract class AccountInformationDataModule {

    companion object {
        /**
         * One service proxy per ViewModel scope, built from the Retrofit qualified by ApiRetrofit.
         */
        @ViewModelScoped
        @Provides
        fun provideAccountInformationApiService(@ApiRetrofit retrofit: Retrofit): AccountInformationApiService =
            retrofit.create(AccountInformationApiService::class.java)
    }
}
