/*
 * Builds the most-favorite stack for ViewModel injection. The API service taken from the graph
 * feeds the remote data source, the data source feeds the repository, and each of the five use
 * cases gets that repository plus the IO dispatcher. The data source and repository are ViewModel
 * scoped, so within one ViewModel all use cases share a single repository instance, while the use
 * cases themselves are created anew on each request.
 */
package com.jalvera.domain.mostfavorite.di

import com.jalvera.core.di.IoDispatcher
import com.jalvera.data.mostfavorite.repo.MostFavoriteRepository
import com.jalvera.data.mostfavorite.repo.MostFavoriteRepositoryImpl
import com.jalvera.data.mostfavorite.repo.datasource.MostFavoriteApiService
import com.jalvera.data.mostfavorite.repo.datasource.remote.MostFavoriteRemoteDataSource
import com.jalvera.data.mostfavorite.repo.datasource.remote.MostFavoriteRemoteDataSourceImpl
import com.jalvera.domain.mostfavorite.usecase.AddFavoriteFolderUseCase
import com.jalvera.domain.mostfavorite.usecase.CreateFavoriteFolderAndAddClassifiedUseCase
import com.jalvera.domain.mostfavorite.usecase.GetMostFavoriteList
import com.jalvera.domain.mostfavorite.usecase.GetMyFavoriteListUseCase
import com.jalvera.domain.mostfavorite.usecase.RemoveFromFavoritesUseCase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.scopes.ViewModelScoped
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Binds the most-favorite data source and repository (over the API service of MostFavoriteDataModule)
 * and provides the most-favorite use cases on the IO dispatcher.
 */
@Module
@InstallIn(ViewModelComponent::class)
object MostFavoriteDomainModule {

    /**
     * There is one data source per ViewModel, and a second ViewModel gets its own instance.
     */
    @Provides
    @ViewModelScoped
    fun provideRemoteDataSource(apiService: MostFavoriteApiService): MostFavoriteRemoteDataSource =
        MostFavoriteRemoteDataSourceImpl(apiService)

    /**
     * This provider depends on the scoped data source, so the repository and the data source share
     * the same ViewModel lifetime.
     */
    @Provides
    @ViewModelScoped
    fun provideRepository(remoteDataSource: MostFavoriteRemoteDataSource): MostFavoriteRepository =
        MostFavoriteRepositoryImpl(remoteDataSource)

    /**
     * This binding has no scope, so injecting the use case twice yields two objects over the one
     * scoped repository.
     */
    @Provides
    fun provideGetMostFavoriteList(
        repository: MostFavoriteRepository,
        @IoDispatcher dispatcher: CoroutineDispatcher
    ): GetMostFavoriteList = GetMostFavoriteList(repository, dispatcher)

    @Provides
    fun provideRemoveFromFavoritesUseCase(
        repository: MostFavoriteRepository,
        @IoDispatcher dispatcher: CoroutineDispatcher
    ): RemoveFromFavoritesUseCase = RemoveFromFavoritesUseCase(repository, dispatcher)

    @Provides
    fun provideAddFavoriteFolderUseCase(
        repository: MostFavoriteRepository,
        @IoDispatcher dispatcher: CoroutineDispatcher
    ): AddFavoriteFolderUseCase = AddFavoriteFolderUseCase(repository, dispatcher)

    /**
     * This use case shares the scoped repository with the other four use cases of the same
     * ViewModel.
     */
    @Provides
    fun provideCreateFavoriteFolderAndAddClassifiedUseCase(
        repository: MostFavoriteRepository,
        @IoDispatcher dispatcher: CoroutineDispatcher
    ): CreateFavoriteFolderAndAddClassifiedUseCase = CreateFavoriteFolderAndAddClassifiedUseCase(repository, dispatcher)

    /**
     * The dispatcher comes from the graph under the IoDispatcher qualifier, and every use case in
     * this module requires that binding.
     */
    @Provides
    fun provideGetMyFavoriteListUseCase(
        repository: MostFavoriteRepository,
        @IoDispatcher dispatcher: CoroutineDispatcher
    ): GetMyFavoriteListUseCase = GetMyFavoriteListUseCase(repository, dispatcher)
}
