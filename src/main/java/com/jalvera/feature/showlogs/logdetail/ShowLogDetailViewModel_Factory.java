/*
 * Builds the log-detail view model on request: get() passes the saved state handle and the
 * log-detail use case to the constructor, then sets the feature-flag check and session renewal use
 * cases through the shared base-class injector. All four provider fields must be assigned before
 * get() is called.
 */
package com.jalvera.feature.showlogs.logdetail;

import androidx.lifecycle.SavedStateHandle;

import com.jalvera.common.domain.usecase.RenewSlsUseCase;
import com.jalvera.common.feature.SahiViewModel_MembersInjector;
import com.jalvera.common.session.domain.usecase.CheckFeatureFlagUseCase;
import com.jalvera.domain.showlogs.usecase.GetLogDetailUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ShowLogDetailViewModel_Factory implements Factory<ShowLogDetailViewModel> {
  public Provider<SavedStateHandle> savedStateHandleProvider;

  public Provider<GetLogDetailUseCase> getLogDetailUseCaseProvider;

  public Provider<CheckFeatureFlagUseCase> checkFeatureFlagUseCaseProvider;

  public Provider<RenewSlsUseCase> renewSlsUseCaseProvider;

  @Override
  public ShowLogDetailViewModel get() {
    // Only two of the four providers feed the constructor; the other two are read afterwards, for
    // member injection.
    ShowLogDetailViewModel instance = newInstance(
        savedStateHandleProvider.get(), getLogDetailUseCaseProvider.get());
    SahiViewModel_MembersInjector.injectCheckFeatureFlagUseCase(instance, checkFeatureFlagUseCaseProvider.get());
    SahiViewModel_MembersInjector.injectRenewSlsUseCase(instance, renewSlsUseCaseProvider.get());
    return instance;
  }

  /**
   * Static constructor call with no member injection; an instance built here lacks the two
   * base-class use cases that get() sets.
   */
  public static ShowLogDetailViewModel newInstance(SavedStateHandle savedStateHandle,
      GetLogDetailUseCase getLogDetailUseCase) {
    return new ShowLogDetailViewModel(savedStateHandle, getLogDetailUseCase);
  }
}
