/*
 * Hilt module that gives ViewModel-scoped code the payment API service, built from the Retrofit
 * instance marked with the ApiRetrofit qualifier, with one instance per ViewModel.
 */
package com.jalvera.data.payment.di

import com.jalvera.core.di.ApiRetrofit
import com.jalvera.data.payment.repo.PaymentApiService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.scopes.ViewModelScoped
import retrofit2.Retrofit

@Module
@InstallIn(ViewModelComponent::class)
abstract class PaymentDataModule {

    companion object {
        /**
         * The provider sits in a companion object because the module class is abstract.
         */
        @Provides
        @ViewModelScoped
        fun providePaymentApiService(
            @ApiRetrofit retrofit: Retrofit,
        ): PaymentApiService = retrofit.create(PaymentApiService::class.java)
    }
}
