/*
 * Dagger factory for MyStatRequestTriggerUseCaseImpl. get() asks repositoryProvider for a
 * UserRepository and passes it to newInstance(), which calls the constructor, so each get() builds
 * a new use case.
 */
package com.jalvera.arch.domain.account.impl;

import com.jalvera.arch.repository.UserRepository;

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
public final class MyStatRequestTriggerUseCaseImpl_Factory implements Factory<MyStatRequestTriggerUseCaseImpl> {
  // Queried once on every get(); whatever it returns becomes the new use case's repository.
  public Provider<UserRepository> repositoryProvider;

  @Override
  public MyStatRequestTriggerUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static MyStatRequestTriggerUseCaseImpl newInstance(UserRepository repository) {
    return new MyStatRequestTriggerUseCaseImpl(repository);
  }
}
