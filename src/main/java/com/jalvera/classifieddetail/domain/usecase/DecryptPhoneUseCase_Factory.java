/*
 * Supplies DecryptPhoneUseCase objects to Dagger, built from the ClassifiedDetailRepository and
 * CoroutineDispatcher that the two provider fields return; get() resolves them and forwards both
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
public final class DecryptPhoneUseCase_Factory implements Factory<DecryptPhoneUseCase> {
  /**
   * Both provider fields must be set before get(); a null one makes get() throw
   * NullPointerException.
   */
  public Provider<ClassifiedDetailRepository> repositoryProvider;

  public Provider<CoroutineDispatcher> dispatcherProvider;

  @Override
  public DecryptPhoneUseCase get() {
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static DecryptPhoneUseCase newInstance(ClassifiedDetailRepository repository,
      CoroutineDispatcher dispatcher) {
    // Each call builds a new use case, even if the providers return shared instances.
    return new DecryptPhoneUseCase(repository, dispatcher);
  }
}
