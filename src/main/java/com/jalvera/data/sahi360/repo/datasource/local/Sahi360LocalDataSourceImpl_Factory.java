/*
 * Builds Sahi360LocalDataSourceImpl from a Sahi360Dao. get() takes the DAO from daoProvider and
 * passes it to newInstance, which constructs the data source directly.
 */
package com.jalvera.data.sahi360.repo.datasource.local;

import com.jalvera.data.sahi360.local.Sahi360Dao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class Sahi360LocalDataSourceImpl_Factory implements Factory<Sahi360LocalDataSourceImpl> {
  /**
   * Must be set before get() runs.
   */
  public Provider<Sahi360Dao> daoProvider;

  @Override
  public Sahi360LocalDataSourceImpl get() {
    return newInstance(daoProvider.get());
  }

  public static Sahi360LocalDataSourceImpl newInstance(Sahi360Dao dao) {
    return new Sahi360LocalDataSourceImpl(dao);
  }
}
