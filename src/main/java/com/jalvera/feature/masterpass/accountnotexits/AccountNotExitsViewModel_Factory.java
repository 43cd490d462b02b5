/*
 * Creates AccountNotExitsViewModel objects in two steps. newInstance runs the constructor with the
 * saved-state handle, session and funnel use case. get() then sets the feature-flag and
 * SLS-renewal use cases through SahiViewModel_MembersInjector. All five dependencies come from
 * public provider fields, which must be set before get().
 */
package com.jalvera.feature.masterpass.accountnotexits;

import androidx.lifecycle.SavedStateHandle;

import com.jalvera.common.domain.usecase.RenewSlsUseCase;
import com.jalvera.common.feature.SahiViewModel_MembersInjector;
import com.jalvera.common.session.SahiSession;
import com.jalvera.common.session.domain.usecase.CheckFeatureFlagUseCase;
import com.jalvera.domain.masterpass.usecase.masterpass.MasterpassFunnelEDRUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountNotExitsViewModel_Factory implements Factory<AccountNotExitsViewModel> {
  public Provider<SavedStateHandle> handleProvider;

  public Provider<SahiSession> sessionProvider;

  public Provider<MasterpassFunnelEDRUseCase> funnelEdrProvider;

  public Provider<CheckFeatureFlagUseCase> checkFeatureFlagProvider;

  public Provider<RenewSlsUseCase> renewSlsProvider;

  @Override
  public AccountNotExitsViewModel get() {
    // The member injections below write into this finished instance, so the two injected use cases
    // are set only after the constructor returns.
    AccountNotExitsViewModel instance = newInstance(handleProvider.get(), sessionProvider.get(), funnelEdrProvider.get());
    SahiViewModel_MembersInjector.injectCheckFeatureFlagUseCase(instance, checkFeatureFlagProvider.get());
    SahiViewModel_MembersInjector.injectRenewSlsUseCase(instance, renewSlsProvider.get());
    return instance;
  }

  /**
   * Takes only the three constructor dependencies; the two injected members are left for get() to
   * fill.
   */
  public static AccountNotExitsViewModel newInstance(SavedStateHandle handle, SahiSession session,
      MasterpassFunnelEDRUseCase funnelEdrUseCase) {
    return new AccountNotExitsViewModel(handle, session, funnelEdrUseCase);
  }
}
