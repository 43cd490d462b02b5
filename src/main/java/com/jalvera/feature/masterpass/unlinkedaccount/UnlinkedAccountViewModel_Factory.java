/*
 * Builds an UnlinkedAccountViewModel from eight public provider fields. get() pulls six values,
 * hands them to newInstance, then sets the feature-flag and SLS-renewal use cases through
 * SahiViewModel_MembersInjector. Every field must be assigned before get() runs, since the factory
 * has no constructor and a null provider throws NullPointerException.
 */
package com.jalvera.feature.masterpass.unlinkedaccount;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.jalvera.common.domain.usecase.RenewSlsUseCase;
import com.jalvera.common.feature.SahiViewModel_MembersInjector;
import com.jalvera.common.session.SahiSession;
import com.jalvera.common.session.domain.usecase.CheckFeatureFlagUseCase;
import com.jalvera.domain.masterpass.usecase.masterpass.FormDataUseCase;
import com.jalvera.domain.masterpass.usecase.masterpass.LinkCardToClientUseCase;
import com.jalvera.domain.masterpass.usecase.masterpass.MasterpassFunnelEDRUseCase;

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
public final class UnlinkedAccountViewModel_Factory implements Factory<UnlinkedAccountViewModel> {
  public Provider<SavedStateHandle> handleProvider;

  public Provider<MasterpassFunnelEDRUseCase> masterpassFunnelEdrUseCaseProvider;

  public Provider<SahiSession> sessionProvider;

  public Provider<Application> applicationProvider;

  public Provider<FormDataUseCase> formDataUseCaseProvider;

  public Provider<LinkCardToClientUseCase> linkCardToClientUseCaseProvider;

  public Provider<CheckFeatureFlagUseCase> checkFeatureFlagUseCaseProvider;

  public Provider<RenewSlsUseCase> renewSlsUseCaseProvider;

  @Override
  public UnlinkedAccountViewModel get() {
    // The argument order must match the constructor's parameter order: handle, funnel EDR use
    // case, session, application, form data, then link card. Each provider's get() is called
    // afresh on every call, so whether view models share a dependency depends on that provider's
    // own scoping.
    UnlinkedAccountViewModel instance = newInstance(handleProvider.get(), masterpassFunnelEdrUseCaseProvider.get(), sessionProvider.get(), applicationProvider.get(), formDataUseCaseProvider.get(), linkCardToClientUseCaseProvider.get());
    // These two use cases go in through SahiViewModel_MembersInjector rather than the constructor,
    // so callers who use newInstance alone do not receive them.
    SahiViewModel_MembersInjector.injectCheckFeatureFlagUseCase(instance, checkFeatureFlagUseCaseProvider.get());
    SahiViewModel_MembersInjector.injectRenewSlsUseCase(instance, renewSlsUseCaseProvider.get());
    return instance;
  }

  // Calls the constructor directly, yielding a new instance per call without the member injection
  // done in get().
  public static UnlinkedAccountViewModel newInstance(SavedStateHandle handle,
      MasterpassFunnelEDRUseCase masterpassFunnelEDRUseCase, SahiSession session,
      Application application, FormDataUseCase formDataUseCase,
      LinkCardToClientUseCase linkCardToClientUseCase) {
    return new UnlinkedAccountViewModel(handle, masterpassFunnelEDRUseCase, session, application, formDataUseCase, linkCardToClientUseCase);
  }
}
