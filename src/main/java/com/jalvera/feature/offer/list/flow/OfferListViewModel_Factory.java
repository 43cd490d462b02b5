/*
 * Builds a new OfferListViewModel per get() call. The tab-details use case and the
 * SavedStateHandle go to the constructor via newInstance, and the feature-flag and renewal use
 * cases are then injected into the finished instance. All four provider fields are read, so each
 * must be set before the first call.
 */
package com.jalvera.feature.offer.list.flow;

import androidx.lifecycle.SavedStateHandle;

import com.jalvera.common.domain.usecase.RenewSlsUseCase;
import com.jalvera.common.feature.SahiViewModel_MembersInjector;
import com.jalvera.common.session.domain.usecase.CheckFeatureFlagUseCase;
import com.jalvera.domain.offer.usecase.offerlist.FetchOfferTabDetailsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OfferListViewModel_Factory implements Factory<OfferListViewModel> {
    public Provider<FetchOfferTabDetailsUseCase> fetchOfferTabDetailsUseCaseProvider;
    public Provider<SavedStateHandle> savedStateHandleProvider;
    public Provider<CheckFeatureFlagUseCase> checkFeatureFlagUseCaseProvider;
    public Provider<RenewSlsUseCase> renewSlsUseCaseProvider;

    @Override
    public OfferListViewModel get() {
        // Left-to-right argument evaluation queries the use-case provider before the
        // SavedStateHandle provider.
        OfferListViewModel offerListViewModelNewInstance = newInstance(this.fetchOfferTabDetailsUseCaseProvider.get(), this.savedStateHandleProvider.get());
        // Runs only after construction because it writes into the existing instance, matching the
        // same two steps in the other view-model factories here.
        SahiViewModel_MembersInjector.injectCheckFeatureFlagUseCase(offerListViewModelNewInstance, this.checkFeatureFlagUseCaseProvider.get());
        SahiViewModel_MembersInjector.injectRenewSlsUseCase(offerListViewModelNewInstance, this.renewSlsUseCaseProvider.get());
        return offerListViewModelNewInstance;
    }

    public static OfferListViewModel newInstance(
            FetchOfferTabDetailsUseCase fetchOfferTabDetailsUseCase,
            SavedStateHandle savedStateHandle) {

        return new OfferListViewModel(fetchOfferTabDetailsUseCase, savedStateHandle);
    }
}
