/*
 * Dagger factory for ReportingCacheDataSource, which needs no dependencies.
 */
package com.jalvera.arch.data.source.local;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReportingCacheDataSource_Factory implements Factory<ReportingCacheDataSource> {
  @Override
  public ReportingCacheDataSource get() {
    // Returns a new instance on every call; only the factory, not the data source, is shared.
    return newInstance();
  }

  public static ReportingCacheDataSource newInstance() {
    return new ReportingCacheDataSource();
  }

  // Holder class whose static field is created when the holder is first loaded, giving one shared
  // factory.
  public static final class InstanceHolder {
    public static final ReportingCacheDataSource_Factory INSTANCE = new ReportingCacheDataSource_Factory();
  }
}
