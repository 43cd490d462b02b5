/*
 * Builds the discovery influencer chain in order: Retrofit creates the API service, the remote
 * data source wraps the service, the repository wraps the data source, and each use case takes
 * that repository plus the IO dispatcher. The service, data source and repository are
 * ViewModelScoped, so one ViewModel gets one instance of each. The three use cases are unscoped
 * and built fresh for each injection, but within a ViewModel they all receive the same repository.
 */
package com.jalvera.classifieddetail.data.di

import com.jalvera.classifieddetail.data.repo.discoveryinfluencer.DiscoveryInfluencerApiService
import com.jalvera.classifieddetail.data.repo.discoveryinfluencer.DiscoveryInfluencerRepository
import com.jalvera.classifieddetail.data.repo.discoveryinfluencer.DiscoveryInfluencerRepositoryImpl
import com.jalvera.classifieddetail.data.repo.discoveryinfluencer.datasource.DiscoveryInfluencerRemoteDataSource
import com.jalvera.classifieddetail.data.repo.discoveryinfluencer.datasource.DiscoveryInfluencerRemoteDataSourceImpl
import com.jalvera.classifieddetail.domain.usecase.discoveryinfluencer.AddInfluencerToFavoriteUseCase
import com.jalvera.classifieddetail.domain.usecase.discoveryinfluencer.GetInfluencerListUseCase
import com.jalvera.classifieddetail.domain.usecase.discoveryinfluencer.RemoveInfluencerToFavoriteUseCase
import com.jalvera.core.di.ApiRetrofit
import com.jalvera.core.di.IoDispatcher
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.scopes.ViewModelScoped
import kotlinx.coroutines.CoroutineDispatcher
import retrofit2.Retrofit

/**
 * Everything the discovery influencer screen needs: the API service built from the Retrofit
 * qualified by ApiRetrofit, its data source and repository, and the three use cases on the IO
 * dispatcher.
 */
@Module
@InstallIn(ViewModelComponent::class)
abstract class DiscoveryInfluencerModule {

    /**
     * The providers live in the companion object so Dagger can call them without an instance of
     * the abstract module.
     */
    companion object {
        /**
         * Retrofit generates the implementation of the service interface. The ApiRetrofit
         * qualifier selects which Retrofit instance builds it.
         */
        @Provides
        @ViewModelScoped
        fun provideApiService(@ApiRetrofit retrofit: Retrofit): DiscoveryInfluencerApiService =
            retrofit.create(DiscoveryInfluencerApiService::class.java)

        /**
         * Scoped, so the data source and the repository above it share one service within the
         * ViewModel.
         */
        @Provides
        @ViewModelScoped
        fun provideRemoteDataSource(apiService: DiscoveryInfluencerApiService): DiscoveryInfluencerRemoteDataSource =
            DiscoveryInfluencerRemoteDataSourceImpl(apiService)

        /**
         * Scoped, so every use case injected into the same ViewModel calls through this one
         * repository instance.
         */
        @Provides
        @ViewModelScoped
        fun provideRepository(remoteDataSource: DiscoveryInfluencerRemoteDataSource): DiscoveryInfluencerRepository =
            DiscoveryInfluencerRepositoryImpl(remoteDataSource)

        /**
         * Not scoped, so each request gets a new use case. The IoDispatcher qualifier picks which
         * dispatcher it receives.
         */
        @Provides
        fun provideGetInfluencerListUseCase(
            repository: DiscoveryInfluencerRepository,
            @IoDispatcher dispatcher: CoroutineDispatcher
        ): GetInfluencerListUseCase = GetInfluencerListUseCase(repository, dispatcher)

        /**
         * Built the same way as the list use case: the shared repository plus the IO dispatcher.
         */
        @Provides
        fun provideAddInfluencerToFavoriteUseCase(
            repository: DiscoveryInfluencerRepository,
            @IoDispatcher dispatcher: CoroutineDispatcher
        ): AddInfluencerToFavoriteUseCase = AddInfluencerToFavoriteUseCase(repository, dispatcher)

        /**
         * Mirrors the add provider, using the same repository and dispatcher.
         */
        @Provides
        fun provideRemoveInfluencerToFavoriteUseCase(
            repository: DiscoveryInfluencerRepository,
            @IoDispatcher dispatcher: CoroutineDispatcher
        ): RemoveInfluencerToFavoriteUseCase = RemoveInfluencerToFavoriteUseCase(repository, dispatcher)
    }
}
