/*
 * Builds the my-classifieds chain for each ViewModel. The API service feeds the remote data
 * source, the data source feeds the repository, and the repository feeds both use cases, each of
 * which also gets the IoDispatcher-qualified dispatcher. Use cases carry no scope, so every
 * injection point receives a fresh use case.
 */
package com.jalvera.domain.myclassifieds.di

import com.jalvera.core.di.IoDispatcher
import com.jalvera.data.myclassifieds.repo.MyClassifiedsApiService
import com.jalvera.data.myclassifieds.repo.MyClassifiedsRepository
import com.jalvera.data.myclassifieds.repo.MyClassifiedsRepositoryImpl
import com.jalvera.data.myclassifieds.repo.datasource.remote.MyClassifiedsRemoteDataSource
import com.jalvera.data.myclassifieds.repo.datasource.remote.MyClassifiedsRemoteDataSourceImpl
import com.jalvera.domain.myclassifieds.usecase.MyClassifiedsUseCase
import com.jalvera.domain.myclassifieds.usecase.StoreUsersUseCase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.scopes.ViewModelScoped
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Provides the my-classifieds data source and repository (over the API service of
 * MyClassifiedsDataModule) and the my-classifieds use cases on the IO dispatcher.
 */
@Module
@InstallIn(ViewModelComponent::class)
object MyClassifiedsDomainModule {

    /**
     * ViewModel-scoped: within one ViewModel every consumer, including the repository below,
     * shares this one instance.
     */
    @Provides
    @ViewModelScoped
    fun provideRemoteDataSource(apiService: MyClassifiedsApiService): MyClassifiedsRemoteDataSource =
        MyClassifiedsRemoteDataSourceImpl(apiService)

    /**
     * Also ViewModel-scoped, so both use cases in one ViewModel work on the same repository
     * object.
     */
    @Provides
    @ViewModelScoped
    fun provideRepository(remoteDataSource: MyClassifiedsRemoteDataSource): MyClassifiedsRepository =
        MyClassifiedsRepositoryImpl(remoteDataSource)

    @Provides
    fun provideMyClassifiedsUseCase(
        repository: MyClassifiedsRepository,
        @IoDispatcher dispatcher: CoroutineDispatcher
    ): MyClassifiedsUseCase = MyClassifiedsUseCase(repository, dispatcher)

    /**
     * Wired the same way as the use case above and built again for each injection.
     */
    @Provides
    fun provideStoreUsersUseCase(
        repository: MyClassifiedsRepository,
        @IoDispatcher dispatcher: CoroutineDispatcher
    ): StoreUsersUseCase = StoreUsersUseCase(repository, dispatcher)
}
