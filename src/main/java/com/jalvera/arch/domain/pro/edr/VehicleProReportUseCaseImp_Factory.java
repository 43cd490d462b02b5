/*
 * Produces VehicleProReportUseCaseImp objects as a Dagger Factory. On every get() it reads a
 * ProDataSource from its provider and builds a new use case around it through the static
 * newInstance helper.
 */
package com.jalvera.arch.domain.pro.edr;

import com.jalvera.arch.data.source.remote.ProDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VehicleProReportUseCaseImp_Factory implements Factory<VehicleProReportUseCaseImp> {
  public Provider<ProDataSource> dataSourceProvider;

  @Override
  public VehicleProReportUseCaseImp get() {
    return newInstance(dataSourceProvider.get());
  }

  public static VehicleProReportUseCaseImp newInstance(ProDataSource dataSource) {
    return new VehicleProReportUseCaseImp(dataSource);
  }
}
