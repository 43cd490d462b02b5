/*
 * Creates BlockedUserViewModel in two steps. The constructor receives the saved-state handle plus
 * the fetch and delete blocked-user use cases. The feature-flag and Sls-renewal use cases are then
 * set afterwards through SahiViewModel_MembersInjector. Five provider fields feed get, and each is
 * read once per call.
 */
package com.jalvera.feature.accountinformation.blockeduser;

import androidx.lifecycle.SavedStateHandle;

import com.jalvera.common.domain.usecase.RenewSlsUseCase;
import com.jalvera.common.feature.SahiViewModel_MembersInjector;
import com.jalvera.common.session.domain.usecase.CheckFeatureFlagUseCase;
import com.jalvera.domain.accountinformation.usecase.blockeduser.DeleteBlockedUserUseCase;
import com.jalvera.domain.accountinformation.usecase.blockeduser.FetchBlockedUserUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BlockedUserViewModel_Factory implements Factory<BlockedUserViewModel> {
  public Provider<SavedStateHandle> handleProvider;

  public Provider<FetchBlockedUserUseCase> fetchBlockedUserUseCaseProvider;

  public Provider<DeleteBlockedUserUseCase> deleteBlockedUserUseCaseProvider;

  public Provider<CheckFeatureFlagUseCase> checkFeatureFlagUseCaseProvider;

  public Provider<RenewSlsUseCase> renewSlsUseCaseProvider;

  @Override
  public BlockedUserViewModel get() {
    // Construction must come first because member injection needs the instance; as a result, the
    // two values injected below are not yet available while the constructor runs.
    BlockedUserViewModel instance = newInstance(handleProvider.get(), fetchBlockedUserUseCaseProvider.get(), deleteBlockedUserUseCaseProvider.get());
    SahiViewModel_MembersInjector.injectCheckFeatureFlagUseCase(instance, checkFeatureFlagUseCaseProvider.get());
    // The renewal use case is injected last, so the returned object has received all five
    // dependencies.
    SahiViewModel_MembersInjector.injectRenewSlsUseCase(instance, renewSlsUseCaseProvider.get());
    return instance;
  }

  public static BlockedUserViewModel newInstance(SavedStateHandle handle,
      FetchBlockedUserUseCase fetchBlockedUserUseCase,
      DeleteBlockedUserUseCase deleteBlockedUserUseCase) {
    return new BlockedUserViewModel(handle, fetchBlockedUserUseCase, deleteBlockedUserUseCase);
  }
}
