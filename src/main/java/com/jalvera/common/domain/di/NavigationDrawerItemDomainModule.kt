/*
 * Hilt wires one chain per ViewModel: the DAO feeds the local data source, the API service feeds
 * the remote one, both sources feed the repository, and the repository with the IO dispatcher
 * feeds the use case. The three data-layer providers are ViewModelScoped, so everything injected
 * into one ViewModel shares one instance of each for as long as that ViewModel lives. The use case
 * provider has no scope, so each injection point gets its own use case over the same shared
 * repository.
 */
package com.jalvera.common.domain.di

import com.jalvera.common.data.local.NavigationDrawerItemDao
import com.jalvera.common.data.repo.NavigationDrawerItemApiService
import com.jalvera.common.data.repo.NavigationDrawerItemRepository
import com.jalvera.common.data.repo.NavigationDrawerItemRepositoryImpl
import com.jalvera.common.data.repo.datasource.NavigationDrawerItemLocalDataSource
import com.jalvera.common.data.repo.datasource.NavigationDrawerItemLocalDataSourceImpl
import com.jalvera.common.data.repo.datasource.NavigationDrawerItemRemoteDataSource
import com.jalvera.common.data.repo.datasource.NavigationDrawerItemRemoteDataSourceImpl
import com.jalvera.common.domain.usecase.NavigationDrawerItemUseCase
import com.jalvera.core.di.IoDispatcher
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.scopes.ViewModelScoped
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Provides the navigation drawer item data sources and repository (over the API service, database and
 * DAO of NavigationDrawerItemModule) and the drawer item use case on the IO dispatcher.
 */
@Module
@InstallIn(ViewModelComponent::class)
object NavigationDrawerItemDomainModule {

    @Provides
    @ViewModelScoped
    fun provideLocalDataSource(dao: NavigationDrawerItemDao): NavigationDrawerItemLocalDataSource =
        NavigationDrawerItemLocalDataSourceImpl(dao)

    @Provides
    @ViewModelScoped
    fun provideRemoteDataSource(apiService: NavigationDrawerItemApiService): NavigationDrawerItemRemoteDataSource =
        NavigationDrawerItemRemoteDataSourceImpl(apiService)

    /**
     * Both sources arrive through their interfaces, so swapping an implementation means changing
     * only its provider above.
     */
    @Provides
    @ViewModelScoped
    fun provideRepository(localDataSource: NavigationDrawerItemLocalDataSource, remoteDataSource: NavigationDrawerItemRemoteDataSource): NavigationDrawerItemRepository =
        NavigationDrawerItemRepositoryImpl(localDataSource, remoteDataSource)

    /**
     * Unscoped, so Dagger calls this each time the use case is requested. The IoDispatcher
     * qualifier chooses which CoroutineDispatcher binding is injected.
     */
    @Provides
    fun provideNavigationDrawerItemUseCase(
        repository: NavigationDrawerItemRepository,
        @IoDispatcher dispatcher: CoroutineDispatcher
    ): NavigationDrawerItemUseCase = NavigationDrawerItemUseCase(repository, dispatcher)
}
