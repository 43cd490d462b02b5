/*
 * Gives each ViewModel scope one UsersApiServices instance, which Retrofit.create builds from the
 * Retrofit instance bound under @ApiRetrofit. The provider runs once per ViewModel, not once per
 * app.
 */
package com.jalvera.common.data.di

import com.jalvera.common.data.repo.UsersApiServices
import com.jalvera.core.di.ApiRetrofit

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.scopes.ViewModelScoped

import retrofit2.Retrofit

@Module
@InstallIn(ViewModelComponent::class)
abstract class UsersModule {

    companion object {

        @Provides
        @ViewModelScoped
        fun provideUsersApiServices(@ApiRetrofit retrofit: Retrofit): UsersApiServices =
            retrofit.create(UsersApiServices::class.java)
    }
}
