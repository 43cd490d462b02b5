/*
 * Supplies VehicleInquiryResultFromHistoryUseCaseImpl objects to Dagger. Each one is built around
 * the ServicesDataSource that the provider field returns when get() is called.
 */
package com.jalvera.arch.domain.services.vehicleinquiry.impl;

import com.jalvera.arch.data.source.ServicesDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VehicleInquiryResultFromHistoryUseCaseImpl_Factory implements Factory<VehicleInquiryResultFromHistoryUseCaseImpl> {
  public Provider<ServicesDataSource> provider;

  @Override
  public VehicleInquiryResultFromHistoryUseCaseImpl get() {
    return create(provider.get());
  }

  /**
   * The single construction path, shared by get() and by callers that already hold a data source.
   */
  public static VehicleInquiryResultFromHistoryUseCaseImpl create(
      ServicesDataSource s) {
    return new VehicleInquiryResultFromHistoryUseCaseImpl(s);
  }
}
