/*
 * Sets the CheckFeatureFlagUseCase and RenewSlsUseCase fields on an existing SahiViewModel. Inside
 * injectMembers it pulls each value from its stored Provider and passes it to a static setter that
 * assigns the field directly.
 */
package com.jalvera.common.feature;

import com.jalvera.common.domain.usecase.RenewSlsUseCase;
import com.jalvera.common.session.domain.usecase.CheckFeatureFlagUseCase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class SahiViewModel_MembersInjector implements MembersInjector<SahiViewModel> {
    private final Provider<CheckFeatureFlagUseCase> checkFeatureFlagUseCaseProvider;

    private final Provider<RenewSlsUseCase> renewSlsUseCaseProvider;

    /**
     * Keeps the providers only and defers get() to injectMembers, so each injection asks the
     * providers again instead of reusing a value captured at construction.
     */
    public SahiViewModel_MembersInjector(Provider<CheckFeatureFlagUseCase> checkFeatureFlagUseCaseProvider,
            Provider<RenewSlsUseCase> renewSlsUseCaseProvider) {
        this.checkFeatureFlagUseCaseProvider = checkFeatureFlagUseCaseProvider;
        this.renewSlsUseCaseProvider = renewSlsUseCaseProvider;
    }

    @Override
    public void injectMembers(SahiViewModel instance) {
        // The order is fixed: the feature flag use case is written first. If get() for the renewal
        // use case throws, the first field is already set and the second keeps its old value.
        injectCheckFeatureFlagUseCase(instance, checkFeatureFlagUseCaseProvider.get());
        injectRenewSlsUseCase(instance, renewSlsUseCaseProvider.get());
    }

    /**
     * The static setters can be called alone, for example to give a single field a replacement
     * object without running the providers.
     */
    public static void injectCheckFeatureFlagUseCase(SahiViewModel sahiViewModel, CheckFeatureFlagUseCase checkFeatureFlagUseCase) {
        sahiViewModel.checkFeatureFlagUseCase = checkFeatureFlagUseCase;
    }

    public static void injectRenewSlsUseCase(SahiViewModel sahiViewModel, RenewSlsUseCase renewSlsUseCase) {
        sahiViewModel.renewSlsUseCase = renewSlsUseCase;
    }
}
