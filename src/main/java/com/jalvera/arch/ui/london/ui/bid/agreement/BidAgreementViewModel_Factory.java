/*
 * Builds a BidAgreementViewModel from a LondonStoreValidationUseCase fetched from an injected
 * provider.
 */
package com.jalvera.arch.ui.london.ui.bid.agreement;

import com.jalvera.arch.domain.london.storevalidation.LondonStoreValidationUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BidAgreementViewModel_Factory implements Factory<BidAgreementViewModel> {
    /**
     * This is a raw Provider, so get() casts its result. It must be assigned before get() runs, or
     * get() throws NullPointerException.
     */
    public Provider londonStoreValidationUseCaseProvider;

    @Override
    public BidAgreementViewModel get() {
        // Asks the provider on every call, so each get() constructs a new view model.
        return newInstance((LondonStoreValidationUseCase) londonStoreValidationUseCaseProvider.get());
    }

    /**
     * Static, so code that already holds a use case can build the view model without a provider.
     */
    public static BidAgreementViewModel newInstance(
            LondonStoreValidationUseCase londonStoreValidationUseCase) {
        return new BidAgreementViewModel(londonStoreValidationUseCase);
    }
}
