/*
 * Builds MasterPassOtpViewModel from one instance from each of two providers, passed to the
 * constructor in this order.
 */
package com.jalvera.arch.ui.publishing.payment.otp;

import cardtek.masterpass.MasterPassServices;

import com.jalvera.arch.domain.services.publishing.PublishingUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MasterPassOtpViewModel_Factory implements Factory<MasterPassOtpViewModel> {
  public Provider<MasterPassServices> servicesProvider;

  public Provider<PublishingUseCase> publishingUseCaseProvider;

  @Override
  public MasterPassOtpViewModel get() {
    // Each call asks both providers again, so the bindings' scopes decide whether instances are
    // shared.
    return newInstance(servicesProvider.get(), publishingUseCaseProvider.get());
  }

  public static MasterPassOtpViewModel newInstance(MasterPassServices services,
      PublishingUseCase publishingUseCase) {
    return new MasterPassOtpViewModel(services, publishingUseCase);
  }
}
