/*
 * Supplies SessionRepositoryImpl objects: get() asks sourceProvider for a SessionLocalDataSource
 * and wraps it in a new repository through newInstance.
 */
package com.jalvera.common.session.data.repo;

import com.jalvera.common.session.data.repo.datasource.SessionLocalDataSource;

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
public final class SessionRepositoryImpl_Factory implements Factory<SessionRepositoryImpl> {
  // This field has to be set before get(), or get() throws NullPointerException.
  public Provider<SessionLocalDataSource> sourceProvider;

  @Override
  public SessionRepositoryImpl get() {
    return newInstance(sourceProvider.get());
  }

  // Static, so a caller that already holds a data source can build the repository without a
  // factory instance.
  public static SessionRepositoryImpl newInstance(SessionLocalDataSource source) {
    return new SessionRepositoryImpl(source);
  }
}
