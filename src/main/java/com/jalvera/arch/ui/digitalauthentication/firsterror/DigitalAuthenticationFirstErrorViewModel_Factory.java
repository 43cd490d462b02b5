/*
 * Builds DigitalAuthenticationFirstErrorViewModel from two state-changing use cases and the
 * Application. get resolves each dependency from its Provider at call time and hands them to
 * newInstance, which is the one place that calls the constructor.
 */
package com.jalvera.arch.ui.digitalauthentication.firsterror;

import android.app.Application;

import com.jalvera.arch.domain.digitalauthentication.ChangeToBillStateUseCase;
import com.jalvera.arch.domain.digitalauthentication.ChangeToInitializeStateUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DigitalAuthenticationFirstErrorViewModel_Factory implements Factory<DigitalAuthenticationFirstErrorViewModel> {
  public Provider<ChangeToInitializeStateUseCase> initializeStateUseCaseProvider;

  public Provider<ChangeToBillStateUseCase> billStateUseCaseProvider;

  public Provider<Application> applicationProvider;

  @Override
  public DigitalAuthenticationFirstErrorViewModel get() {
    // All three providers must be assigned before get runs. Arguments go in constructor order:
    // initialize use case, bill use case, application.
    return newInstance(initializeStateUseCaseProvider.get(), billStateUseCaseProvider.get(), applicationProvider.get());
  }

  /**
   * Static, so a caller that already holds resolved instances can build the view model without
   * providers.
   */
  public static DigitalAuthenticationFirstErrorViewModel newInstance(
      ChangeToInitializeStateUseCase initializeStateUseCase, ChangeToBillStateUseCase billStateUseCase,
      Application application) {
    return new DigitalAuthenticationFirstErrorViewModel(initializeStateUseCase, billStateUseCase, application);
  }
}
