/*
 * Builds MasterPassViewModel from one instance taken from each of three providers, passed to the
 * constructor in a fixed order.
 */
package com.jalvera.arch.ui.publishing.payment;

import cardtek.masterpass.MasterPassServices;

import com.jalvera.arch.api.session.SessionManager;
import com.jalvera.arch.domain.services.publishing.PublishingUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MasterPassViewModel_Factory implements Factory<MasterPassViewModel> {
  public Provider<MasterPassServices> servicesProvider;

  public Provider<PublishingUseCase> publishingUseCaseProvider;

  public Provider<SessionManager> sessionManagerProvider;

  @Override
  public MasterPassViewModel get() {
    // Every call asks each provider again, so whether instances are shared between ViewModels
    // depends on how those bindings are scoped.
    return newInstance(servicesProvider.get(), publishingUseCaseProvider.get(), sessionManagerProvider.get());
  }

  /**
   * Static path that builds the ViewModel from values the caller already has, without going
   * through the providers.
   */
  public static MasterPassViewModel newInstance(MasterPassServices services,
      PublishingUseCase publishingUseCase, SessionManager sessionManager) {
    return new MasterPassViewModel(services, publishingUseCase, sessionManager);
  }
}
