/*
 * Turns the graph's Retrofit instance into a LondonApiService implementation through Retrofit's
 * proxy-based create, for the London data-source providers to consume.
 */
package com.jalvera.london.data.di

import com.jalvera.london.data.repo.LondonApiService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit

@InstallIn(SingletonComponent::class)
@Module
object LondonModule {

    @Provides
    fun provideLondonApiService(
        retrofit: Retrofit,
    ): LondonApiService = retrofit.create(
        LondonApiService::class.java
    )

}
