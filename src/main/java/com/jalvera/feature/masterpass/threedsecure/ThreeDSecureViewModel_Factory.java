/*
 * Builds a ThreeDSecureViewModel on demand. get() reads one value from each of the four
 * constructor providers and passes them to newInstance. It then sets the feature-flag and
 * SLS-renewal use cases on the finished object through SahiViewModel_MembersInjector. The six
 * providers are public fields with no constructor to set them, so whoever creates the factory must
 * assign every one before the first get(); an unassigned field makes get() throw
 * NullPointerException.
 */
package com.jalvera.feature.masterpass.threedsecure;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import cardtek.masterpass.MasterPassServices;

import com.jalvera.common.domain.usecase.RenewSlsUseCase;
import com.jalvera.common.feature.SahiViewModel_MembersInjector;
import com.jalvera.common.session.SahiSession;
import com.jalvera.common.session.domain.usecase.CheckFeatureFlagUseCase;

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
public final class ThreeDSecureViewModel_Factory implements Factory<ThreeDSecureViewModel> {
  public Provider<SavedStateHandle> handleProvider;

  public Provider<SahiSession> sessionProvider;

  public Provider<Application> applicationProvider;

  public Provider<MasterPassServices> servicesProvider;

  public Provider<CheckFeatureFlagUseCase> checkFeatureFlagUseCaseProvider;

  public Provider<RenewSlsUseCase> renewSlsUseCaseProvider;

  @Override
  public ThreeDSecureViewModel get() {
    // Construction must come first, because the two member injections below need an existing
    // instance to write into.
    ThreeDSecureViewModel instance = newInstance(handleProvider.get(), sessionProvider.get(), applicationProvider.get(), servicesProvider.get());
    SahiViewModel_MembersInjector.injectCheckFeatureFlagUseCase(instance, checkFeatureFlagUseCaseProvider.get());
    SahiViewModel_MembersInjector.injectRenewSlsUseCase(instance, renewSlsUseCaseProvider.get());
    return instance;
  }

  // Static path for callers that already hold the four dependencies. It calls the constructor
  // directly, so each call yields a new view model without the member injection that get() adds.
  public static ThreeDSecureViewModel newInstance(SavedStateHandle handle, SahiSession session,
      Application application, MasterPassServices services) {
    return new ThreeDSecureViewModel(handle, session, application, services);
  }
}
