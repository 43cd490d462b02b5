/*
 * Adapts a remote data source for auction detail screens into cold Kotlin Flows, one per
 * repository operation. Each method wraps a single call on AuctionDetailRemoteDataSource in a flow
 * builder that emits that call's result once and then completes. No state is held besides the
 * injected data source, so the methods can be called in any order. Nullable arguments are handed
 * to the data source unchanged, leaving null handling to it.
 */
package com.jalvera.london.data.repo.buynow.detail

import com.jalvera.london.data.remote.model.buynow.detail.BuyNowDetailResponse
import com.jalvera.london.data.remote.model.sealed.detail.SealedAuctionDetailResponse
import com.jalvera.london.data.remote.model.sealed.detail.SealedAuctionSocketResponse
import com.jalvera.london.data.repo.buynow.detail.datasource.AuctionDetailRemoteDataSource
import com.jalvera.london.manager.AuctionNoteResponse
import com.jalvera.london.ui.data.RequirementModel
import com.jalvera.london.ui.data.SealedAuctionBidRequest
import com.jalvera.london.ui.data.UserVerificationInitResponse
import com.jalvera.london.ui.data.UserVerificationVerifyRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Nothing runs on construction; every remote request is deferred until a returned flow is
 * collected.
 */
class AuctionDetailRepositoryImpl(
    private val remoteDataSource: AuctionDetailRemoteDataSource,
) : AuctionDetailRepository {
    /**
     * Collecting this flow twice issues two requests, since the flow builder reruns its block for
     * each collector.
     */
    override fun getBuyNowDetail(auctionId: Long?): Flow<BuyNowDetailResponse> = flow {
        // Any exception thrown by the data source is not caught here and reaches the collector,
        // which must handle it with catch or try.
        emit(
            remoteDataSource.getAuctionDetail(
                auctionId = auctionId
            )
        )
    }

    override fun setNote(auctionId: Long?, content: String?): Flow<AuctionNoteResponse> =
        flow {
            emit(
                remoteDataSource.updateAuctionNote(auctionId = auctionId, content = content)
            )
        }

    override fun deleteNote(auctionId: Long?): Flow<Boolean> = flow {
        emit(
            remoteDataSource.getAuctionWatchers(auctionId = auctionId)
        )
    }

    override fun sealedAuctionValidateBid(request: SealedAuctionBidRequest?): Flow<Boolean> = flow {
        emit(
            remoteDataSource.placeSealedBid(request = request)
        )
    }

    override fun initUserVerification(): Flow<UserVerificationInitResponse> =
        flow {
            emit(
                remoteDataSource.getAuctionSettings()
            )
        }

    override fun getRequirements(auctionId: Long?): Flow<RequirementModel> = flow {
        emit(
            remoteDataSource.getAuctionStatus(auctionId)
        )
    }

    override fun sealedAuctionCreateBid(request: SealedAuctionBidRequest?): Flow<SealedAuctionSocketResponse> =
        flow {
            emit(
                remoteDataSource.placeBid(request)
            )
        }


    override fun completeUserVerification(userVerificationVerifyRequest: UserVerificationVerifyRequest?): Flow<Boolean> =
        flow {
            emit(
                remoteDataSource.verifyUser(userVerificationVerifyRequest)
            )
        }

    override fun updateNote(auctionId: Long?, content: String?): Flow<AuctionNoteResponse> =
        flow {
            emit(remoteDataSource.addAuctionNote(auctionId, content))
        }

    override fun getSealedAuctionDetail(auctionId: Long?): Flow<SealedAuctionDetailResponse> =
        flow {
            emit(remoteDataSource.getAuctionFavorite(auctionId))
        }

    /**
     * Emits the whole Retrofit Response rather than a parsed body, so the collector must check the
     * status code and consume the body itself.
     */
    override fun getImageData(url: String?): Flow<Response<ResponseBody>> = flow {
        emit(remoteDataSource.getAuctionByUrl(url))
    }

    /**
     * The nullable Boolean result is passed on as is, so collectors must treat null separately
     * from false.
     */
    override fun buyNowDetailBuy(auctionId: Long?): Flow<Boolean?> {
       return flow{
           emit(remoteDataSource.getAuctionBidHistory(auctionId))
       }
    }
}
