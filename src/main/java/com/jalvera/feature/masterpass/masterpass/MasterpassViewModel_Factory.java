/*
 * Builds MasterpassViewModel for Dagger in two steps. get() draws eight dependencies from its
 * providers and passes them to newInstance, then sets the feature-flag and SLS-renewal use cases
 * through SahiViewModel_MembersInjector. All ten provider fields are assigned from outside and
 * must be non-null before get() runs. newInstance alone builds the view model from the constructor
 * dependencies only, so a direct caller gets an instance whose two base use cases are unset.
 */
package com.jalvera.feature.masterpass.masterpass;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.jalvera.common.domain.usecase.RenewSlsUseCase;
import com.jalvera.common.feature.SahiViewModel_MembersInjector;
import com.jalvera.common.session.SahiSession;
import com.jalvera.common.session.domain.usecase.CheckFeatureFlagUseCase;
import com.jalvera.domain.masterpass.usecase.masterpass.CheckMasterpassServiceUseCase;
import com.jalvera.domain.masterpass.usecase.masterpass.FormDataUseCase;
import com.jalvera.domain.masterpass.usecase.masterpass.InitialParametersUseCase;
import com.jalvera.domain.masterpass.usecase.masterpass.MasterpassControlStateUseCase;
import com.jalvera.domain.masterpass.usecase.masterpass.SetInitialParametersMasterpasssServiceUsecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MasterpassViewModel_Factory implements Factory<MasterpassViewModel> {
  public Provider<SavedStateHandle> savedStateHandleProvider;

  public Provider<SahiSession> sahiSessionProvider;

  public Provider<Application> applicationProvider;

  public Provider<InitialParametersUseCase> initialParametersUseCaseProvider;

  public Provider<FormDataUseCase> formDataUseCaseProvider;

  public Provider<SetInitialParametersMasterpasssServiceUsecase> setInitialParametersUseCaseProvider;

  public Provider<CheckMasterpassServiceUseCase> checkMasterpassServiceUseCaseProvider;

  public Provider<MasterpassControlStateUseCase> masterpassControlStateUseCaseProvider;

  public Provider<CheckFeatureFlagUseCase> checkFeatureFlagUseCaseProvider;

  public Provider<RenewSlsUseCase> renewSlsUseCaseProvider;

  @Override
  public MasterpassViewModel get() {
    // The eight values go to newInstance in constructor order. All eight parameter types differ,
    // so a mismatched order fails to compile rather than routing a dependency to the wrong
    // parameter.
    MasterpassViewModel instance = newInstance(savedStateHandleProvider.get(), sahiSessionProvider.get(), applicationProvider.get(), initialParametersUseCaseProvider.get(), formDataUseCaseProvider.get(), setInitialParametersUseCaseProvider.get(), checkMasterpassServiceUseCaseProvider.get(), masterpassControlStateUseCaseProvider.get());
    // These are set only after the constructor returns, so code inside the MasterpassViewModel
    // constructor runs before these two use cases are assigned.
    SahiViewModel_MembersInjector.injectCheckFeatureFlagUseCase(instance, checkFeatureFlagUseCaseProvider.get());
    SahiViewModel_MembersInjector.injectRenewSlsUseCase(instance, renewSlsUseCaseProvider.get());
    return instance;
  }

  /**
   * Passes its arguments straight through to the constructor with no checks, so a null argument
   * reaches MasterpassViewModel as is.
   */
  public static MasterpassViewModel newInstance(SavedStateHandle savedStateHandle,
      SahiSession sahiSession, Application application,
      InitialParametersUseCase initialParametersUseCase, FormDataUseCase formDataUseCase,
      SetInitialParametersMasterpasssServiceUsecase setInitialParametersUseCase,
      CheckMasterpassServiceUseCase checkMasterpassServiceUseCase,
      MasterpassControlStateUseCase masterpassControlStateUseCase) {
    return new MasterpassViewModel(savedStateHandle, sahiSession, application, initialParametersUseCase, formDataUseCase, setInitialParametersUseCase, checkMasterpassServiceUseCase, masterpassControlStateUseCase);
  }
}
