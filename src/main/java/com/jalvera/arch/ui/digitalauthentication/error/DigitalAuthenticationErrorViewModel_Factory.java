/*
 * Builds DigitalAuthenticationErrorViewModel instances for Dagger from three providers: a
 * ChangeToInitializeStateUseCase, a ChangeToBillStateUseCase and the Application. get reads each
 * provider and passes the results to newInstance, which calls the constructor directly.
 */
package com.jalvera.arch.ui.digitalauthentication.error;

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
public final class DigitalAuthenticationErrorViewModel_Factory implements Factory<DigitalAuthenticationErrorViewModel> {
  public Provider<ChangeToInitializeStateUseCase> changeToInitializeStateUseCaseProvider;

  public Provider<ChangeToBillStateUseCase> changeToBillStateUseCaseProvider;

  public Provider<Application> applicationProvider;

  @Override
  public DigitalAuthenticationErrorViewModel get() {
    // Unlike the data-permission factory, this one passes the application last, matching this
    // constructor's parameter order. Each call reads every provider afresh and builds a new view
    // model.
    return newInstance(changeToInitializeStateUseCaseProvider.get(), changeToBillStateUseCaseProvider.get(), applicationProvider.get());
  }

  /**
   * This lets a caller build the view model from plain values without providers; the parameter
   * order follows the constructor exactly.
   */
  public static DigitalAuthenticationErrorViewModel newInstance(
      ChangeToInitializeStateUseCase changeToInitializeStateUseCase,
      ChangeToBillStateUseCase changeToBillStateUseCase, Application application) {
    return new DigitalAuthenticationErrorViewModel(changeToInitializeStateUseCase, changeToBillStateUseCase, application);
  }
}
