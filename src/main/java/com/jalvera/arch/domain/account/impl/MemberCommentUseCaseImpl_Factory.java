/*
 * Dagger-style factory that builds MemberCommentUseCaseImpl around a UserDataSource, given to
 * newInstance directly or obtained from sourceProvider by get().
 */
package com.jalvera.arch.domain.account.impl;

import com.jalvera.arch.data.source.UserDataSource;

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
public final class MemberCommentUseCaseImpl_Factory implements Factory<MemberCommentUseCaseImpl> {
  public Provider sourceProvider;

  public static MemberCommentUseCaseImpl newInstance(UserDataSource source) {
    return new MemberCommentUseCaseImpl(source);
  }

  @SuppressWarnings("unchecked")
  @Override
  public MemberCommentUseCaseImpl get() {
    // Each call returns a new use case; a provider value that is not a UserDataSource fails the
    // cast.
    return newInstance((UserDataSource) sourceProvider.get());
  }
}
