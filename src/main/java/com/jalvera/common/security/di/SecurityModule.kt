package com.jalvera.common.security.di

import com.jalvera.common.security.data.repo.SecurityApiService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit
import siftscience.android.Sift

@Module
@InstallIn(SingletonComponent::class)
abstract class SecurityModule {

    companion object {

        @Provides
        @Singleton
        fun provideApiService(retrofit: Retrofit): SecurityApiService = retrofit.create(SecurityApiService::class.java)

        /**
         * The Sift account id and beacon key are not part of this tree, so the config carries empty
         * ones and Sift sends nothing.
         */
        @Provides
        @Singleton
        fun provideSiftConfig(): Sift.Config = Sift.Config.Builder()
            .withAccountId("")
            .withBeaconKey("")
            .build()
    }
}
