/*
 * Wires the favorite notification preferences stack for ViewModel injection. The API service taken
 * from the graph feeds the remote data source, the data source feeds the repository, and both use
 * cases receive that repository together with the IO dispatcher. The data source and repository
 * are scoped to the ViewModel, so all injections within one ViewModel share the same instances,
 * while each use case request builds a new object over that shared repository.
 */
package com.jalvera.domain.favoritenotificationpreferences.di

import com.jalvera.core.di.IoDispatcher
import com.jalvera.data.favoritenotificationpreferences.repo.FavoriteNotificationPreferencesApiService
import com.jalvera.data.favoritenotificationpreferences.repo.FavoriteNotificationPreferencesRepository
import com.jalvera.data.favoritenotificationpreferences.repo.FavoriteNotificationPreferencesRepositoryImpl
import com.jalvera.data.favoritenotificationpreferences.repo.datasource.remote.FavoriteNotificationPreferencesRemoteDataSource
import com.jalvera.data.favoritenotificationpreferences.repo.datasource.remote.FavoriteNotificationPreferencesRemoteDataSourceImpl
import com.jalvera.domain.favoritenotificationpreferences.usecase.favoritenotificationpreferences.GetFavoriteNotificationPreferences
import com.jalvera.domain.favoritenotificationpreferences.usecase.favoritenotificationpreferences.SaveFavoriteNotificationPreferences
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.scopes.ViewModelScoped
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Provides the favorite notification preference data source and repository (over the API service
 * of FavoriteNotificationPreferencesDataModule) and their use cases on the IO dispatcher.
 */
@Module
@InstallIn(ViewModelComponent::class)
object FavoriteNotificationPreferencesDomainModule {

    /**
     * Without this scope, each repository request would build its own data source over the same
     * API service.
     */
    @Provides
    @ViewModelScoped
    fun provideRemoteDataSource(apiService: FavoriteNotificationPreferencesApiService): FavoriteNotificationPreferencesRemoteDataSource =
        FavoriteNotificationPreferencesRemoteDataSourceImpl(apiService)

    @Provides
    @ViewModelScoped
    fun provideRepository(remoteDataSource: FavoriteNotificationPreferencesRemoteDataSource): FavoriteNotificationPreferencesRepository =
        FavoriteNotificationPreferencesRepositoryImpl(remoteDataSource)

    /**
     * This binding has no scope, so a new use case is built on every request, and any state it
     * held would not be shared between callers.
     */
    @Provides
    fun provideGetFavoriteNotificationPreferences(
        repository: FavoriteNotificationPreferencesRepository,
        @IoDispatcher dispatcher: CoroutineDispatcher
    ): GetFavoriteNotificationPreferences = GetFavoriteNotificationPreferences(repository, dispatcher)

    /**
     * The dispatcher must be bound in the graph under the IoDispatcher qualifier, because an
     * unqualified CoroutineDispatcher does not satisfy this parameter.
     */
    @Provides
    fun provideSaveFavoriteNotificationPreferences(
        repository: FavoriteNotificationPreferencesRepository,
        @IoDispatcher dispatcher: CoroutineDispatcher
    ): SaveFavoriteNotificationPreferences = SaveFavoriteNotificationPreferences(repository, dispatcher)
}
