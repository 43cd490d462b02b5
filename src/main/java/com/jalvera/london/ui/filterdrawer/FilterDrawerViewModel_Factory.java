/*
 * Creates a FilterDrawerViewModel. get() takes a SavedStateHandle, a GetFilterSortUseCase and a
 * GetDependedSubItemsUseCase from providers and passes them to the constructor. It then sets a
 * CheckFeatureFlagUseCase and a RenewSlsUseCase on the new instance through
 * SahiViewModel_MembersInjector. Each of the five providers is read once per get() call.
 */
package com.jalvera.london.ui.filterdrawer;

import androidx.lifecycle.SavedStateHandle;

import com.jalvera.common.domain.usecase.RenewSlsUseCase;
import com.jalvera.common.feature.SahiViewModel_MembersInjector;
import com.jalvera.common.session.domain.usecase.CheckFeatureFlagUseCase;
import com.jalvera.london.domain.usecase.filter.GetDependedSubItemsUseCase;
import com.jalvera.london.domain.usecase.filter.GetFilterSortUseCase;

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
public final class FilterDrawerViewModel_Factory implements Factory<FilterDrawerViewModel> {
  public Provider handleProvider;

  public Provider getFilterSortUseCaseProvider;

  public Provider getDependedSubItemsUseCaseProvider;

  public Provider checkFeatureFlagUseCaseProvider;

  public Provider renewSlsUseCaseProvider;

  // Builds the view model from ready objects; the two injected use cases stay unset unless the
  // caller injects them afterwards.
  public static FilterDrawerViewModel newInstance(SavedStateHandle handle,
      GetFilterSortUseCase getFilterSortUseCase,
      GetDependedSubItemsUseCase getDependedSubItemsUseCase) {
    return new FilterDrawerViewModel(handle, getFilterSortUseCase, getDependedSubItemsUseCase);
  }

  @Override
  public FilterDrawerViewModel get() {
    FilterDrawerViewModel instance = newInstance((SavedStateHandle) handleProvider.get(), (GetFilterSortUseCase) getFilterSortUseCaseProvider.get(), (GetDependedSubItemsUseCase) getDependedSubItemsUseCaseProvider.get());
    // Must follow construction, since injection needs the instance; the constructor therefore runs
    // before these two fields are filled.
    SahiViewModel_MembersInjector.injectCheckFeatureFlagUseCase(instance, (CheckFeatureFlagUseCase) checkFeatureFlagUseCaseProvider.get());
    SahiViewModel_MembersInjector.injectRenewSlsUseCase(instance, (RenewSlsUseCase) renewSlsUseCaseProvider.get());
    return instance;
  }
}
