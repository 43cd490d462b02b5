/*
 * Produces a RemoveTourFromClassifiedUseCaseImpl by constructing it with a remote tour data source
 * and then passing a coroutine dispatcher to
 * BaseCoroutineUseCase_MembersInjector.injectDispatcher. Both values come from public provider
 * fields, which must be set first.
 */
package com.jalvera.arch.domain.pro.tour.removetourfromclassified;

import com.jalvera.arch.data.source.remote.TourRemoteDataSource;
import com.jalvera.arch.domain.BaseCoroutineUseCase_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RemoveTourFromClassifiedUseCaseImpl_Factory implements Factory<RemoveTourFromClassifiedUseCaseImpl> {
  public Provider<TourRemoteDataSource> remoteDataSourceProvider;

  public Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  @Override
  public RemoveTourFromClassifiedUseCaseImpl get() {
    RemoveTourFromClassifiedUseCaseImpl instance = newInstance(remoteDataSourceProvider.get());
    // The dispatcher goes in after the constructor returns, so it is not available during
    // construction, and newInstance on its own leaves out this call.
    BaseCoroutineUseCase_MembersInjector.injectDispatcher(instance, coroutineDispatcherProvider.get());
    return instance;
  }

  public static RemoveTourFromClassifiedUseCaseImpl newInstance(
      TourRemoteDataSource remoteDataSource) {
    return new RemoveTourFromClassifiedUseCaseImpl(remoteDataSource);
  }
}
