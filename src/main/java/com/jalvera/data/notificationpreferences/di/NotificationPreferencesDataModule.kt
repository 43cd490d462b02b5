/*
 * Hilt module that gives ViewModel-scoped code the notification-preferences API service, built
 * from the Retrofit instance qualified with @ApiRetrofit.
 */
package com.jalvera.data.notificationpreferences.di

import com.jalvera.core.di.ApiRetrofit
import com.jalvera.data.notificationpreferences.repo.NotificationPreferencesApiService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.scopes.ViewModelScoped
import retrofit2.Retrofit

@Module
@InstallIn(ViewModelComponent::class)
abstract class NotificationPreferencesDataModule {

    companion object {

        /**
         * Retrofit.create builds a proxy from the interface; the scope makes each ViewModel
         * component reuse one proxy instead of creating one per injection.
         */
        @Provides
        @ViewModelScoped
        fun provideNotificationPreferencesApiService(@ApiRetrofit retrofit: Retrofit): NotificationPreferencesApiService =
            retrofit.create(NotificationPreferencesApiService::class.java)
    }
}
