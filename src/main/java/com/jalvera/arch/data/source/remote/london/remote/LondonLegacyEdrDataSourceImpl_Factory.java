/*
 * Builds LondonLegacyEdrDataSourceImpl objects for Dagger. get() reads one ApiServices from
 * apiServicesProvider and passes it to the static newInstance, which constructs the data source.
 */
package com.jalvera.arch.data.source.remote.london.remote;

import com.jalvera.arch.api.ApiServices;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LondonLegacyEdrDataSourceImpl_Factory
    implements Factory<LondonLegacyEdrDataSourceImpl> {
  public Provider<ApiServices> apiServicesProvider;

  public static LondonLegacyEdrDataSourceImpl newInstance(ApiServices apiServices) {
    return new LondonLegacyEdrDataSourceImpl(apiServices);
  }

  @Override
  public LondonLegacyEdrDataSourceImpl get() {
    // Each call builds a new instance; an unassigned apiServicesProvider makes this line throw
    // NullPointerException.
    return newInstance(apiServicesProvider.get());
  }
}
