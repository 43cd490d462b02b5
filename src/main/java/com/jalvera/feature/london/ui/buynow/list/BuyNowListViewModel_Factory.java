/*
 * Builds BuyNowListViewModel instances on demand from nine injected providers. get() pulls one
 * value from each of the seven constructor providers and passes them, in constructor order, to
 * newInstance. It then sets the remaining two dependencies, CheckFeatureFlagUseCase and
 * RenewSlsUseCase, through SahiViewModel_MembersInjector before returning the object. Each call to
 * get() asks every provider once and returns a new view model.
 */
package com.jalvera.feature.london.ui.buynow.list;

import androidx.lifecycle.SavedStateHandle;

import com.jalvera.common.domain.usecase.RenewSlsUseCase;
import com.jalvera.common.session.domain.usecase.CheckFeatureFlagUseCase;
import com.jalvera.domain.london.usecase.edr.SendLondonSearchEdrLogUseCase;
import com.jalvera.domain.london.usecase.favorite.AddFavoriteUseCase;
import com.jalvera.domain.london.usecase.favorite.RemoveFavoriteUseCase;
import com.jalvera.domain.london.usecase.list.GetAuctionListUseCase;
import com.jalvera.domain.london.usecase.socket.biddingengine.AddSocketListenerUseCase;
import com.jalvera.feature.london.util.StoreValidationManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BuyNowListViewModel_Factory implements Factory<BuyNowListViewModel> {
    /**
     * All nine provider fields are public and none is assigned in this class, so each must be set
     * before get() runs; a null field makes get() throw NullPointerException.
     */
    public Provider<SavedStateHandle> handleProvider;

    public Provider<StoreValidationManager> storeValidationManagerProvider;

    public Provider<GetAuctionListUseCase> getAuctionListUseCaseProvider;

    public Provider<AddFavoriteUseCase> addFavoriteUseCaseProvider;

    public Provider<RemoveFavoriteUseCase> removeFavoriteUseCaseProvider;

    public Provider<AddSocketListenerUseCase> addSocketListenerUseCaseProvider;

    public Provider<SendLondonSearchEdrLogUseCase> sendLondonSearchEdrLogUseCaseProvider;

    public Provider<CheckFeatureFlagUseCase> checkFeatureFlagUseCaseProvider;

    public Provider<RenewSlsUseCase> renewSlsUseCaseProvider;

    @Override
    public BuyNowListViewModel get() {
        BuyNowListViewModel instance = newInstance(handleProvider.get(), storeValidationManagerProvider.get(), getAuctionListUseCaseProvider.get(), addFavoriteUseCaseProvider.get(), removeFavoriteUseCaseProvider.get(), addSocketListenerUseCaseProvider.get(), sendLondonSearchEdrLogUseCaseProvider.get());
        // Member injection has to run after construction because it writes into the finished
        // instance. These two dependencies are not constructor parameters, so leaving out these
        // calls would leave them unset.
        com.jalvera.common.feature.SahiViewModel_MembersInjector.injectCheckFeatureFlagUseCase(instance, checkFeatureFlagUseCaseProvider.get());
        com.jalvera.common.feature.SahiViewModel_MembersInjector.injectRenewSlsUseCase(instance, renewSlsUseCaseProvider.get());
        return instance;
    }

    /**
     * Builds the view model from ready values and does no member injection, so an object made here
     * lacks the CheckFeatureFlagUseCase and RenewSlsUseCase that get() adds.
     */
    public static BuyNowListViewModel newInstance(SavedStateHandle savedStateHandle,
            StoreValidationManager storeValidationManager, GetAuctionListUseCase getAuctionListUseCase,
            AddFavoriteUseCase addFavoriteUseCase, RemoveFavoriteUseCase removeFavoriteUseCase,
            AddSocketListenerUseCase addSocketListenerUseCase,
            SendLondonSearchEdrLogUseCase sendLondonSearchEdrLogUseCase) {
        return new BuyNowListViewModel(savedStateHandle, storeValidationManager, getAuctionListUseCase, addFavoriteUseCase, removeFavoriteUseCase, addSocketListenerUseCase, sendLondonSearchEdrLogUseCase);
    }
}
