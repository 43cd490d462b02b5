/*
 * Dagger factory that builds a TourLocalDataSource from a VirtualTourDao provider.
 */
package com.jalvera.arch.data.source.local;

import com.jalvera.arch.data.db.dao.VirtualTourDao;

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
public final class TourLocalDataSource_Factory implements Factory<TourLocalDataSource> {
  public Provider<VirtualTourDao> daoProvider;

  @Override
  public TourLocalDataSource get() {
    // The DAO is resolved from its provider on each get(), and a new data source is built every
    // time.
    return newInstance(daoProvider.get());
  }

  public static TourLocalDataSource newInstance(VirtualTourDao dao) {
    return new TourLocalDataSource(dao);
  }
}
