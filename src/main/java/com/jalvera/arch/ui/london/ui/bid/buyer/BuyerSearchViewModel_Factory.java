/*
 * Creates a BuyerSearchViewModel in two steps. The constructor receives a SavedStateHandle, a
 * BidBuyerSearchUseCase and a LondonEdrUseCase. After that, a CheckFeatureFlagUseCase and a
 * RenewSlsUseCase are written into the instance through SahiViewModel_MembersInjector.
 */
package com.jalvera.arch.ui.london.ui.bid.buyer;

import androidx.lifecycle.SavedStateHandle;

import com.jalvera.arch.domain.london.buyer.search.BidBuyerSearchUseCase;
import com.jalvera.arch.domain.london.edr.LondonEdrUseCase;
import com.jalvera.common.domain.usecase.RenewSlsUseCase;
import com.jalvera.common.feature.SahiViewModel_MembersInjector;
import com.jalvera.common.session.domain.usecase.CheckFeatureFlagUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BuyerSearchViewModel_Factory implements Factory<BuyerSearchViewModel> {
    /**
     * Raw providers, so get() casts each result. All five must be assigned before get(), or it
     * throws NullPointerException.
     */
    public Provider savedStateHandleProvider;
    public Provider bidBuyerSearchUseCaseProvider;
    public Provider londonEdrUseCaseProvider;
    public Provider checkFeatureFlagUseCaseProvider;
    public Provider renewSlsUseCaseProvider;

    @Override
    public BuyerSearchViewModel get() {
        BuyerSearchViewModel instance = newInstance((SavedStateHandle) savedStateHandleProvider.get(), (BidBuyerSearchUseCase) bidBuyerSearchUseCaseProvider.get(), (LondonEdrUseCase) londonEdrUseCaseProvider.get());
        // Member injection happens after construction, so these two use cases are not yet set
        // while the constructor runs.
        SahiViewModel_MembersInjector.injectCheckFeatureFlagUseCase(instance, (CheckFeatureFlagUseCase) checkFeatureFlagUseCaseProvider.get());
        SahiViewModel_MembersInjector.injectRenewSlsUseCase(instance, (RenewSlsUseCase) renewSlsUseCaseProvider.get());
        return instance;
    }

    /**
     * Returns a view model without its two member-injected use cases. Callers using only this
     * method must set those fields themselves.
     */
    public static BuyerSearchViewModel newInstance(SavedStateHandle savedStateHandle,
                                                   BidBuyerSearchUseCase bidBuyerSearchUseCase, LondonEdrUseCase londonEdrUseCase) {
        return new BuyerSearchViewModel(savedStateHandle, bidBuyerSearchUseCase, londonEdrUseCase);
    }
}
