/*
 * Builds a StepDescriptionViewModel from an Application and a SelectVerificationBranchUseCase. The
 * two providers are kept in fields, and each get call draws a value from both and passes them to
 * newInstance.
 */
package com.jalvera.arch.ui.digitalauthentication.stepdescription;

import android.app.Application;

import com.jalvera.arch.domain.digitalauthentication.SelectVerificationBranchUseCase;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class StepDescriptionViewModel_Factory implements Factory<StepDescriptionViewModel> {
  public Provider<Application> applicationProvider;

  public Provider<SelectVerificationBranchUseCase> useCaseProvider;

  // Stores the providers without calling them; no dependency is resolved until get runs.
  public StepDescriptionViewModel_Factory(Provider<Application> applicationProvider,
      Provider<SelectVerificationBranchUseCase> useCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.useCaseProvider = useCaseProvider;
  }

  // Static entry point that wraps the constructor, taking the same two providers in the same
  // order.
  public static StepDescriptionViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<SelectVerificationBranchUseCase> useCaseProvider) {
    return new StepDescriptionViewModel_Factory(applicationProvider, useCaseProvider);
  }

  // Direct construction path for callers that already hold both dependencies; it skips the
  // providers.
  public static StepDescriptionViewModel newInstance(Application application,
      SelectVerificationBranchUseCase useCase) {
    return new StepDescriptionViewModel(application, useCase);
  }

  @Override
  public StepDescriptionViewModel get() {
    // Fetches both dependencies anew on every call and returns a new view model each time, with
    // nothing cached in this factory.
    return newInstance(applicationProvider.get(), useCaseProvider.get());
  }
}
