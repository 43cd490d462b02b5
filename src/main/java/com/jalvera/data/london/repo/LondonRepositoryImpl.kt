/*
 * Turns data-source calls into cold Flows for the repository interface. Every method but one wraps
 * a single remoteDataSource call in a flow builder that emits that call's one result, sometimes
 * after packing its parameters into a request object. Nothing runs until a collector starts the
 * flow, and each new collection repeats the call. Exceptions thrown by a data source are not
 * caught here, so they reach the collector. fetchByCode is the only method that uses both sources:
 * it emits the cached local entry, then the entry stored after a remote refresh.
 */
package com.jalvera.data.london.repo

import com.jalvera.data.london.local.model.OtobidTouchPointLocalDataModel
import com.jalvera.data.london.mapper.OtobidTouchPointDataMapper
import com.jalvera.data.london.remote.model.request.AuctionNoteRequest
import com.jalvera.data.london.remote.model.request.buyer.BuyerDetailRequestRemoteDataModel
import com.jalvera.data.london.remote.model.request.detail.SaveNearRealTimeStatsRequest
import com.jalvera.data.london.remote.model.request.detail.SealedAuctionBidRequest
import com.jalvera.data.london.remote.model.request.offer.AuctionOfferRequestRemoteDataModel
import com.jalvera.data.london.remote.model.request.seller.ProvisionPurchaseRequest
import com.jalvera.data.london.remote.model.request.seller.SellerDetailRequest
import com.jalvera.data.london.remote.model.request.session.UserVerificationVerifyRequest
import com.jalvera.data.london.remote.model.request.storevalidation.StoreValidateRequest
import com.jalvera.data.london.remote.model.response.auctionhistory.AuctionHistoryRemoteDataModel
import com.jalvera.data.london.remote.model.response.buyer.detail.BuyerDetailRemoteDataModel
import com.jalvera.data.london.remote.model.response.buyer.list.BuyerSearchRemoteDataModel
import com.jalvera.data.london.remote.model.response.detail.AuctionDetailRemoteDataModel
import com.jalvera.data.london.remote.model.response.detail.sealed.SealedAuctionSocketRemoteDataModel
import com.jalvera.data.london.remote.model.response.favorite.FavoriteListRemoteDataModel
import com.jalvera.data.london.remote.model.response.favorite.FavoriteRemoteDataModel
import com.jalvera.data.london.remote.model.response.filter.FilterItemRemoteDataModel
import com.jalvera.data.london.remote.model.response.filter.FilterSortRemoteDataModel
import com.jalvera.data.london.remote.model.response.finalization.LondonFinalizationMessageRemoteDataModel
import com.jalvera.data.london.remote.model.response.list.AuctionListRemoteDataModel
import com.jalvera.data.london.remote.model.response.note.AuctionNoteRemoteDataModel
import com.jalvera.data.london.remote.model.response.offer.AuctionBidListRemoteDataModel
import com.jalvera.data.london.remote.model.response.offer.AutoOfferRemoteDataModel
import com.jalvera.data.london.remote.model.response.offer.OfferedActionsRemoteDataModel
import com.jalvera.data.london.remote.model.response.requirement.RequirementRemoteDataModel
import com.jalvera.data.london.remote.model.response.seller.ProvisionMetaDataRemoteDataModel
import com.jalvera.data.london.remote.model.response.seller.ProvisionPurchaseRemoteDataModel
import com.jalvera.data.london.remote.model.response.seller.SellerCurrentStepRemoteDataModel
import com.jalvera.data.london.remote.model.response.seller.SellerDetailRemoteDataModel
import com.jalvera.data.london.remote.model.response.seller.SellerListRemoteDataModel
import com.jalvera.data.london.remote.model.response.servicefee.ServiceFeeRemoteDataModel
import com.jalvera.data.london.remote.model.response.session.AuctionSessionRemoteDataModel
import com.jalvera.data.london.remote.model.response.session.UserVerificationInitRemoteDataModel
import com.jalvera.data.london.remote.model.response.storevalidation.StoreValidateRemoteDataModel
import com.jalvera.data.london.remote.model.response.storevalidation.TenderAddonAgreementRemoteDataModel
import com.jalvera.data.london.repo.datasource.remote.LondonLocalDataSource
import com.jalvera.data.london.repo.datasource.remote.LondonRemoteDataSource
import dagger.hilt.android.scopes.ViewModelScoped
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import java.util.HashMap
import javax.inject.Inject

/**
 * Hilt scopes this instance to a ViewModel, so everything injected into the same ViewModel shares
 * it; the class holds no mutable state of its own besides the two injected sources.
 */
