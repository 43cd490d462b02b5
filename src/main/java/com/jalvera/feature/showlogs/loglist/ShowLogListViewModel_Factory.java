/*
 * Builds a ShowLogListViewModel for Dagger. get() reads one value from each of the six providers
 * and passes four of them to the constructor through newInstance. It then hands the
 * CheckFeatureFlagUseCase and RenewSlsUseCase values to SahiViewModel_MembersInjector to set the
 * inherited members. The provider fields are public and no constructor sets them, so each must be
 * assigned before get() runs, or get() throws a NullPointerException.
 */
package com.jalvera.feature.showlogs.loglist;

import androidx.lifecycle.SavedStateHandle;

import com.jalvera.common.domain.usecase.RenewSlsUseCase;
import com.jalvera.common.feature.SahiViewModel_MembersInjector;
import com.jalvera.common.logger.domain.usecase.ClearAnalyticLogsUseCase;
import com.jalvera.common.session.domain.usecase.CheckFeatureFlagUseCase;
import com.jalvera.domain.showlogs.usecase.GetLogsUseCase;
import com.jalvera.domain.showlogs.usecase.GetLogsWithTypeUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ShowLogListViewModel_Factory implements Factory<ShowLogListViewModel> {
  public Provider<SavedStateHandle> savedStateHandleProvider;

  public Provider<GetLogsUseCase> getLogsUseCaseProvider;

  public Provider<GetLogsWithTypeUseCase> getLogsWithTypeUseCaseProvider;

  public Provider<ClearAnalyticLogsUseCase> clearAnalyticLogsUseCaseProvider;

  public Provider<CheckFeatureFlagUseCase> checkFeatureFlagUseCaseProvider;

  public Provider<RenewSlsUseCase> renewSlsUseCaseProvider;

  @Override
  public ShowLogListViewModel get() {
    // The instance has to exist before the inherited members can be set on it. Each get() call
    // asks every provider again and returns a new view model.
    ShowLogListViewModel instance = newInstance(savedStateHandleProvider.get(), getLogsUseCaseProvider.get(), getLogsWithTypeUseCaseProvider.get(), clearAnalyticLogsUseCaseProvider.get());
    // Both setters come from the shared base members injector, not from
    // ShowLogListViewModel_MembersInjector, whose injectMembers does nothing.
    SahiViewModel_MembersInjector.injectCheckFeatureFlagUseCase(instance, checkFeatureFlagUseCaseProvider.get());
    SahiViewModel_MembersInjector.injectRenewSlsUseCase(instance, renewSlsUseCaseProvider.get());
    return instance;
  }

  /**
   * Callers that already hold the four constructor dependencies can use this without providers,
   * but it does not inject the two inherited use cases.
   */
  public static ShowLogListViewModel newInstance(SavedStateHandle savedStateHandle,
      GetLogsUseCase getLogsUseCase, GetLogsWithTypeUseCase getLogsWithTypeUseCase,
      ClearAnalyticLogsUseCase clearAnalyticLogsUseCase) {
    return new ShowLogListViewModel(savedStateHandle, getLogsUseCase, getLogsWithTypeUseCase, clearAnalyticLogsUseCase);
  }
}
