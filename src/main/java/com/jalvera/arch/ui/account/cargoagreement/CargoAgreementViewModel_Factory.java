/*
 * Builds CargoAgreementViewModel instances from four providers: an Application and three use
 * cases. The factory holds one provider per constructor argument. get asks each provider for a
 * value, in constructor order, and passes the values to newInstance, which calls the constructor
 * directly. create and the public constructor are two equal ways to build the factory, and
 * newInstance can be called without a factory when the arguments are already at hand.
 */
package com.jalvera.arch.ui.account.cargoagreement;

import android.app.Application;

import com.jalvera.arch.domain.services.KvkkInfoUseCase;
import com.jalvera.arch.domain.services.securemoney.ParisFunnelFormUseCase;
import com.jalvera.arch.domain.services.securemoney.ParisFunnelTriggerFormUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CargoAgreementViewModel_Factory implements Factory<CargoAgreementViewModel> {
  /**
   * Providers are stored unresolved; nothing is fetched from them until get runs.
   */
  public Provider<Application> applicationProvider;

  public Provider<KvkkInfoUseCase> kvkkInfoUseCaseProvider;

  public Provider<ParisFunnelTriggerFormUseCase> parisFunnelTriggerFormUseCaseProvider;

  public Provider<ParisFunnelFormUseCase> parisFunnelFormUseCaseProvider;

  public CargoAgreementViewModel_Factory(Provider<Application> applicationProvider,
      Provider<KvkkInfoUseCase> kvkkInfoUseCaseProvider,
      Provider<ParisFunnelTriggerFormUseCase> parisFunnelTriggerFormUseCaseProvider,
      Provider<ParisFunnelFormUseCase> parisFunnelFormUseCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.kvkkInfoUseCaseProvider = kvkkInfoUseCaseProvider;
    this.parisFunnelTriggerFormUseCaseProvider = parisFunnelTriggerFormUseCaseProvider;
    this.parisFunnelFormUseCaseProvider = parisFunnelFormUseCaseProvider;
  }

  public static CargoAgreementViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<KvkkInfoUseCase> kvkkInfoUseCaseProvider,
      Provider<ParisFunnelTriggerFormUseCase> parisFunnelTriggerFormUseCaseProvider,
      Provider<ParisFunnelFormUseCase> parisFunnelFormUseCaseProvider) {
    return new CargoAgreementViewModel_Factory(applicationProvider, kvkkInfoUseCaseProvider, parisFunnelTriggerFormUseCaseProvider, parisFunnelFormUseCaseProvider);
  }

  @Override
  public CargoAgreementViewModel get() {
    // Every get call asks all four providers again, so whether two view models share an argument
    // depends on how that provider is scoped, not on this factory.
    return newInstance(applicationProvider.get(), kvkkInfoUseCaseProvider.get(), parisFunnelTriggerFormUseCaseProvider.get(), parisFunnelFormUseCaseProvider.get());
  }

  /**
   * No null checks are made here; the arguments reach the constructor exactly as given.
   */
  public static CargoAgreementViewModel newInstance(Application application,
      KvkkInfoUseCase kvkkInfoUseCase,
      ParisFunnelTriggerFormUseCase parisFunnelTriggerFormUseCase,
      ParisFunnelFormUseCase parisFunnelFormUseCase) {
    return new CargoAgreementViewModel(application, kvkkInfoUseCase, parisFunnelTriggerFormUseCase, parisFunnelFormUseCase);
  }
}
