/*
 * Dagger factory that builds EstateProjectsUseSearchCaseImpl objects. Each get() call takes an
 * EstateProjectDataSource from dataSourceProvider and passes it to newInstance, so every call
 * returns a new instance.
 */
package com.jalvera.arch.domain.search.projects;

import com.jalvera.arch.data.source.EstateProjectDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EstateProjectsUseSearchCaseImpl_Factory implements Factory<EstateProjectsUseSearchCaseImpl> {
  /**
   * Must be assigned before get() runs, because get() dereferences it with no null check.
   */
  public Provider<EstateProjectDataSource> dataSourceProvider;

  @Override
  public EstateProjectsUseSearchCaseImpl get() {
    return newInstance(dataSourceProvider.get());
  }

  /**
   * Static, so a caller that already holds a data source can build the use case without a
   * provider.
   */
  public static EstateProjectsUseSearchCaseImpl newInstance(
      EstateProjectDataSource dataSource) {
    return new EstateProjectsUseSearchCaseImpl(dataSource);
  }
}
