/*
 * Supplies MasterpassRemoteDataSourceImpl objects by taking a MasterpassApiService from its
 * provider and handing it to the data source constructor.
 */
package com.jalvera.data.masterpass.repo.datasource.remote;

import com.jalvera.data.masterpass.repo.MasterpassApiService;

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
public final class MasterpassRemoteDataSourceImpl_Factory implements Factory<MasterpassRemoteDataSourceImpl> {
  // get() dereferences this field directly, so it has to be assigned before the first call.
  public Provider<MasterpassApiService> serviceProvider;

  @Override
  public MasterpassRemoteDataSourceImpl get() {
    // Nothing is cached here: every call fetches the service again and constructs a fresh data
    // source.
    return newInstance(serviceProvider.get());
  }

  public static MasterpassRemoteDataSourceImpl newInstance(MasterpassApiService service) {
    return new MasterpassRemoteDataSourceImpl(service);
  }
}
