/*
 * Builds VehicleDamageBundleViewModel from four use cases: get() takes one instance from each
 * provider field and hands them, in a fixed order, to newInstance, which calls the constructor
 * directly.
 */
package com.jalvera.arch.ui.services.vehicledamageinquiry.bundle;

import com.jalvera.arch.domain.services.services360edr.VDITraceFunnelUseCase;
import com.jalvera.arch.domain.services.vehicleinquiry.VehicleDamageInquiryAddToBasketUseCase;
import com.jalvera.arch.domain.services.vehicleinquiry.VehicleDamageInquiryGetAvailablePackageUseCase;
import com.jalvera.arch.domain.user.IsCorporateUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class VehicleDamageBundleViewModel_Factory implements Factory<VehicleDamageBundleViewModel> {
  /**
   * Each provider is asked on every get() call, so sharing of a use case across view models
   * follows that provider's own scoping.
   */
  public Provider<VehicleDamageInquiryGetAvailablePackageUseCase> getAvailablePackageUseCaseProvider;

  public Provider<IsCorporateUseCase> isCorporateUseCaseProvider;

  public Provider<VehicleDamageInquiryAddToBasketUseCase> addToBasketUseCaseProvider;

  public Provider<VDITraceFunnelUseCase> traceFunnelUseCaseProvider;

  @Override
  public VehicleDamageBundleViewModel get() {
    // Order is available-package lookup, corporate check, add-to-basket, then trace funnel,
    // matching newInstance; an exception from any provider aborts construction.
    return newInstance(getAvailablePackageUseCaseProvider.get(), isCorporateUseCaseProvider.get(), addToBasketUseCaseProvider.get(), traceFunnelUseCaseProvider.get());
  }

  public static VehicleDamageBundleViewModel newInstance(
      VehicleDamageInquiryGetAvailablePackageUseCase getAvailablePackageUseCase,
      IsCorporateUseCase isCorporateUseCase, VehicleDamageInquiryAddToBasketUseCase addToBasketUseCase,
      VDITraceFunnelUseCase traceFunnelUseCase) {
    // No argument checks here; each value passes straight to the constructor.
    return new VehicleDamageBundleViewModel(getAvailablePackageUseCase, isCorporateUseCase, addToBasketUseCase, traceFunnelUseCase);
  }
}
