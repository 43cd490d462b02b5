/*
 * Provides RegionUseCaseImp objects through Dagger's Factory interface. Each get() pulls a
 * ProDataSource from the stored provider and builds a new use case around it with the static
 * newInstance helper.
 */
package com.jalvera.arch.domain.pro.impl;

import com.jalvera.arch.data.source.remote.ProDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RegionUseCaseImp_Factory implements Factory<RegionUseCaseImp> {
  public Provider<ProDataSource> dataSourceProvider;

  @Override
  public RegionUseCaseImp get() {
    return newInstance(dataSourceProvider.get());
  }

  public static RegionUseCaseImp newInstance(ProDataSource dataSource) {
    return new RegionUseCaseImp(dataSource);
  }
}
