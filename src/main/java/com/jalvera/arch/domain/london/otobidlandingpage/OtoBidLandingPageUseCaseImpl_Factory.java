/*
 * Builds OtoBidLandingPageUseCaseImpl objects for Dagger in two steps. The remote data source is
 * passed to the constructor, and then the BaseCoroutineUseCase members injector sets a coroutine
 * dispatcher on the finished object. Both dependencies come from providers stored at construction
 * and are read anew on each get().
 */
package com.jalvera.arch.domain.london.otobidlandingpage;

import com.jalvera.arch.data.source.remote.london.remote.OtoBidLandingPageRemoteDataSource;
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
public final class OtoBidLandingPageUseCaseImpl_Factory implements Factory<OtoBidLandingPageUseCaseImpl> {
  public Provider<OtoBidLandingPageRemoteDataSource> dataSourceProvider;

  public Provider<CoroutineDispatcher> dispatcherProvider;

  public OtoBidLandingPageUseCaseImpl_Factory(
      Provider<OtoBidLandingPageRemoteDataSource> dataSourceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Static entry point that wraps the two providers; it does the same as calling the constructor
   * directly.
   */
  public static OtoBidLandingPageUseCaseImpl_Factory create(
      Provider<OtoBidLandingPageRemoteDataSource> dataSourceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new OtoBidLandingPageUseCaseImpl_Factory(dataSourceProvider, dispatcherProvider);
  }

  @Override
  public OtoBidLandingPageUseCaseImpl get() {
    OtoBidLandingPageUseCaseImpl instance = newInstance(dataSourceProvider.get());
    // The dispatcher is not a constructor argument, so it can only be injected after newInstance
    // has produced the object; a caller using newInstance alone gets an instance without it.
    BaseCoroutineUseCase_MembersInjector.injectDispatcher(instance, dispatcherProvider.get());
    return instance;
  }

  public static OtoBidLandingPageUseCaseImpl newInstance(
      OtoBidLandingPageRemoteDataSource dataSource) {
    return new OtoBidLandingPageUseCaseImpl(dataSource);
  }
}
