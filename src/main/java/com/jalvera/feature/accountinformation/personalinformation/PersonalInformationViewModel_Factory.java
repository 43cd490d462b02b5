/*
 * Constructs PersonalInformationViewModel: get reads twelve constructor providers in a fixed order
 * and builds the view model through newInstance. It then injects a feature-flag use case and an
 * Sls-renewal use case through SahiViewModel_MembersInjector before returning the object. Fourteen
 * provider fields feed that one call, and each is read exactly once per get.
 */
package com.jalvera.feature.accountinformation.personalinformation;

import androidx.lifecycle.SavedStateHandle;

import com.jalvera.common.bridge.LegacyAppBridgeProvider;
import com.jalvera.common.domain.usecase.RenewSlsUseCase;
import com.jalvera.common.feature.SahiViewModel_MembersInjector;
import com.jalvera.common.logger.AnalyticsLogger;
import com.jalvera.common.session.SahiSession;
import com.jalvera.common.session.domain.usecase.CheckFeatureFlagUseCase;
import com.jalvera.domain.accountinformation.usecase.accountinformation.DeleteUserPhotoUseCase;
import com.jalvera.domain.accountinformation.usecase.accountinformation.GetMyInfoUseCase;
import com.jalvera.domain.accountinformation.usecase.accountinformation.GetUserInformationUseCase;
import com.jalvera.domain.accountinformation.usecase.accountinformation.GetUserNameViewOptionsUseCase;
import com.jalvera.domain.accountinformation.usecase.accountinformation.InitializeKVKKInfoUseCase;
import com.jalvera.domain.accountinformation.usecase.accountinformation.SaveUserInformationUseCase;
import com.jalvera.domain.accountinformation.usecase.accountinformation.UpdateUserNameOptionUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PersonalInformationViewModel_Factory implements Factory<PersonalInformationViewModel> {
  public Provider<SavedStateHandle> handleProvider;

  /**
   * Feeds the constructor's CheckFeatureFlagUseCase argument. A second provider of the same type,
   * memberFeatureFlagUseCaseProvider, feeds the injected field, so whether both yield the same
   * object depends on how each provider is set.
   */
  public Provider<CheckFeatureFlagUseCase> checkFeatureFlagUseCaseProvider;

  public Provider<InitializeKVKKInfoUseCase> initializeKVKKInfoUseCaseProvider;

  public Provider<GetMyInfoUseCase> getMyInfoUseCaseProvider;

  public Provider<GetUserInformationUseCase> getUserInformationUseCaseProvider;

  public Provider<GetUserNameViewOptionsUseCase> getUserNameViewOptionsUseCaseProvider;

  public Provider<DeleteUserPhotoUseCase> deleteUserPhotoUseCaseProvider;

  public Provider<SaveUserInformationUseCase> saveUserInformationUseCaseProvider;

  public Provider<UpdateUserNameOptionUseCase> updateUserNameOptionUseCaseProvider;

  public Provider<AnalyticsLogger> analyticsLoggerProvider;

  public Provider<SahiSession> sessionProvider;

  public Provider<LegacyAppBridgeProvider> bridgeProvider;

  /**
   * Kept separate from checkFeatureFlagUseCaseProvider and read only for member injection after
   * construction.
   */
  public Provider<CheckFeatureFlagUseCase> memberFeatureFlagUseCaseProvider;

  public Provider<RenewSlsUseCase> renewSlsUseCaseProvider;

  @Override
  public PersonalInformationViewModel get() {
    // Arguments follow newInstance's parameter order and are evaluated left to right. All twelve
    // parameter types differ, so swapping two arguments would fail to compile rather than misroute
    // a dependency.
    PersonalInformationViewModel instance = newInstance(handleProvider.get(), checkFeatureFlagUseCaseProvider.get(), initializeKVKKInfoUseCaseProvider.get(), getMyInfoUseCaseProvider.get(), getUserInformationUseCaseProvider.get(), getUserNameViewOptionsUseCaseProvider.get(), deleteUserPhotoUseCaseProvider.get(), saveUserInformationUseCaseProvider.get(), updateUserNameOptionUseCaseProvider.get(), analyticsLoggerProvider.get(), sessionProvider.get(), bridgeProvider.get());
    // Injection runs after construction because it needs the instance, so the constructor cannot
    // rely on these two values.
    SahiViewModel_MembersInjector.injectCheckFeatureFlagUseCase(instance, memberFeatureFlagUseCaseProvider.get());
    SahiViewModel_MembersInjector.injectRenewSlsUseCase(instance, renewSlsUseCaseProvider.get());
    return instance;
  }

  /**
   * Static entry for building the view model straight from its twelve dependencies without
   * providers; it does not perform the two member injections that get adds afterwards.
   */
  public static PersonalInformationViewModel newInstance(SavedStateHandle handle,
      CheckFeatureFlagUseCase checkFeatureFlagUseCase,
      InitializeKVKKInfoUseCase initializeKVKKInfoUseCase, GetMyInfoUseCase getMyInfoUseCase,
      GetUserInformationUseCase getUserInformationUseCase,
      GetUserNameViewOptionsUseCase getUserNameViewOptionsUseCase,
      DeleteUserPhotoUseCase deleteUserPhotoUseCase,
      SaveUserInformationUseCase saveUserInformationUseCase,
      UpdateUserNameOptionUseCase updateUserNameOptionUseCase, AnalyticsLogger analyticsLogger,
      SahiSession session, LegacyAppBridgeProvider bridge) {
    return new PersonalInformationViewModel(handle, checkFeatureFlagUseCase, initializeKVKKInfoUseCase, getMyInfoUseCase, getUserInformationUseCase, getUserNameViewOptionsUseCase, deleteUserPhotoUseCase, saveUserInformationUseCase, updateUserNameOptionUseCase, analyticsLogger, session, bridge);
  }
}
