/*
 * Builds a new AutoRejectOffersViewModel on each get() call. The two auto-reject use cases and the
 * SavedStateHandle go into the constructor through newInstance. The feature-flag and renewal use
 * cases are then set on the finished object through SahiViewModel_MembersInjector. The five
 * Provider fields are the only state, and get() reads every one, so all must be assigned before
 * the first call.
 */
package com.jalvera.feature.offer.autoreject;

import androidx.lifecycle.SavedStateHandle;

import com.jalvera.common.domain.usecase.RenewSlsUseCase;
import com.jalvera.common.feature.SahiViewModel_MembersInjector;
import com.jalvera.common.session.domain.usecase.CheckFeatureFlagUseCase;
import com.jalvera.domain.offer.usecase.autoreject.AutoRejectMoreUseCase;
import com.jalvera.domain.offer.usecase.autoreject.AutoRejectUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AutoRejectOffersViewModel_Factory implements Factory<AutoRejectOffersViewModel> {
    public Provider<AutoRejectUseCase> autoRejectUseCaseProvider;
    public Provider<AutoRejectMoreUseCase> autoRejectMoreUseCaseProvider;
    public Provider<SavedStateHandle> savedStateHandleProvider;
    public Provider<CheckFeatureFlagUseCase> checkFeatureFlagUseCaseProvider;
    public Provider<RenewSlsUseCase> renewSlsUseCaseProvider;

    @Override
    public AutoRejectOffersViewModel get() {
        // Arguments are evaluated left to right, so the three providers are queried in this order,
        // and a separate view model is built on every call.
        AutoRejectOffersViewModel autoRejectOffersViewModelNewInstance = newInstance(this.autoRejectUseCaseProvider.get(), this.autoRejectMoreUseCaseProvider.get(), this.savedStateHandleProvider.get());
        // Member injection needs an existing instance, so these two steps must follow newInstance
        // and cannot be folded into the constructor call above.
        SahiViewModel_MembersInjector.injectCheckFeatureFlagUseCase(autoRejectOffersViewModelNewInstance, this.checkFeatureFlagUseCaseProvider.get());
        SahiViewModel_MembersInjector.injectRenewSlsUseCase(autoRejectOffersViewModelNewInstance, this.renewSlsUseCaseProvider.get());
        return autoRejectOffersViewModelNewInstance;
    }

    public static AutoRejectOffersViewModel newInstance(AutoRejectUseCase autoRejectUseCase, AutoRejectMoreUseCase autoRejectMoreUseCase, SavedStateHandle savedStateHandle) {
        return new AutoRejectOffersViewModel(autoRejectUseCase, autoRejectMoreUseCase, savedStateHandle);
    }
}
