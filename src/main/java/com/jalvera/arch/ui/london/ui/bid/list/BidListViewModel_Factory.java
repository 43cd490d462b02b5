/*
 * Builds BidListViewModel in two steps. First, twelve dependencies taken from the providers go to
 * the constructor through newInstance. Then the CheckFeatureFlagUseCase and RenewSlsUseCase values
 * are passed with the new instance to SahiViewModel_MembersInjector. All fourteen provider fields
 * are public and have no initializer, so each must be assigned before get() runs, or get() throws
 * a NullPointerException. Every get() call resolves each provider again and returns a new view
 * model.
 */
package com.jalvera.arch.ui.london.ui.bid.list;

import androidx.lifecycle.SavedStateHandle;

import com.jalvera.arch.domain.london.detail.GetBidDetailUseCase;
import com.jalvera.arch.domain.london.edr.LondonEdrUseCase;
import com.jalvera.arch.domain.london.favourite.add.AddFavouriteUseCase;
import com.jalvera.arch.domain.london.favourite.check.IsFavouriteUseCase;
import com.jalvera.arch.domain.london.favourite.remove.RemoveFavouriteUseCase;
import com.jalvera.arch.domain.london.list.GetBidListUseCase;
import com.jalvera.arch.domain.london.list.filtersort.GetFilterSortUseCase;
import com.jalvera.arch.domain.london.list.filtersort.dependent.GetDependentSubItemsUseCase;
import com.jalvera.arch.domain.london.storevalidation.LondonStoreValidationUseCase;
import com.jalvera.arch.domain.user.MyInfoUseCase;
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
public final class BidListViewModel_Factory implements Factory<BidListViewModel> {
    /**
     * First constructor argument; the following providers up to londonEdrUseCaseProvider, then the
     * two after it, keep the constructor's parameter order.
     */
    public Provider<SavedStateHandle> savedStateHandleProvider;

    public Provider<GetBidListUseCase> getBidListUseCaseProvider;

    public Provider<GetFilterSortUseCase> getFilterSortUseCaseProvider;

    public Provider<GetDependentSubItemsUseCase> getDependentSubItemsUseCaseProvider;

    public Provider<AddFavouriteUseCase> addFavouriteUseCaseProvider;

    public Provider<RemoveFavouriteUseCase> removeFavouriteUseCaseProvider;

    public Provider<IsFavouriteUseCase> isFavouriteUseCaseProvider;

    public Provider<LondonStoreValidationUseCase> londonStoreValidationUseCaseProvider;

    public Provider<BiddingEngineSocketUtil> biddingEngineSocketUtilProvider;

    public Provider<LondonEdrUseCase> londonEdrUseCaseProvider;

    public Provider<GetBidDetailUseCase> getBidDetailUseCaseProvider;

    public Provider<MyInfoUseCase> myInfoUseCaseProvider;

    /**
     * This provider and the next are not constructor arguments; get() uses them only after
     * construction.
     */
    public Provider<CheckFeatureFlagUseCase> checkFeatureFlagUseCaseProvider;

    public Provider<RenewSlsUseCase> renewSlsUseCaseProvider;

    /**
     * Calls get() on all fourteen providers each time, twelve for the constructor and two for
     * member injection.
     */
    @Override
    public BidListViewModel get() {
        // Providers are read in constructor-parameter order. Adding a dependency means adding its
        // field, its provider call here and its newInstance parameter, all at the same position.
        BidListViewModel instance = newInstance(savedStateHandleProvider.get(), getBidListUseCaseProvider.get(), getFilterSortUseCaseProvider.get(), getDependentSubItemsUseCaseProvider.get(), addFavouriteUseCaseProvider.get(), removeFavouriteUseCaseProvider.get(), isFavouriteUseCaseProvider.get(), londonStoreValidationUseCaseProvider.get(), biddingEngineSocketUtilProvider.get(), londonEdrUseCaseProvider.get(), getBidDetailUseCaseProvider.get(), myInfoUseCaseProvider.get());
        // Runs only once newInstance has returned, because it needs the built instance to act on.
        SahiViewModel_MembersInjector.injectCheckFeatureFlagUseCase(instance, checkFeatureFlagUseCaseProvider.get());
        SahiViewModel_MembersInjector.injectRenewSlsUseCase(instance, renewSlsUseCaseProvider.get());
        return instance;
    }

    /**
     * Static, so a caller holding all twelve values can build the view model without the providers
     * and without the member-injection step.
     */
    public static BidListViewModel newInstance(SavedStateHandle savedStateHandle,
                                               GetBidListUseCase getBidListUseCase,
                                               GetFilterSortUseCase getFilterSortUseCase,
                                               GetDependentSubItemsUseCase getDependentSubItemsUseCase,
                                               AddFavouriteUseCase addFavouriteUseCase,
                                               RemoveFavouriteUseCase removeFavouriteUseCase,
                                               IsFavouriteUseCase isFavouriteUseCase,
                                               LondonStoreValidationUseCase londonStoreValidationUseCase,
                                               BiddingEngineSocketUtil biddingEngineSocketUtil,
                                               LondonEdrUseCase londonEdrUseCase,
                                               GetBidDetailUseCase getBidDetailUseCase,
                                               MyInfoUseCase myInfoUseCase) {
        return new BidListViewModel(savedStateHandle, getBidListUseCase, getFilterSortUseCase, getDependentSubItemsUseCase, addFavouriteUseCase, removeFavouriteUseCase, isFavouriteUseCase, londonStoreValidationUseCase, biddingEngineSocketUtil, londonEdrUseCase, getBidDetailUseCase, myInfoUseCase);
    }
}
