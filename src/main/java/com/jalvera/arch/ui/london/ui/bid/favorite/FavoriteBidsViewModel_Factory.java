/*
 * Builds FavoriteBidsViewModel in two steps. First, six dependencies taken from the providers go
 * to the constructor through newInstance. Then the CheckFeatureFlagUseCase and RenewSlsUseCase
 * values are passed with the new instance to SahiViewModel_MembersInjector. Every provider field
 * is public and has no initializer, so all eight must be assigned before get() is called, or get()
 * throws a NullPointerException. Each get() call asks every provider again and returns a new view
 * model.
 */
package com.jalvera.arch.ui.london.ui.bid.favorite;

import androidx.lifecycle.SavedStateHandle;

import com.jalvera.arch.domain.london.edr.LondonEdrUseCase;
import com.jalvera.arch.domain.london.favourite.list.GetFavouriteListUseCase;
import com.jalvera.arch.domain.london.favourite.remove.RemoveFavouriteUseCase;
import com.jalvera.arch.domain.london.storevalidation.LondonStoreValidationUseCase;
import com.jalvera.common.domain.usecase.RenewSlsUseCase;
import com.jalvera.common.feature.SahiViewModel_MembersInjector;
import com.jalvera.common.session.domain.usecase.CheckFeatureFlagUseCase;
import com.jalvera.london.manager.BiddingEngineSocketUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FavoriteBidsViewModel_Factory implements Factory<FavoriteBidsViewModel> {
    /**
     * Supplies the first constructor argument; the providers below follow the constructor's
     * parameter order.
     */
    public Provider<SavedStateHandle> savedStateHandleProvider;

    public Provider<RemoveFavouriteUseCase> removeFavouriteUseCaseProvider;

    public Provider<GetFavouriteListUseCase> getFavouriteListUseCaseProvider;

    public Provider<LondonStoreValidationUseCase> londonStoreValidationUseCaseProvider;

    public Provider<BiddingEngineSocketUtil> biddingEngineSocketUtilProvider;

    public Provider<LondonEdrUseCase> londonEdrUseCaseProvider;

    /**
     * This provider and the next feed member injection after construction, not the constructor.
     */
    public Provider<CheckFeatureFlagUseCase> checkFeatureFlagUseCaseProvider;

    public Provider<RenewSlsUseCase> renewSlsUseCaseProvider;

    @Override
    public FavoriteBidsViewModel get() {
        FavoriteBidsViewModel instance = newInstance(savedStateHandleProvider.get(), removeFavouriteUseCaseProvider.get(), getFavouriteListUseCaseProvider.get(), londonStoreValidationUseCaseProvider.get(), biddingEngineSocketUtilProvider.get(), londonEdrUseCaseProvider.get());
        // Member injection comes after newInstance because it needs the built instance to act on.
        SahiViewModel_MembersInjector.injectCheckFeatureFlagUseCase(instance, checkFeatureFlagUseCaseProvider.get());
        SahiViewModel_MembersInjector.injectRenewSlsUseCase(instance, renewSlsUseCaseProvider.get());
        return instance;
    }

    /**
     * Static, so a caller holding the six values can build the view model directly, skipping the
     * providers and the two member-injection calls.
     */
    public static FavoriteBidsViewModel newInstance(SavedStateHandle savedStateHandle,
                                                    RemoveFavouriteUseCase removeFavouriteUseCase,
                                                    GetFavouriteListUseCase getFavouriteListUseCase,
                                                    LondonStoreValidationUseCase londonStoreValidationUseCase,
                                                    BiddingEngineSocketUtil biddingEngineSocketUtil,
                                                    LondonEdrUseCase londonEdrUseCase) {
        return new FavoriteBidsViewModel(savedStateHandle, removeFavouriteUseCase, getFavouriteListUseCase, londonStoreValidationUseCase, biddingEngineSocketUtil, londonEdrUseCase);
    }
}
