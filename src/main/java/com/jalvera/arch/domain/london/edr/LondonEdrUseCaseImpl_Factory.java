/*
 * Builds LondonEdrUseCaseImpl in two steps: newInstance constructs it with a
 * LondonEdrRemoteDataSource, then BaseCoroutineUseCase_MembersInjector sets its
 * CoroutineDispatcher. Both provider fields are public and must be set before get() runs.
 */
package com.jalvera.arch.domain.london.edr;

import com.jalvera.arch.data.source.remote.london.remote.LondonEdrRemoteDataSource;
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
public final class LondonEdrUseCaseImpl_Factory implements Factory<LondonEdrUseCaseImpl> {
  public Provider remoteDataSourceProvider;

  public Provider dispatcherProvider;

  @Override
  public LondonEdrUseCaseImpl get() {
    LondonEdrUseCaseImpl instance = newInstance((LondonEdrRemoteDataSource) remoteDataSourceProvider.get());
    // The dispatcher is set only after construction, so the constructor cannot see it, and an
    // object made by newInstance alone does not have it.
    BaseCoroutineUseCase_MembersInjector.injectDispatcher(instance, (CoroutineDispatcher) dispatcherProvider.get());
    return instance;
  }

  public static LondonEdrUseCaseImpl newInstance(LondonEdrRemoteDataSource remoteDataSource) {
    return new LondonEdrUseCaseImpl(remoteDataSource);
  }
}
