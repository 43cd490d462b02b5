/*
 * Creates CreateCheckSecureMoneyStatusUseCase objects for Dagger from a ClassifiedDetailRepository
 * and a CoroutineDispatcher, each obtained from its provider field when get() runs and passed on
 * to newInstance.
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
public final class CreateCheckSecureMoneyStatusUseCase_Factory implements Factory<CreateCheckSecureMoneyStatusUseCase> {
  /**
   * get() dereferences this and dispatcherProvider unchecked, so both must be assigned before the
   * first call.
   */
  public Provider<ClassifiedDetailRepository> repositoryProvider;

  public Provider<CoroutineDispatcher> dispatcherProvider;

  @Override
  public CreateCheckSecureMoneyStatusUseCase get() {
    // The repository is fetched before the dispatcher, following Java's left-to-right evaluation
    // of arguments.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static CreateCheckSecureMoneyStatusUseCase newInstance(
      ClassifiedDetailRepository repository, CoroutineDispatcher dispatcher) {
    return new CreateCheckSecureMoneyStatusUseCase(repository, dispatcher);
  }
}
