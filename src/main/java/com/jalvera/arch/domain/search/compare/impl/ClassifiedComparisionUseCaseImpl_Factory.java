/*
 * Supplies ClassifiedComparisionUseCaseImpl instances to the Dagger graph, building each one from
 * whatever ClassifiedDataSource its provider returns.
 */
package com.jalvera.arch.domain.search.compare.impl;

import com.jalvera.arch.data.source.ClassifiedDataSource;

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
public final class ClassifiedComparisionUseCaseImpl_Factory implements Factory<ClassifiedComparisionUseCaseImpl> {
  // This must be assigned before get is called, because nothing in this class sets it.
  public Provider<ClassifiedDataSource> dataSourceProvider;

  @Override
  public ClassifiedComparisionUseCaseImpl get() {
    // Each call asks the provider again and builds a new use case.
    return newInstance(dataSourceProvider.get());
  }

  // Builds directly from a given data source without going through the provider.
  public static ClassifiedComparisionUseCaseImpl newInstance(ClassifiedDataSource dataSource) {
    return new ClassifiedComparisionUseCaseImpl(dataSource);
  }
}
