/*
 * Creates GetAdultContentApprovedUseCase objects for Dagger by resolving a
 * ClassifiedDetailRepository and a CoroutineDispatcher from the two provider fields and passing
 * them to newInstance, which can also be called without providers.
 */
package com.jalvera.classifieddetail.domain.usecase;

import com.jalvera.classifieddetail.data.repo.detail.ClassifiedDetailRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetAdultContentApprovedUseCase_Factory implements Factory<GetAdultContentApprovedUseCase> {
  /**
   * get() reads this and dispatcherProvider without checking for null, so both must be assigned
   * first.
   */
  public Provider<ClassifiedDetailRepository> repositoryProvider;

  public Provider<CoroutineDispatcher> dispatcherProvider;

  @Override
  public GetAdultContentApprovedUseCase get() {
    // The repository provider runs before the dispatcher provider, because Java evaluates
    // arguments left to right.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetAdultContentApprovedUseCase newInstance(ClassifiedDetailRepository repository,
      CoroutineDispatcher dispatcher) {
    return new GetAdultContentApprovedUseCase(repository, dispatcher);
  }
}
