/*
 * Assembles a RemoveFailedRoomsUseCaseImpl in two stages. The constructor receives the remote tour
 * data source and a GetTourInfoUseCase, and then a coroutine dispatcher is handed over through
 * BaseCoroutineUseCase_MembersInjector. All three values come from public provider fields that
 * must be filled before get() is called.
 */
package com.jalvera.arch.domain.pro.tour.removefailedrooms;

import com.jalvera.arch.data.source.remote.TourRemoteDataSource;
import com.jalvera.arch.domain.BaseCoroutineUseCase_MembersInjector;
import com.jalvera.arch.domain.pro.tour.gettourinfo.GetTourInfoUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RemoveFailedRoomsUseCaseImpl_Factory implements Factory<RemoveFailedRoomsUseCaseImpl> {
  public Provider<TourRemoteDataSource> remoteDataSourceProvider;

  public Provider<GetTourInfoUseCase> getTourInfoUseCaseProvider;

  public Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  @Override
  public RemoveFailedRoomsUseCaseImpl get() {
    RemoveFailedRoomsUseCaseImpl instance = newInstance(remoteDataSourceProvider.get(), getTourInfoUseCaseProvider.get());
    // This runs only after construction, so the constructor cannot rely on the dispatcher, and
    // calling newInstance directly skips this call.
    BaseCoroutineUseCase_MembersInjector.injectDispatcher(instance, coroutineDispatcherProvider.get());
    return instance;
  }

  public static RemoveFailedRoomsUseCaseImpl newInstance(TourRemoteDataSource remoteDataSource,
      GetTourInfoUseCase getTourInfoUseCase) {
    return new RemoveFailedRoomsUseCaseImpl(remoteDataSource, getTourInfoUseCase);
  }
}
