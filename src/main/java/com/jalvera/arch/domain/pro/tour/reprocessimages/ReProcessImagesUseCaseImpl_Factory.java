/*
 * Builds a ReProcessImagesUseCaseImpl by constructing it with a remote tour data source and then
 * handing it a coroutine dispatcher through BaseCoroutineUseCase_MembersInjector. The two provider
 * fields are public and start null, so both must be assigned before get() runs.
 */
package com.jalvera.arch.domain.pro.tour.reprocessimages;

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
public final class ReProcessImagesUseCaseImpl_Factory implements Factory<ReProcessImagesUseCaseImpl> {
  public Provider<TourRemoteDataSource> remoteDataSourceProvider;

  public Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  @Override
  public ReProcessImagesUseCaseImpl get() {
    ReProcessImagesUseCaseImpl instance = newInstance(remoteDataSourceProvider.get());
    // Order matters here because the instance must exist before the dispatcher can be passed to
    // it, and newInstance skips this step.
    BaseCoroutineUseCase_MembersInjector.injectDispatcher(instance, coroutineDispatcherProvider.get());
    return instance;
  }

  public static ReProcessImagesUseCaseImpl newInstance(TourRemoteDataSource remoteDataSource) {
    return new ReProcessImagesUseCaseImpl(remoteDataSource);
  }
}
