/*
 * Creates ClassifiedComparisonLocalDataSource instances for Dagger from the single ComparisonDao
 * that daoProvider supplies; get() fetches the DAO and hands it to the static newInstance.
 */
package com.jalvera.classifieddetail.data.repo.comparison.datasource.local;

import com.jalvera.classifieddetail.data.repo.comparison.datasource.local.dao.ComparisonDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ClassifiedComparisonLocalDataSource_Factory implements Factory<ClassifiedComparisonLocalDataSource> {
  /**
   * Read on every get() call, so it has to be set beforehand; left null, get() throws
   * NullPointerException.
   */
  public Provider<ComparisonDao> daoProvider;

  @Override
  public ClassifiedComparisonLocalDataSource get() {
    return newInstance(daoProvider.get());
  }

  public static ClassifiedComparisonLocalDataSource newInstance(ComparisonDao dao) {
    // Each call builds a new data source, even if the provider returns the same DAO.
    return new ClassifiedComparisonLocalDataSource(dao);
  }
}
