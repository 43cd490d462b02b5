/*
 * Dagger Factory that builds a MyInfoUseCaseImpl from a Provider of UserRepository. Each get call
 * asks the provider for a repository and passes it to newInstance, which constructs a new use case
 * every time, so nothing is cached here.
 */
package com.jalvera.arch.domain.user.impl;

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
public final class MyInfoUseCaseImpl_Factory implements Factory<MyInfoUseCaseImpl> {
  public Provider<UserRepository> userRepositoryProvider;

  @Override
  public MyInfoUseCaseImpl get() {
    return newInstance(userRepositoryProvider.get());
  }

  public static MyInfoUseCaseImpl newInstance(UserRepository userRepository) {
    return new MyInfoUseCaseImpl(userRepository);
  }
}
