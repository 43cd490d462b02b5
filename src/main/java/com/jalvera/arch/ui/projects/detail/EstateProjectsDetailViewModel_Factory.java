/*
 * Builds EstateProjectsDetailViewModel from five dependencies. get() pulls one value from each
 * provider and passes them, in constructor order, to the static newInstance, which calls the
 * constructor directly and can also be used without any providers.
 */
package com.jalvera.arch.ui.projects.detail;

import android.app.Application;

import com.jalvera.arch.api.session.SessionManager;
import com.jalvera.arch.domain.estateproject.EstateDetailEdrUseCase;
import com.jalvera.arch.domain.estateproject.GetEstateProjectDetailsUseCase;
import com.jalvera.arch.domain.estateproject.LetUsCallYouEdrUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EstateProjectsDetailViewModel_Factory implements Factory<EstateProjectsDetailViewModel> {
  /**
   * Each of the five provider fields is read only inside get(), so all of them must hold a
   * provider before get() is called.
   */
  public Provider<Application> applicationProvider;

  public Provider<GetEstateProjectDetailsUseCase> detailsUseCaseProvider;

  public Provider<LetUsCallYouEdrUseCase> letUsCallUseCaseProvider;

  public Provider<EstateDetailEdrUseCase> edrUseCaseProvider;

  public Provider<SessionManager> sessionManagerProvider;

  @Override
  public EstateProjectsDetailViewModel get() {
    // The arguments are positional and must stay in the same order as the view model constructor's
    // parameters: application, details use case, call-back use case, EDR use case, then session
    // manager.
    return newInstance(applicationProvider.get(), detailsUseCaseProvider.get(), letUsCallUseCaseProvider.get(), edrUseCaseProvider.get(), sessionManagerProvider.get());
  }

  public static EstateProjectsDetailViewModel newInstance(Application application,
      GetEstateProjectDetailsUseCase detailsUseCase, LetUsCallYouEdrUseCase letUsCallUseCase,
      EstateDetailEdrUseCase edrUseCase, SessionManager sessionManager) {
    return new EstateProjectsDetailViewModel(application, detailsUseCase, letUsCallUseCase, edrUseCase, sessionManager);
  }
}
