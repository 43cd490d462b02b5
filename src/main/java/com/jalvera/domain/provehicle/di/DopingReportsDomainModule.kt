/*
 * Wires the doping reports chain for each ViewModel. The API service feeds the remote data source,
 * and the repository takes both that data source and the API service directly. Both use cases
 * share the repository and the IoDispatcher-qualified dispatcher. Use cases are unscoped, so each
 * injection builds a new one.
 */
package com.jalvera.domain.provehicle.di

import com.jalvera.core.di.IoDispatcher
import com.jalvera.data.provehicle.repo.DopingReportsApiService
import com.jalvera.data.provehicle.repo.DopingReportsRepository
import com.jalvera.data.provehicle.repo.DopingReportsRepositoryImpl
import com.jalvera.data.provehicle.repo.datasource.DopingReportsRemoteDataSource
import com.jalvera.data.provehicle.repo.datasource.DopingReportsRemoteDataSourceImpl
import com.jalvera.domain.provehicle.usecase.DopingEdrUseCase
import com.jalvera.domain.provehicle.usecase.GetDopingReportsUseCase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.scopes.ViewModelScoped
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Provides the doping reports data source and repository (over the API service of
 * DopingReportsModule) and the doping report use cases on the IO dispatcher.
 */
@Module
@InstallIn(ViewModelComponent::class)
object DopingReportsDomainModule {

    /**
     * One data source per ViewModel; the repository below receives this same instance.
     */
    @Provides
    @ViewModelScoped
    fun provideRemoteDataSource(apiService: DopingReportsApiService): DopingReportsRemoteDataSource =
        DopingReportsRemoteDataSourceImpl(apiService)

    /**
     * ViewModel-scoped, so both use cases within one ViewModel hold the same repository.
     */
    @Provides
    @ViewModelScoped
    fun provideRepository(remoteDataSource: DopingReportsRemoteDataSource, apiService: DopingReportsApiService): DopingReportsRepository =
        DopingReportsRepositoryImpl(remoteDataSource, apiService)

    @Provides
    fun provideGetDopingReportsUseCase(
        repository: DopingReportsRepository,
        @IoDispatcher dispatcher: CoroutineDispatcher
    ): GetDopingReportsUseCase = GetDopingReportsUseCase(repository, dispatcher)

    /**
     * Built like the reports use case: a fresh instance per injection over the scoped repository.
     */
    @Provides
    fun provideDopingEdrUseCase(
        repository: DopingReportsRepository,
        @IoDispatcher dispatcher: CoroutineDispatcher
    ): DopingEdrUseCase = DopingEdrUseCase(repository, dispatcher)
}
