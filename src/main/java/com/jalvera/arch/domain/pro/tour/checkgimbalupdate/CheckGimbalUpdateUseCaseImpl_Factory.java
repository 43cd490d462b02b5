/*
 * Creates CheckGimbalUpdateUseCaseImpl objects in two steps: the constructor receives the remote
 * tour source, and then BaseCoroutineUseCase_MembersInjector injects a CoroutineDispatcher into
 * the built object. An instance has its dispatcher set only when it comes from get(), which runs
 * both steps.
 */
package com.jalvera.arch.domain.pro.tour.checkgimbalupdate;

import com.jalvera.arch.data.source.remote.TourRemoteDataSource;
import com.jalvera.arch.domain.BaseCoroutineUseCase_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * A {@link Factory} for {@link CheckGimbalUpdateUseCaseImpl}.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CheckGimbalUpdateUseCaseImpl_Factory implements Factory<CheckGimbalUpdateUseCaseImpl> {
  public Provider<TourRemoteDataSource> sourceProvider;

  public Provider<CoroutineDispatcher> dispatcherProvider;

  @Override
  public CheckGimbalUpdateUseCaseImpl get() {
    CheckGimbalUpdateUseCaseImpl instance =
        newInstance(sourceProvider.get());
    // Runs after construction, so the dispatcher is not there while the constructor executes, and
    // newInstance alone returns an object without it.
    BaseCoroutineUseCase_MembersInjector.injectDispatcher(instance, dispatcherProvider.get());
    return instance;
  }

  public static CheckGimbalUpdateUseCaseImpl newInstance(TourRemoteDataSource source) {
    return new CheckGimbalUpdateUseCaseImpl(source);
  }
}
