/*
 * Builds a new BidOfferViewModel on each call to get. get asks each of ten providers for one
 * value, casts it to its parameter type and passes all ten to newInstance in constructor order. No
 * members are set after construction, so the view model is complete once the constructor returns.
 */
package com.jalvera.arch.ui.london.ui.bid.offer;

import com.jalvera.arch.domain.london.biddingsocket.BiddingSocketUseCase;
import com.jalvera.arch.domain.london.common.LondonCommonUseCase;
import com.jalvera.arch.domain.london.common.finalizationmessage.FinalizationMessageUseCase;
import com.jalvera.arch.domain.london.detail.offer.GetAuctionBidListUseCase;
import com.jalvera.arch.domain.london.edr.LondonEdrUseCase;
import com.jalvera.arch.domain.london.favourite.add.AddFavouriteUseCase;
import com.jalvera.arch.domain.london.favourite.check.IsFavouriteUseCase;
import com.jalvera.arch.domain.london.favourite.remove.RemoveFavouriteUseCase;
import com.jalvera.arch.domain.user.MyInfoUseCase;
import com.jalvera.london.manager.BiddingEngineSocketUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class BidOfferViewModel_Factory implements Factory<BidOfferViewModel> {
    /**
     * Raw Provider fields, one per constructor argument; get casts each value before use.
     */
    public Provider addFavouriteUseCaseProvider;
    public Provider biddingEngineSocketUtilProvider;
    public Provider biddingSocketUseCaseProvider;
    public Provider finalizationMessageUseCaseProvider;
    public Provider getAuctionBidListUseCaseProvider;
    public Provider isFavouriteUseCaseProvider;
    public Provider londonCommonUseCaseProvider;
    public Provider londonEdrUseCaseProvider;
    public Provider myInfoUseCaseProvider;
    public Provider removeFavouriteUseCaseProvider;

    /**
     * Lets a caller holding all ten dependencies build the view model without providers; the
     * argument order must match the BidOfferViewModel constructor.
     */
    public static BidOfferViewModel newInstance(GetAuctionBidListUseCase getAuctionBidListUseCase, BiddingSocketUseCase biddingSocketUseCase, BiddingEngineSocketUtil biddingEngineSocketUtil, IsFavouriteUseCase isFavouriteUseCase, AddFavouriteUseCase addFavouriteUseCase, RemoveFavouriteUseCase removeFavouriteUseCase, LondonCommonUseCase londonCommonUseCase, LondonEdrUseCase londonEdrUseCase, FinalizationMessageUseCase finalizationMessageUseCase, MyInfoUseCase myInfoUseCase) {
        return new BidOfferViewModel(getAuctionBidListUseCase, biddingSocketUseCase, biddingEngineSocketUtil, isFavouriteUseCase, addFavouriteUseCase, removeFavouriteUseCase, londonCommonUseCase, londonEdrUseCase, finalizationMessageUseCase, myInfoUseCase);
    }

    @Override
    public BidOfferViewModel get() {
        // Providers are called in argument order, starting with the bid list use case, so any
        // provider side effects run in that sequence.
        return newInstance((GetAuctionBidListUseCase) this.getAuctionBidListUseCaseProvider.get(), (BiddingSocketUseCase) this.biddingSocketUseCaseProvider.get(), (BiddingEngineSocketUtil) this.biddingEngineSocketUtilProvider.get(), (IsFavouriteUseCase) this.isFavouriteUseCaseProvider.get(), (AddFavouriteUseCase) this.addFavouriteUseCaseProvider.get(), (RemoveFavouriteUseCase) this.removeFavouriteUseCaseProvider.get(), (LondonCommonUseCase) this.londonCommonUseCaseProvider.get(), (LondonEdrUseCase) this.londonEdrUseCaseProvider.get(), (FinalizationMessageUseCase) this.finalizationMessageUseCaseProvider.get(), (MyInfoUseCase) this.myInfoUseCaseProvider.get());
    }
}
