/*
 * Dagger factory for ClassifiedCompliantReasonUseCaseImpl: get() casts the raw
 * dataSourceProvider's value to ClassifiedDataSource and passes it to newInstance, which calls the
 * constructor.
 */
package com.jalvera.arch.domain.classified.classifiedReport.impl;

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
public final class ClassifiedCompliantReasonUseCaseImpl_Factory implements Factory<ClassifiedCompliantReasonUseCaseImpl> {
  // Must be assigned before get() is called; each call builds a new use case.
  public Provider dataSourceProvider;

  @Override
  public ClassifiedCompliantReasonUseCaseImpl get() {
    return newInstance((ClassifiedDataSource) dataSourceProvider.get());
  }

  public static ClassifiedCompliantReasonUseCaseImpl newInstance(ClassifiedDataSource dataSource) {
    return new ClassifiedCompliantReasonUseCaseImpl(dataSource);
  }
}
