/*
 * Creates an AuctionSessionViewModel from six providers. The saved-state handle, session use case,
 * bidding socket utility and search log use case go to the constructor through newInstance. The
 * feature-flag and SLS renewal use cases are then set on the built object through
 * SahiViewModel_MembersInjector. Those injections need the instance, so they run only after
 * construction.
 */
package com.jalvera.feature.london.session;

import androidx.lifecycle.SavedStateHandle;

import com.jalvera.common.domain.usecase.RenewSlsUseCase;
import com.jalvera.common.feature.SahiViewModel_MembersInjector;
import com.jalvera.common.session.domain.usecase.CheckFeatureFlagUseCase;
import com.jalvera.domain.london.usecase.edr.SendLondonSearchEdrLogUseCase;
import com.jalvera.domain.london.usecase.session.AuctionSessionUseCase;
import com.jalvera.london.manager.BiddingEngineSocketUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AuctionSessionViewModel_Factory implements Factory<AuctionSessionViewModel> {
    /**
     * get() dereferences all six provider fields, and none has a default value; each must be set
     * before get() is called, or get() throws NullPointerException.
     */
    public Provider<SavedStateHandle> savedStateHandleProvider;

    public Provider<AuctionSessionUseCase> auctionSessionUseCaseProvider;

    public Provider<BiddingEngineSocketUtil> biddingEngineSocketUtilProvider;

    public Provider<SendLondonSearchEdrLogUseCase> searchEdrLogUseCaseProvider;

    public Provider<CheckFeatureFlagUseCase> checkFeatureFlagUseCaseProvider;

    public Provider<RenewSlsUseCase> renewSlsUseCaseProvider;

    @Override
    public AuctionSessionViewModel get() {
        // Provider values are read in constructor parameter order on every call, so each get()
        // returns a newly built view model.
        AuctionSessionViewModel instance = newInstance(this.savedStateHandleProvider.get(), this.auctionSessionUseCaseProvider.get(), this.biddingEngineSocketUtilProvider.get(), this.searchEdrLogUseCaseProvider.get());
        SahiViewModel_MembersInjector.injectCheckFeatureFlagUseCase(instance, this.checkFeatureFlagUseCaseProvider.get());
        SahiViewModel_MembersInjector.injectRenewSlsUseCase(instance, this.renewSlsUseCaseProvider.get());
        return instance;
    }

    /**
     * Builds the view model without the two later injections; a caller that uses this directly has
     * to supply those members itself if it needs them.
     */
    public static AuctionSessionViewModel newInstance(SavedStateHandle savedStateHandle, AuctionSessionUseCase auctionSessionUseCase, BiddingEngineSocketUtil biddingEngineSocketUtil, SendLondonSearchEdrLogUseCase sendLondonSearchEdrLogUseCase) {
        return new AuctionSessionViewModel(savedStateHandle, auctionSessionUseCase, biddingEngineSocketUtil, sendLondonSearchEdrLogUseCase);
    }
}
