/*
 * Dagger factory for CommitmentEdrUseCaseImpl. get() takes a UserDataSource from the provider and
 * passes it to newInstance, which calls the constructor, so each call builds a new instance.
 */
package com.jalvera.arch.domain.user.impl;

import com.jalvera.arch.data.source.UserDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CommitmentEdrUseCaseImpl_Factory implements Factory<CommitmentEdrUseCaseImpl> {
  /**
   * Must be assigned before get() is called, because get() reads it directly.
   */
  public Provider<UserDataSource> sourceProvider;

  @Override
  public CommitmentEdrUseCaseImpl get() {
    return newInstance(sourceProvider.get());
  }

  public static CommitmentEdrUseCaseImpl newInstance(UserDataSource source) {
    return new CommitmentEdrUseCaseImpl(source);
  }
}
