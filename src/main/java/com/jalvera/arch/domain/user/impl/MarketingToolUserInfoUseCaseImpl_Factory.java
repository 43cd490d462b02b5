package com.jalvera.arch.domain.user.impl;

import com.jalvera.arch.repository.UserRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Dagger factory for MarketingToolUserInfoUseCaseImpl. get() takes a UserRepository from the
 * provider and passes it to newInstance, which calls the constructor, so each call builds a new
 * instance.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MarketingToolUserInfoUseCaseImpl_Factory implements Factory<MarketingToolUserInfoUseCaseImpl> {
  /**
   * Must be assigned before get() is called, because get() reads it directly.
   */
  public Provider<UserRepository> repositoryProvider;

  @Override
  public MarketingToolUserInfoUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static MarketingToolUserInfoUseCaseImpl newInstance(UserRepository repository) {
    return new MarketingToolUserInfoUseCaseImpl(repository);
  }
}
