/*
 * Dagger factory for MssFormViewModel. get() reads one value from each of four providers, in
 * constructor order, and hands them to newInstance, which calls the constructor directly.
 */
package com.jalvera.arch.ui.account.mssform;

import android.app.Application;

import com.jalvera.arch.domain.services.securemoney.MssFormUseCase;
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
public final class MssFormViewModel_Factory implements Factory<MssFormViewModel> {
  /**
   * All four providers are read again on every get(), so each ViewModel receives whatever
   * instances the providers return at that moment.
   */
  public Provider<Application> applicationProvider;

  public Provider<MssFormUseCase> mssFormUseCaseProvider;

  public Provider<ParisFunnelTriggerFormUseCase> parisFunnelTriggerFormUseCaseProvider;

  public Provider<ParisFunnelFormUseCase> parisFunnelFormUseCaseProvider;

  @Override
  public MssFormViewModel get() {
    return newInstance(applicationProvider.get(), mssFormUseCaseProvider.get(), parisFunnelTriggerFormUseCaseProvider.get(), parisFunnelFormUseCaseProvider.get());
  }

  /**
   * Static so code that already holds the dependencies can build the ViewModel without a factory;
   * argument order must match MssFormViewModel's constructor.
   */
  public static MssFormViewModel newInstance(Application application,
      MssFormUseCase mssFormUseCase, ParisFunnelTriggerFormUseCase parisFunnelTriggerFormUseCase,
      ParisFunnelFormUseCase parisFunnelFormUseCase) {
    return new MssFormViewModel(application, mssFormUseCase, parisFunnelTriggerFormUseCase, parisFunnelFormUseCase);
  }
}
