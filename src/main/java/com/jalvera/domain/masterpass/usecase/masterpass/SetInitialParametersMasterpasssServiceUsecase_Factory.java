/*
 * Creates SetInitialParametersMasterpasssServiceUsecase objects from a MasterpassRepository and a
 * CoroutineDispatcher; get() reads both providers and newInstance constructs the use case.
 */
package com.jalvera.domain.masterpass.usecase.masterpass;

import com.jalvera.data.masterpass.repo.MasterpassRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({ "unchecked", "rawtypes" })
public final class SetInitialParametersMasterpasssServiceUsecase_Factory implements Factory<SetInitialParametersMasterpasssServiceUsecase> {
  // Read before dispatcherProvider in get(); an unset value here throws NullPointerException and
  // stops the dispatcher lookup.
  public Provider<MasterpassRepository> repositoryProvider;

  public Provider<CoroutineDispatcher> dispatcherProvider;

  @Override
  public SetInitialParametersMasterpasssServiceUsecase get() {
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static SetInitialParametersMasterpasssServiceUsecase newInstance(
      MasterpassRepository repository, CoroutineDispatcher dispatcher) {
    // A new object on every call; the factory keeps no reference to it.
    return new SetInitialParametersMasterpasssServiceUsecase(repository, dispatcher);
  }
}
