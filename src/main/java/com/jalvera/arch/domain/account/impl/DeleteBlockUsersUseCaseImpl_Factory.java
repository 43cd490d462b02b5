/*
 * Dagger-style factory for DeleteBlockUsersUseCaseImpl, wrapping a BlockUsersDataSource passed to
 * newInstance or read from sourceProvider in get().
 */
package com.jalvera.arch.domain.account.impl;

import com.jalvera.arch.data.source.BlockUsersDataSource;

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
public final class DeleteBlockUsersUseCaseImpl_Factory implements Factory<DeleteBlockUsersUseCaseImpl> {
  public Provider sourceProvider;

  public static DeleteBlockUsersUseCaseImpl newInstance(BlockUsersDataSource source) {
    return new DeleteBlockUsersUseCaseImpl(source);
  }

  @SuppressWarnings("unchecked")
  @Override
  public DeleteBlockUsersUseCaseImpl get() {
    // Each call builds a new use case; a provider value that is not a BlockUsersDataSource throws
    // ClassCastException at the cast.
    return newInstance((BlockUsersDataSource) sourceProvider.get());
  }
}
