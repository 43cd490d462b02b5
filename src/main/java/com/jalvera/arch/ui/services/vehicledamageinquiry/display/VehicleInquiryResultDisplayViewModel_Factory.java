/*
 * Builds VehicleInquiryResultDisplayViewModel from ten dependencies: eight use cases, the app
 * config provider and the Application. On each call, get() pulls a value from every Provider field
 * and passes them, in constructor order, to newInstance. newInstance is the only place the
 * constructor is called. All provider fields must be assigned by the caller before get() runs.
 */
package com.jalvera.arch.ui.services.vehicledamageinquiry.display;

import android.app.Application;

import com.jalvera.arch.domain.services.KvkkInfoUseCase;
import com.jalvera.arch.domain.services.services360edr.VDITraceFunnelUseCase;
import com.jalvera.arch.domain.services.vehicleinquiry.VehicleDamageInquiryHasPackageUseCase;
import com.jalvera.arch.domain.services.vehicleinquiry.VehicleDamageRetrieveUseCase;
import com.jalvera.arch.domain.services.vehicleinquiry.VehicleDetailRetrieveUseCase;
import com.jalvera.arch.domain.services.vehicleinquiry.VehicleInquiryResultFromHistoryUseCase;
import com.jalvera.arch.domain.services.vehicleinquiry.VehicleInquiryUsePackageUseCase;
import com.jalvera.arch.domain.services.vehicleinquiry.VehicleInquiryWithUsageIdUseCase;
import com.jalvera.common.bridge.AppConfigProvider;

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
public final class VehicleInquiryResultDisplayViewModel_Factory implements Factory<VehicleInquiryResultDisplayViewModel> {
  // Each Provider is queried on every get(). Whether the view model receives shared or new
  // instances depends on the binding behind each provider.
  public Provider<VehicleDamageRetrieveUseCase> damageRetrieveUseCaseProvider;

  public Provider<VehicleDetailRetrieveUseCase> detailRetrieveUseCaseProvider;

  public Provider<VehicleInquiryResultFromHistoryUseCase> resultFromHistoryUseCaseProvider;

  public Provider<VehicleInquiryWithUsageIdUseCase> withUsageIdUseCaseProvider;

  public Provider<VehicleDamageInquiryHasPackageUseCase> hasPackageUseCaseProvider;

  public Provider<VehicleInquiryUsePackageUseCase> usePackageUseCaseProvider;

  public Provider<VDITraceFunnelUseCase> traceFunnelUseCaseProvider;

  public Provider<KvkkInfoUseCase> kvkkInfoUseCaseProvider;

  public Provider<AppConfigProvider> appConfigProviderProvider;

  public Provider<Application> applicationProvider;

  @Override
  public VehicleInquiryResultDisplayViewModel get() {
    // The arguments are fetched left to right. An unassigned provider field throws
    // NullPointerException here, before any view model exists.
    return newInstance(damageRetrieveUseCaseProvider.get(), detailRetrieveUseCaseProvider.get(), resultFromHistoryUseCaseProvider.get(), withUsageIdUseCaseProvider.get(), hasPackageUseCaseProvider.get(), usePackageUseCaseProvider.get(), traceFunnelUseCaseProvider.get(), kvkkInfoUseCaseProvider.get(), appConfigProviderProvider.get(), applicationProvider.get());
  }

  // Static, so callers that already hold the dependencies can build the view model without
  // Provider wrappers. The parameter order mirrors the view model's constructor.
  public static VehicleInquiryResultDisplayViewModel newInstance(
      VehicleDamageRetrieveUseCase damageRetrieveUseCase,
      VehicleDetailRetrieveUseCase detailRetrieveUseCase,
      VehicleInquiryResultFromHistoryUseCase resultFromHistoryUseCase,
      VehicleInquiryWithUsageIdUseCase withUsageIdUseCase,
      VehicleDamageInquiryHasPackageUseCase hasPackageUseCase,
      VehicleInquiryUsePackageUseCase usePackageUseCase,
      VDITraceFunnelUseCase traceFunnelUseCase, KvkkInfoUseCase kvkkInfoUseCase,
      AppConfigProvider appConfigProvider, Application application) {
    return new VehicleInquiryResultDisplayViewModel(damageRetrieveUseCase, detailRetrieveUseCase, resultFromHistoryUseCase, withUsageIdUseCase, hasPackageUseCase, usePackageUseCase, traceFunnelUseCase, kvkkInfoUseCase, appConfigProvider, application);
  }
}
