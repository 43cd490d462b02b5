/*
 * Builds VehicleDamageInquiryViewModel from eight use cases. get() takes one instance from each
 * provider field and passes them in a fixed order to newInstance, which calls the constructor
 * directly. The static method lets a caller that already holds the use cases skip the providers
 * entirely.
 */
package com.jalvera.arch.ui.services.vehicledamageinquiry;

import com.jalvera.arch.domain.application.FeatureFlagUseCase;
import com.jalvera.arch.domain.services.services360edr.VDITraceFunnelUseCase;
import com.jalvera.arch.domain.services.vehicleinquiry.VehicleDamageInquiryHasPackageUseCase;
import com.jalvera.arch.domain.services.vehicleinquiry.VehicleDamageInquiryUseCase;
import com.jalvera.arch.domain.user.IsCorporateUseCase;
import com.jalvera.arch.domain.user.MyAccountUseCase;
import com.jalvera.domain.sahi360.usecase.Auto360CategoriesEdrLogUseCase;
import com.jalvera.domain.sahi360.usecase.SendViewedEdrLogUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class VehicleDamageInquiryViewModel_Factory implements Factory<VehicleDamageInquiryViewModel> {
  /**
   * Each provider is asked on every get() call, so whether this view model shares a use case
   * instance with others depends on that provider's own scoping.
   */
  public Provider<VehicleDamageInquiryUseCase> vehicleDamageInquiryUseCaseProvider;

  public Provider<IsCorporateUseCase> isCorporateUseCaseProvider;

  public Provider<VehicleDamageInquiryHasPackageUseCase> hasPackageUseCaseProvider;

  public Provider<MyAccountUseCase> myAccountUseCaseProvider;

  public Provider<VDITraceFunnelUseCase> traceFunnelUseCaseProvider;

  public Provider<FeatureFlagUseCase> featureFlagUseCaseProvider;

  public Provider<SendViewedEdrLogUseCase> sendViewedEdrLogUseCaseProvider;

  public Provider<Auto360CategoriesEdrLogUseCase> auto360CategoriesEdrLogUseCaseProvider;

  @Override
  public VehicleDamageInquiryViewModel get() {
    // Argument order matches newInstance and the constructor: inquiry, corporate check, package
    // check, account, trace funnel, feature flags, viewed log, then categories log. An exception
    // from any provider stops construction and reaches the caller.
    return newInstance(vehicleDamageInquiryUseCaseProvider.get(), isCorporateUseCaseProvider.get(), hasPackageUseCaseProvider.get(), myAccountUseCaseProvider.get(), traceFunnelUseCaseProvider.get(), featureFlagUseCaseProvider.get(), sendViewedEdrLogUseCaseProvider.get(), auto360CategoriesEdrLogUseCaseProvider.get());
  }

  /**
   * Makes no checks on its arguments; each value, null included, goes straight to the constructor.
   */
  public static VehicleDamageInquiryViewModel newInstance(
      VehicleDamageInquiryUseCase vehicleDamageInquiryUseCase, IsCorporateUseCase isCorporateUseCase,
      VehicleDamageInquiryHasPackageUseCase hasPackageUseCase, MyAccountUseCase myAccountUseCase,
      VDITraceFunnelUseCase traceFunnelUseCase, FeatureFlagUseCase featureFlagUseCase,
      SendViewedEdrLogUseCase sendViewedEdrLogUseCase,
      Auto360CategoriesEdrLogUseCase auto360CategoriesEdrLogUseCase) {
    return new VehicleDamageInquiryViewModel(vehicleDamageInquiryUseCase, isCorporateUseCase, hasPackageUseCase, myAccountUseCase, traceFunnelUseCase, featureFlagUseCase, sendViewedEdrLogUseCase, auto360CategoriesEdrLogUseCase);
  }
}
