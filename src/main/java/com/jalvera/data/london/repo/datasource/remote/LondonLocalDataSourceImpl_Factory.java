/*
 * Wraps a LondonDao in a LondonLocalDataSourceImpl. get() reads the DAO from daoProvider, and
 * newInstance passes it to the constructor, giving a new data source on each call with no caching
 * here.
 */
package com.jalvera.data.london.repo.datasource.remote;

import com.jalvera.data.london.local.LondonDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LondonLocalDataSourceImpl_Factory implements Factory<LondonLocalDataSourceImpl> {
  public Provider<LondonDao> daoProvider;

  @Override
  public LondonLocalDataSourceImpl get() {
    return newInstance(daoProvider.get());
  }

  public static LondonLocalDataSourceImpl newInstance(LondonDao dao) {
    return new LondonLocalDataSourceImpl(dao);
  }
}
