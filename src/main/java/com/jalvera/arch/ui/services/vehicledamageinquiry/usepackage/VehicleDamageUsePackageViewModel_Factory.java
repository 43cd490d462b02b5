/*
 * Factory that builds a new VehicleDamageUsePackageViewModel on every get call. Each time, it asks
 * its two providers for the use-package use case and the trace funnel use case, then passes both
 * to the constructor.
 */
package com.jalvera.arch.ui.services.vehicledamageinquiry.usepackage;

import com.jalvera.arch.domain.services.services360edr.VDITraceFunnelUseCase;
import com.jalvera.arch.domain.services.vehicleinquiry.VehicleInquiryUsePackageUseCase;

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
public final class VehicleDamageUsePackageViewModel_Factory implements Factory<VehicleDamageUsePackageViewModel> {
  // Both provider fields must be assigned before get is called, because get dereferences each of
  // them.
  public Provider<VehicleInquiryUsePackageUseCase> useCaseProvider;

  public Provider<VDITraceFunnelUseCase> traceFunnelUseCaseProvider;

  @Override
  public VehicleDamageUsePackageViewModel get() {
    return newInstance(useCaseProvider.get(), traceFunnelUseCaseProvider.get());
  }

  // Builds the view model straight from ready instances without touching the providers. get
  // delegates here after resolving both.
  public static VehicleDamageUsePackageViewModel newInstance(VehicleInquiryUsePackageUseCase useCase,
      VDITraceFunnelUseCase traceFunnelUseCase) {
    return new VehicleDamageUsePackageViewModel(useCase, traceFunnelUseCase);
  }
}
