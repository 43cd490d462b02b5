/*
 * Builds a new OfferedBidsViewModel on each call to get. get asks seven providers for one value
 * each, in constructor order, and passes them to newInstance. It then sets two more members, the
 * feature-flag check and the SLS renewal use case, through SahiViewModel_MembersInjector before
 * returning. Each provider is asked once per call, so unscoped dependencies are fresh for every
 * view model.
 */
package com.jalvera.arch.ui.london.ui.bid.myoffers;

import androidx.lifecycle.SavedStateHandle;

import com.jalvera.arch.domain.london.edr.LondonEdrUseCase;
import com.jalvera.arch.domain.london.favourite.add.AddFavouriteUseCase;
import com.jalvera.arch.domain.london.favourite.remove.RemoveFavouriteUseCase;
import com.jalvera.arch.domain.london.offeredbids.GetOfferedBidsUseCase;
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

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class OfferedBidsViewModel_Factory implements Factory<OfferedBidsViewModel> {
    /**
     * Raw Provider fields; get casts each value to the type the constructor or member setter
     * expects.
     */
    public Provider addFavouriteUseCaseProvider;
    public Provider biddingEngineSocketUtilProvider;
    public Provider checkFeatureFlagUseCaseProvider;
    public Provider getOfferedBidsUseCaseProvider;
    public Provider londonEdrUseCaseProvider;
    public Provider londonStoreValidationUseCaseProvider;
    public Provider removeFavouriteUseCaseProvider;
    public Provider renewSlsUseCaseProvider;
    public Provider savedStateHandleProvider;

    /**
     * Callers that already hold the seven dependencies can build the view model directly, but the
     * two extra members are then left unset.
     */
    public static OfferedBidsViewModel newInstance(SavedStateHandle savedStateHandle, GetOfferedBidsUseCase getOfferedBidsUseCase, AddFavouriteUseCase addFavouriteUseCase, RemoveFavouriteUseCase removeFavouriteUseCase, LondonStoreValidationUseCase londonStoreValidationUseCase, BiddingEngineSocketUtil biddingEngineSocketUtil, LondonEdrUseCase londonEdrUseCase) {
        return new OfferedBidsViewModel(savedStateHandle, getOfferedBidsUseCase, addFavouriteUseCase, removeFavouriteUseCase, londonStoreValidationUseCase, biddingEngineSocketUtil, londonEdrUseCase);
    }

    @Override
    public OfferedBidsViewModel get() {
        // Arguments must follow the constructor's order: saved state first, then the use cases and
        // the socket utility.
        OfferedBidsViewModel newInstance = newInstance((SavedStateHandle) this.savedStateHandleProvider.get(), (GetOfferedBidsUseCase) this.getOfferedBidsUseCaseProvider.get(), (AddFavouriteUseCase) this.addFavouriteUseCaseProvider.get(), (RemoveFavouriteUseCase) this.removeFavouriteUseCaseProvider.get(), (LondonStoreValidationUseCase) this.londonStoreValidationUseCaseProvider.get(), (BiddingEngineSocketUtil) this.biddingEngineSocketUtilProvider.get(), (LondonEdrUseCase) this.londonEdrUseCaseProvider.get());
        // Set after construction, so the constructor cannot rely on the feature-flag or SLS use
        // cases yet.
        SahiViewModel_MembersInjector.injectCheckFeatureFlagUseCase(newInstance, (CheckFeatureFlagUseCase) this.checkFeatureFlagUseCaseProvider.get());
        SahiViewModel_MembersInjector.injectRenewSlsUseCase(newInstance, (RenewSlsUseCase) this.renewSlsUseCaseProvider.get());
        return newInstance;
    }
}
