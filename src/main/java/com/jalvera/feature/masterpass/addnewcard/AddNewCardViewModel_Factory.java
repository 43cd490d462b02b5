/*
 * Creates AddNewCardViewModel objects for Dagger in two phases. newInstance runs the
 * eight-argument constructor with the saved-state handle, session, Application and five masterpass
 * use cases. get() then fills the feature-flag and SLS-renewal use cases through
 * SahiViewModel_MembersInjector. No constructor sets the ten provider fields, so all must be
 * assigned before get() is called.
 */
package com.jalvera.feature.masterpass.addnewcard;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.jalvera.common.domain.usecase.RenewSlsUseCase;
import com.jalvera.common.feature.SahiViewModel_MembersInjector;
import com.jalvera.common.session.SahiSession;
import com.jalvera.common.session.domain.usecase.CheckFeatureFlagUseCase;
import com.jalvera.domain.masterpass.usecase.masterpass.FormDataUseCase;
import com.jalvera.domain.masterpass.usecase.masterpass.GetAgreementUseCase;
import com.jalvera.domain.masterpass.usecase.masterpass.GetCardTypeUseCase;
import com.jalvera.domain.masterpass.usecase.masterpass.MasterpassFunnelEDRUseCase;
import com.jalvera.domain.masterpass.usecase.masterpass.RegisterCardUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddNewCardViewModel_Factory implements Factory<AddNewCardViewModel> {
  /**
   * The provider fields are read on every get() call and nothing is cached, so each call yields a
   * fresh view model built from whatever the providers return.
   */
  public Provider<SavedStateHandle> handleProvider;

  public Provider<SahiSession> sessionProvider;

  public Provider<Application> applicationProvider;

  public Provider<GetCardTypeUseCase> getCardTypeProvider;

  public Provider<RegisterCardUseCase> registerCardProvider;

  public Provider<FormDataUseCase> formDataProvider;

  public Provider<GetAgreementUseCase> agreementProvider;

  public Provider<MasterpassFunnelEDRUseCase> funnelEdrProvider;

  public Provider<CheckFeatureFlagUseCase> checkFeatureFlagProvider;

  public Provider<RenewSlsUseCase> renewSlsProvider;

  @Override
  public AddNewCardViewModel get() {
    // All eight argument types differ, so the compiler catches a provider passed in the wrong
    // position.
    AddNewCardViewModel instance = newInstance(handleProvider.get(), sessionProvider.get(), applicationProvider.get(), getCardTypeProvider.get(), registerCardProvider.get(), formDataProvider.get(), agreementProvider.get(), funnelEdrProvider.get());
    // Runs only after construction because it writes into the finished instance; the constructor
    // cannot rely on these two use cases being set.
    SahiViewModel_MembersInjector.injectCheckFeatureFlagUseCase(instance, checkFeatureFlagProvider.get());
    SahiViewModel_MembersInjector.injectRenewSlsUseCase(instance, renewSlsProvider.get());
    return instance;
  }

  /**
   * Builds the view model with its eight constructor dependencies and leaves the two injected
   * members unset.
   */
  public static AddNewCardViewModel newInstance(SavedStateHandle handle, SahiSession session,
      Application application, GetCardTypeUseCase getCardTypeUseCase,
      RegisterCardUseCase registerCardUseCase, FormDataUseCase formDataUseCase,
      GetAgreementUseCase getAgreementUseCase, MasterpassFunnelEDRUseCase funnelEdrUseCase) {
    return new AddNewCardViewModel(handle, session, application, getCardTypeUseCase, registerCardUseCase, formDataUseCase, getAgreementUseCase, funnelEdrUseCase);
  }
}
