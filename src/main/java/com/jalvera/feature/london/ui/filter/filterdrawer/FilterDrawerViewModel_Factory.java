/*
 * Builds FilterDrawerViewModel instances from five providers. get() passes the SavedStateHandle,
 * GetFilterSortUseCase and GetDependedSubItemsUseCase to newInstance, then sets
 * CheckFeatureFlagUseCase and RenewSlsUseCase through SahiViewModel_MembersInjector. It asks each
 * provider once per call.
 */
package com.jalvera.feature.london.ui.filter.filterdrawer;

import androidx.lifecycle.SavedStateHandle;

import com.jalvera.common.domain.usecase.RenewSlsUseCase;
import com.jalvera.common.session.domain.usecase.CheckFeatureFlagUseCase;
import com.jalvera.domain.london.usecase.filter.GetDependedSubItemsUseCase;
import com.jalvera.domain.london.usecase.filter.GetFilterSortUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FilterDrawerViewModel_Factory implements Factory<FilterDrawerViewModel> {
    /**
     * The provider fields are public and assigned outside this class; each must be non-null before
     * get() runs.
     */
    public Provider<SavedStateHandle> handleProvider;

    public Provider<GetFilterSortUseCase> getFilterSortUseCaseProvider;

    public Provider<GetDependedSubItemsUseCase> getDependedSubItemsUseCaseProvider;

    public Provider<CheckFeatureFlagUseCase> checkFeatureFlagUseCaseProvider;

    public Provider<RenewSlsUseCase> renewSlsUseCaseProvider;

    @Override
    public FilterDrawerViewModel get() {
        FilterDrawerViewModel instance = newInstance(handleProvider.get(), getFilterSortUseCaseProvider.get(), getDependedSubItemsUseCaseProvider.get());
        // Runs after construction because it needs the finished instance; these two use cases are
        // not constructor parameters.
        com.jalvera.common.feature.SahiViewModel_MembersInjector.injectCheckFeatureFlagUseCase(instance, checkFeatureFlagUseCaseProvider.get());
        com.jalvera.common.feature.SahiViewModel_MembersInjector.injectRenewSlsUseCase(instance, renewSlsUseCaseProvider.get());
        return instance;
    }

    /**
     * Uses only the three constructor arguments and skips member injection, so objects made here
     * lack the two use cases that get() sets.
     */
    public static FilterDrawerViewModel newInstance(SavedStateHandle savedStateHandle,
            GetFilterSortUseCase getFilterSortUseCase,
            GetDependedSubItemsUseCase getDependedSubItemsUseCase) {
        return new FilterDrawerViewModel(savedStateHandle, getFilterSortUseCase, getDependedSubItemsUseCase);
    }
}
