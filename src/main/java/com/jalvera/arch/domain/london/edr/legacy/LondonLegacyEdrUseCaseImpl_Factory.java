/*
 * Supplies LondonLegacyEdrUseCaseImpl objects through Dagger's Factory interface, taking one
 * LondonLegacyEdrDataSource from the held provider and passing it to the use case constructor.
 */
package com.jalvera.arch.domain.london.edr.legacy;

import com.jalvera.arch.data.source.remote.london.remote.LondonLegacyEdrDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LondonLegacyEdrUseCaseImpl_Factory implements Factory<LondonLegacyEdrUseCaseImpl> {
  public Provider<LondonLegacyEdrDataSource> dataSourceProvider;

  @Override
  public LondonLegacyEdrUseCaseImpl get() {
    // Every call asks the provider again and constructs a new use case, so get() never returns a
    // shared instance itself.
    return newInstance(dataSourceProvider.get());
  }

  public static LondonLegacyEdrUseCaseImpl newInstance(LondonLegacyEdrDataSource dataSource) {
    return new LondonLegacyEdrUseCaseImpl(dataSource);
  }
}