@ViewModelScoped
class LondonRepositoryImpl @Inject constructor(
    private val localDataSource: LondonLocalDataSource,
    private val remoteDataSource: LondonRemoteDataSource
) : LondonRepository {
    override fun provisionPurchase(request: ProvisionPurchaseRequest): Flow<ProvisionPurchaseRemoteDataModel> =
        flow {
            // The caller builds the request, and it is forwarded unchanged to
            // provisionPurchaseAgain.
            emit(remoteDataSource.provisionPurchaseAgain(request))
        }

    override fun fetchByIdAndName(roomId: Long?, socketId: String?): Flow<Boolean> = flow {
        // Both roomId and socketId may be null and are passed through without checks.
        emit(remoteDataSource.fetchSellerInfo(roomId, socketId))
    }

    override fun fetchById(auctionId: Long?): Flow<SellerDetailRemoteDataModel> = flow {
        // Wraps auctionId in a SellerDetailRequest so callers supply only the id; a null id goes
        // into the request as is.
        emit(remoteDataSource.fetchByThreeIds(SellerDetailRequest(auctionId)))
    }

    override fun fetchByKeys(
        model: String, type: String, sessionId: Long?
    ): Flow<List<FilterItemRemoteDataModel>> = flow {
        // Arguments are positional, so the data source must take model, type and sessionId in this
        // same order.
        emit(
            remoteDataSource.fetchByIdAndText(
                model, type, sessionId
            )
        )
    }

    override fun fetchEntry(auctionId: Long?): Flow<List<FavoriteRemoteDataModel>> = flow {
        emit(remoteDataSource.fetchEntry(auctionId))
    }

    override fun fetchCount(auctionId: Long?): Flow<RequirementRemoteDataModel> = flow {
        emit(remoteDataSource.fetchSummary(auctionId))
    }

    /**
     * No return type is declared, so it is inferred from the data-source call and must still match
     * the overridden signature.
     */
    override fun fetchStatus(auctionId: Long?) = flow {
        emit(remoteDataSource.fetchByIdAndName(auctionId))
    }

    override fun fetchByIdAndCode(auctionId: Long?, content: String?): Flow<AuctionNoteRemoteDataModel> =
        flow {
            // The note text is wrapped in an AuctionNoteRequest and sent through updateNote;
            // fetchByIdAndText builds the same body but sends it through addNote.
            emit(
                remoteDataSource.updateNote(
                    auctionId,
                    AuctionNoteRequest(content)
                )
            )
        }

    override fun submitBuyerForm(
        type: String,
        offset: Int,
        sessionId: Long?,
        searchQuery: String?,
        sortQuery: String?,
        filters: HashMap<String, String>?
    ): Flow<AuctionListRemoteDataModel> =
        flow {
            // All six parameters are forwarded in declared order, and a null filters map stays
            // null rather than becoming an empty map.
            emit(
                remoteDataSource.submitBuyerForm(
                    type, offset, sessionId, searchQuery, sortQuery, filters
                )
            )
        }

    override fun fetchSummary(auctionId: Long?): Flow<ProvisionMetaDataRemoteDataModel> = flow {
        emit(remoteDataSource.fetchCount(auctionId))
    }

    override fun fetchByThreeIds(
        auctionId: Long?,
        bidPrice: Long?,
        fastBidPrice: Long?
    ): Flow<AuctionDetailRemoteDataModel> =
        flow {
            // Named arguments map bidPrice to offerAmount and fastBidPrice to autoOfferAmount; for
            // example, bidPrice 1500 and fastBidPrice 2000 give offerAmount 1500 and
            // autoOfferAmount 2000. fetchByThreeKeys builds the same request but sends it to
            // submitOfferRevision.
            emit(
                remoteDataSource.submitOffer(
                    AuctionOfferRequestRemoteDataModel(
                        auctionId = auctionId,
                        offerAmount = bidPrice,
                        autoOfferAmount = fastBidPrice
                    )
                )
            )
        }

    override fun fetchByTwoStrings(
        userType: String?, auctionType: String?
    ): Flow<ServiceFeeRemoteDataModel> =
        flow {
            emit(remoteDataSource.fetchOptions(userType, auctionType))
        }

    override fun fetchDetails(auctionId: Long?): Flow<AuctionBidListRemoteDataModel> = flow {
        emit(remoteDataSource.fetchPair(auctionId))
    }

    override fun fetchByStringAndIds(
        page: String, auctionId: Long?, auctionGroupId: Long?
    ): Flow<Boolean> = flow {
        // The request is built positionally from page, auctionId and auctionGroupId; the two ids
        // are both Long?, so swapping them would still compile.
        emit(
            remoteDataSource.saveRealTimeStats(
                SaveNearRealTimeStatsRequest(
                    page, auctionId, auctionGroupId
                )
            )
        )
    }

    override fun fetchOptions(auctionId: Long?): Flow<SellerCurrentStepRemoteDataModel> = flow {
        emit(remoteDataSource.fetchByStringAndIds(auctionId))
    }

    override fun fetchByToken(url: String?): Flow<ByteArray?> = flow {
        // When body() returns null, the flow emits null instead of failing, so collectors must
        // handle a null ByteArray; bytes() reads the whole body into memory.
        emit(remoteDataSource.fetchCurrent(url).body()?.bytes())
    }

    override fun validateStore(request: StoreValidateRequest?): Flow<StoreValidateRemoteDataModel> =
        flow {
            emit(remoteDataSource.validateStore(request))
        }

    override fun fetchTenderAddonAgreement(): Flow<TenderAddonAgreementRemoteDataModel> =
        flow {
            emit(remoteDataSource.fetchPriced())
        }

    override fun fetchBids(auctionId: Long?): Flow<AuctionNoteRemoteDataModel> = flow {
        emit(remoteDataSource.fetchDetails(auctionId))
    }

    /**
     * Collectors receive up to two values for one language: the cached entry first, then the entry
     * refreshed from the remote response.
     */
    override fun fetchByCode(language: String): Flow<OtobidTouchPointLocalDataModel?> = flow {
        // The first emission is whatever is stored for this language, and it is null when nothing
        // is stored yet, so a collector has a value before the network call.
        val localItem = localDataSource.fetchLocalByKey(language)
        emit(localItem)

        // If the remote call or the mapping throws, the collector has already received the cached
        // value and then gets the exception; the save and the second emission are skipped.
        val remoteModel = remoteDataSource.fetchByCode(language)
        // The mapper receives the language alongside the remote response when it builds the local
        // model.
        val remoteEntity =
            OtobidTouchPointDataMapper.toLocalModel(remoteModel, language)
        // Saving before the re-read makes the second emission reflect what was stored, not the raw
        // remote model.
        localDataSource.saveTouchPoint(remoteEntity)
        // This re-reads from the local source, so the collector gets the stored form of the entry.
        emit(localDataSource.fetchLocalByKey(language))
    }

    override fun saveByPair(addressId: String?, amount: String?): Flow<Boolean> = flow {
        // Both addressId and amount are forwarded as nullable strings, with no parsing here.
        emit(remoteDataSource.saveByPair(addressId, amount))
    }

    override fun fetchByName(
        status: String?
    ): Flow<FavoriteListRemoteDataModel> = flow {
        // The status filter is passed straight to provisionPurchase, and its
        // FavoriteListRemoteDataModel result is emitted.
        emit(remoteDataSource.provisionPurchase(status))
    }

    override fun fetchByTag(query: String?): Flow<Boolean> = flow {
        emit(remoteDataSource.fetchByIdAndCode(query))
    }

    /**
     * This builds the same request type as sealedAuctionCreateBid but emits only a Boolean.
     */
    override fun fetchPair(auctionId: Long?, bidPrice: Long?): Flow<Boolean> = flow {
        emit(remoteDataSource.submitSealedBidAgain(SealedAuctionBidRequest(auctionId, bidPrice)))
    }

    override fun fetchAllItems(): Flow<Boolean> = flow {
        // Takes no arguments, so every collection triggers a fresh fetchRecord call.
        emit(remoteDataSource.fetchRecord())
    }

    override fun fetchItem(auctionId: Long?): Flow<BuyerDetailRemoteDataModel> = flow {
        emit(remoteDataSource.fetchBids(auctionId))
    }

    override fun fetchByPageOrdinal(
        status: String, page: Int
    ): Flow<BuyerSearchRemoteDataModel> = flow {
        // Arguments are forwarded in order: status first, then page.
        emit(
            remoteDataSource.fetchByTextKey(
                status, page
            )
        )
    }

    override fun fetchBuyerDetail(body: BuyerDetailRequestRemoteDataModel?): Flow<BuyerDetailRemoteDataModel> =
        flow {
            emit(remoteDataSource.fetchBuyerDetail(body))
        }

    override fun fetchPriced(
        page: String?, action: String?, basketId: String?, total: Double?, uniqueTrackId: String?
    ): Flow<Any?> =
        flow {
            // The result is typed Any?, so collectors get no typed model from this flow.
            emit(remoteDataSource.sendIdentityNumberRequiredEdr(page, action, basketId, total, uniqueTrackId))
        }

    override fun fetchByKeyAndId(type: String, sessionId: Long?): Flow<FilterSortRemoteDataModel> = flow {
        // Arguments are forwarded in order: type first, then sessionId.
        emit(remoteDataSource.fetchItem(type, sessionId))
    }

    override fun deleteNote(auctionId: Long?): Flow<Boolean> = flow {
        // Emits the Boolean returned by remoteDataSource.fetchHistory for this auctionId.
        emit(remoteDataSource.fetchHistory(auctionId))
    }

    override fun fetchByIdAndText(auctionId: Long?, content: String?): Flow<AuctionNoteRemoteDataModel> =
        flow {
            emit(
                remoteDataSource.addNote(
                    auctionId,
                    AuctionNoteRequest(content)
                )
            )
        }

    override fun fetchSellerInfo(auctionId: Long?): Flow<Boolean> = flow {
        // Emits the Boolean returned by remoteDataSource.fetchAmount.
        emit(remoteDataSource.fetchAmount(auctionId))
    }

    override fun fetchByCodeAndIndex(status: String?, page: Int): Flow<SellerListRemoteDataModel> =
        flow {
            emit(remoteDataSource.fetchByCodeAndIndex(status, page))
        }

    override fun fetchIdPair(
        auctionId: Long?, bidPrice: Long?
    ): Flow<SealedAuctionSocketRemoteDataModel> = flow {
        // Builds the same SealedAuctionBidRequest as fetchPair but calls submitSealedBid, so it
        // emits the socket model instead of a Boolean.
        emit(remoteDataSource.submitSealedBid(SealedAuctionBidRequest(auctionId, bidPrice)))
    }

    /**
     * The return type is inferred from fetchAllItems, and each collection issues a new call.
     */
    override fun fetchCurrent() = flow {
        emit(remoteDataSource.fetchAllItems())
    }

    /**
     * The return type is inferred from remoteDataSource.fetchById.
     */
    override fun fetchFlag(auctionId: Long?) = flow {
        emit(remoteDataSource.fetchById(auctionId))
    }

    override fun fetchByTwoTexts(code: String?, requestId: String?) = flow {
        // The verification request is built positionally, with code first and requestId second;
        // the return type is inferred from verifyUser.
        emit(remoteDataSource.verifyUser(UserVerificationVerifyRequest(code, requestId)))
    }

    override fun fetchByThreeKeys(
        auctionId: Long?, bidPrice: Long?, fastBidPrice: Long?
    ): Flow<AuctionDetailRemoteDataModel> = flow {
        // Builds the same offer request as fetchByThreeIds but sends it through
        // submitOfferRevision, so any field mapping change should be made in both places.
        emit(
            remoteDataSource.submitOfferRevision(
                AuctionOfferRequestRemoteDataModel(
                    auctionId = auctionId,
                    offerAmount = bidPrice,
                    autoOfferAmount = fastBidPrice
                )
            )
        )
    }

    override fun fetchByText(auctionType: String?): Flow<AuctionHistoryRemoteDataModel> = flow {
        // The nullable auctionType is forwarded unchanged.
        emit(remoteDataSource.fetchByText(auctionType))
    }

    override fun fetchRecord(auctionId: Long?): Flow<FavoriteRemoteDataModel> = flow {
        // Emits a single FavoriteRemoteDataModel from fetchDefault for this auctionId.
        emit(remoteDataSource.fetchDefault(auctionId))
    }

    override fun fetchAmount(auctionId: Long?): Flow<AuctionDetailRemoteDataModel> = flow {
        // Emits the AuctionDetailRemoteDataModel from fetchByThreeKeys, which receives only the
        // id.
        emit(remoteDataSource.fetchByThreeKeys(auctionId))
    }

    override fun fetchByTextKey(status: String?): Flow<OfferedActionsRemoteDataModel> = flow {
        // The nullable status is forwarded to fetchByKeyAndId.
        emit(remoteDataSource.fetchByKeyAndId(status))
    }

    override fun fetchHistory(auctionId: Long?): Flow<LondonFinalizationMessageRemoteDataModel> =
        flow {
            // Emits the LondonFinalizationMessageRemoteDataModel returned by fetchByTag for this
            // auctionId.
            emit(remoteDataSource.fetchByTag(auctionId))
        }

    override fun fetchDefault(): Flow<AuctionSessionRemoteDataModel> = flow {
        // Takes no arguments, and nothing is cached, so each collection calls fetchByTwoStrings
        // again.
        emit(remoteDataSource.fetchByTwoStrings())
    }
}
