/*
 * Dagger factory for RegisterFcmTokenUseCaseImpl. get() takes an ApplicationRepository from
 * repositoryProvider and passes it to newInstance(), so every call constructs a separate use case.
 */
package com.jalvera.arch.domain.account.impl;

import com.jalvera.arch.repository.ApplicationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RegisterFcmTokenUseCaseImpl_Factory implements Factory<RegisterFcmTokenUseCaseImpl> {
  // Asked once per get(); its ApplicationRepository becomes the constructor argument of the new
  // use case.
  public Provider<ApplicationRepository> repositoryProvider;

  @Override
  public RegisterFcmTokenUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static RegisterFcmTokenUseCaseImpl newInstance(ApplicationRepository repository) {
    return new RegisterFcmTokenUseCaseImpl(repository);
  }
}
