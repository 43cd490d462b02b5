/*
 * Builds FavoriteAuctionsViewModel instances from twelve injected providers. get() takes one value
 * from each of the ten constructor providers, including the legacy app bridge and
 * LondonAnalyticsHelper, and passes them in constructor order to newInstance. It then sets
 * CheckFeatureFlagUseCase and RenewSlsUseCase through SahiViewModel_MembersInjector. Every call
 * asks each provider once and returns a new view model.
 */
package com.jalvera.feature.london.ui.favorite;

import androidx.lifecycle.SavedStateHandle;

import com.jalvera.common.bridge.LegacyAppBridgeProvider;
import com.jalvera.common.domain.usecase.GDPRViewedV2UseCase;
import com.jalvera.common.domain.usecase.RenewSlsUseCase;
import com.jalvera.common.session.domain.usecase.CheckFeatureFlagUseCase;
import com.jalvera.domain.london.usecase.edr.SendLondonSearchEdrLogUseCase;
import com.jalvera.domain.london.usecase.favorite.GetFavoriteListUseCase;
import com.jalvera.domain.london.usecase.favorite.RemoveFavoriteUseCase;
import com.jalvera.domain.london.usecase.socket.biddingengine.AddSocketListenerUseCase;
import com.jalvera.domain.london.usecase.socket.biddingengine.RemoveSocketListenerUseCase;
import com.jalvera.domain.london.usecase.storevalidation.GetStoreValidationStatusUseCase;
import com.jalvera.feature.london.util.LondonAnalyticsHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FavoriteAuctionsViewModel_Factory implements Factory<FavoriteAuctionsViewModel> {
    /**
     * All twelve provider fields are public and are assigned outside this class. get()
     * dereferences each one, so any field left null makes it throw NullPointerException.
     */
    public Provider<SavedStateHandle> handleProvider;

    public Provider<RemoveFavoriteUseCase> removeFavoriteUseCaseProvider;

    public Provider<GetFavoriteListUseCase> getFavoriteListUseCaseProvider;

    public Provider<GetStoreValidationStatusUseCase> getStoreValidationStatusUseCaseProvider;

    public Provider<AddSocketListenerUseCase> addSocketListenerUseCaseProvider;

    public Provider<RemoveSocketListenerUseCase> removeSocketListenerUseCaseProvider;

    public Provider<SendLondonSearchEdrLogUseCase> sendLondonSearchEdrLogUseCaseProvider;

    public Provider<GDPRViewedV2UseCase> gdprViewedV2UseCaseProvider;

    /**
     * Unlike its neighbours, this field's name has no extra Provider suffix, but it still holds a
     * Provider<LegacyAppBridgeProvider>. Its get() supplies the constructor's legacyAppBridge
     * argument.
     */
    public Provider<LegacyAppBridgeProvider> legacyAppBridgeProvider;

    public Provider<LondonAnalyticsHelper> londonAnalyticsHelperProvider;

    public Provider<CheckFeatureFlagUseCase> checkFeatureFlagUseCaseProvider;

    public Provider<RenewSlsUseCase> renewSlsUseCaseProvider;

    @Override
    public FavoriteAuctionsViewModel get() {
        // Arguments follow the constructor's parameter order. Every parameter has a different
        // type, so a swapped argument fails to compile instead of wiring the wrong dependency, but
        // any constructor change must be mirrored here.
        FavoriteAuctionsViewModel instance = newInstance(handleProvider.get(), removeFavoriteUseCaseProvider.get(), getFavoriteListUseCaseProvider.get(), getStoreValidationStatusUseCaseProvider.get(), addSocketListenerUseCaseProvider.get(), removeSocketListenerUseCaseProvider.get(), sendLondonSearchEdrLogUseCaseProvider.get(), gdprViewedV2UseCaseProvider.get(), legacyAppBridgeProvider.get(), londonAnalyticsHelperProvider.get());
        // This runs after construction because it writes into the finished instance. These two use
        // cases are not constructor parameters, so leaving out these calls would leave them unset.
        com.jalvera.common.feature.SahiViewModel_MembersInjector.injectCheckFeatureFlagUseCase(instance, checkFeatureFlagUseCaseProvider.get());
        com.jalvera.common.feature.SahiViewModel_MembersInjector.injectRenewSlsUseCase(instance, renewSlsUseCaseProvider.get());
        return instance;
    }

    /**
     * Constructs the view model from ready values with no member injection, so an object made here
     * lacks the CheckFeatureFlagUseCase and RenewSlsUseCase that get() supplies.
     */
    public static FavoriteAuctionsViewModel newInstance(SavedStateHandle savedStateHandle,
            RemoveFavoriteUseCase removeFavoriteUseCase, GetFavoriteListUseCase getFavoriteListUseCase,
            GetStoreValidationStatusUseCase getStoreValidationStatusUseCase,
            AddSocketListenerUseCase addSocketListenerUseCase,
            RemoveSocketListenerUseCase removeSocketListenerUseCase,
            SendLondonSearchEdrLogUseCase sendLondonSearchEdrLogUseCase,
            GDPRViewedV2UseCase gDPRViewedV2UseCase, LegacyAppBridgeProvider legacyAppBridge,
            LondonAnalyticsHelper londonAnalyticsHelper) {
        return new FavoriteAuctionsViewModel(savedStateHandle, removeFavoriteUseCase, getFavoriteListUseCase, getStoreValidationStatusUseCase, addSocketListenerUseCase, removeSocketListenerUseCase, sendLondonSearchEdrLogUseCase, gDPRViewedV2UseCase, legacyAppBridge, londonAnalyticsHelper);
    }
}
