/*
 * Drives sealed tender 7003 and the seller's screens against a StandInServer and one London
 * database, each closed after every test. repository() signs in anew per call, so one test can act
 * as buyer and as seller on shared server state. refusal() turns an expected ApiException into its
 * error code for comparison. The tests follow the screens' order: validate, bid, then re-read;
 * identity check, EDR trace, purchase, then approve through the link in the returned HTML.
 */
package com.jalvera.domain.london.usecase

import com.jalvera.common.network.SahiException
import com.jalvera.core.di.StandInApi
import com.jalvera.core.di.StandInApi.values
import com.jalvera.data.london.di.LondonDataModule
import com.jalvera.data.london.repo.LondonRepositoryImpl
import com.jalvera.data.london.repo.datasource.remote.LondonLocalDataSourceImpl
import com.jalvera.data.london.repo.datasource.remote.LondonRemoteDataSourceImpl
import com.jalvera.domain.london.model.request.edr.TcknRequiredAction
import com.jalvera.domain.london.model.request.edr.TcknRequiredCurrentPage
import com.jalvera.domain.london.model.request.seller.ProvisionCardParamsDomainModel
import com.jalvera.domain.london.model.request.seller.ProvisionPurchaseRequestDomainModel
import com.jalvera.domain.london.usecase.detail.CreateSealedAuctionBidUseCase
import com.jalvera.domain.london.usecase.detail.GetAuctionDetailUseCase
import com.jalvera.domain.london.usecase.detail.GetSealedAuctionValidateBidUseCase
import com.jalvera.domain.london.usecase.seller.CheckIdentityNumberIsRequiredUseCase
import com.jalvera.domain.london.usecase.seller.GetSellerCurrentStepUseCase
import com.jalvera.domain.london.usecase.seller.GetSellerDetailUseCase
import com.jalvera.domain.london.usecase.seller.GetSellerListUseCase
import com.jalvera.domain.london.usecase.seller.IdentityNumberIsRequiredEdrUseCase
import com.jalvera.domain.london.usecase.seller.payment.ProvisionMetaDataUseCase
import com.jalvera.domain.london.usecase.seller.payment.ProvisionPurchaseUseCase
import com.jalvera.stubserver.StandInServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The sealed tender (7003) as SealedAuctionDetailViewModel bids on it, and the seller's screens of his auctions and provision. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SealedAuctionUseCaseTest {

    private val server = StandInServer.start(0)
    private val database = LondonDataModule.provideLondonDatabase(RuntimeEnvironment.getApplication())
    /**
     * One dispatcher for every use case below.
     */
    private val io = Dispatchers.IO

    @After
    fun tearDown() {
        database.close()
        server.stop()
    }

    private fun repository(user: String, password: String) = LondonRepositoryImpl(
        LondonLocalDataSourceImpl(LondonDataModule.provideLondonDao(database)),
        LondonRemoteDataSourceImpl(LondonDataModule.provideLondonApiService(
            StandInApi.retrofit(server, StandInApi.signIn(server, user, password))
        )),
    )

    /**
     * Runs the block to completion and returns the ApiException's error code; any other exception,
     * or none, fails the test.
     */
    private fun refusal(block: suspend () -> Any?) =
        assertThrows(SahiException.ApiException::class.java) { runBlocking { block() } }.errorCode

    @Test
    fun aSealedBidIsCheckedMadeOnceAndShownToItsBidderOnly() = runBlocking {
        val buyer = repository("test@example.com", "Test1234")
        val validate = GetSealedAuctionValidateBidUseCase(buyer, io)
        // 450000 is refused as too low, while 520000 passes validation.
        assertEquals("BID_TOO_LOW", refusal { validate(GetSealedAuctionValidateBidUseCase.Params(7003L, 450000)).values() })
        assertEquals(true, validate(GetSealedAuctionValidateBidUseCase.Params(7003L, 520000)).values().single())

        // The bid is read back through the detail, as the screen does.
        val bid = CreateSealedAuctionBidUseCase(buyer, io)(CreateSealedAuctionBidUseCase.Params(7003L, 520000)).values().single()
        val detail = GetAuctionDetailUseCase(buyer, io)(GetAuctionDetailUseCase.Params(7003L)).values().single()
        // As SealedAuctionDetailViewModel tells the user's own bid: the bidder token against the detail's login token.
        assertEquals(true to "520000", bid.isBidMade to bid.bidPrice)
        assertEquals(detail.loginUserAuctionToken, bid.bidderUserIdToken)
        assertEquals("520000", detail.sealedAuctionBid?.bidPrice)
        // After one bid, validating again, even higher at 530000, is refused: a bidder gets one
        // sealed bid.
        assertEquals("BID_ALREADY_MADE", refusal { validate(GetSealedAuctionValidateBidUseCase.Params(7003L, 530000)).values() })

        val seller = repository("seller@example.com", "Seller1234")
        // The seller sees isBidMade false; a null sealedAuctionBid would also fail, as null is not
        // false.
        assertEquals(false, GetAuctionDetailUseCase(seller, io)(GetAuctionDetailUseCase.Params(7003L)).values().single().sealedAuctionBid?.isBidMade)
    }

    @Test
    fun theSellerPaysTheSealedTendersProvisionOnceThe3dSecureStepApprovesIt() = runBlocking {
        val seller = repository("seller@example.com", "Seller1234")
        val detail = GetSellerDetailUseCase(seller, io)
        val steps = GetSellerCurrentStepUseCase(seller, io)
        // Before payment the auction waits for its provision payment.
        assertTrue(detail(GetSellerDetailUseCase.Params(7003L)).values().single().isWaitingProvisionPayment)
        val meta = ProvisionMetaDataUseCase(seller, io)(ProvisionMetaDataUseCase.Params(7003L)).values().single()
        assertEquals("35 SLD 789" to 2500.0, meta.plateNumber to meta.total)

        // SellerPaymentInfoViewModel: the identity check first; the popup is traced, then the purchase carries the number.
        val check = CheckIdentityNumberIsRequiredUseCase(seller, io)
        // A null first parameter and the total as a string; 2500.0 becomes "2500.0", the same
        // string checked after payment.
        assertEquals(true, check(CheckIdentityNumberIsRequiredUseCase.Params(null, meta.total.toString())).values().single())
        // toList() collects the use case to its end, so the trace reaches the server before the
        // purchase.
        IdentityNumberIsRequiredEdrUseCase(seller, io).execute(IdentityNumberIsRequiredEdrUseCase.Params(
            TcknRequiredCurrentPage.TcknRequiredPopup.page, TcknRequiredAction.SaveClick.action, "7003", meta.total, "10000000146"
        )).toList()
        // meta.total!! fails here if the metadata had no total.
        val card = ProvisionCardParamsDomainModel("Seller User", "4111111111111111", "123", "12", "30", 1, meta.total!!)
        val payment = ProvisionPurchaseUseCase(seller, io)(ProvisionPurchaseUseCase.Params(
            ProvisionPurchaseRequestDomainModel(7003, "CREDIT_CARD", true, listOf(card), "10000000146")
        )).values().single()
        // After the purchase the identity number is no longer required for this total.
        assertEquals(false, check(CheckIdentityNumberIsRequiredUseCase.Params(null, "2500.0")).values().single())
        // The purchase alone leaves the seller on step 1; only the approval below moves the step.
        assertEquals(1, steps(GetSellerCurrentStepUseCase.Params(7003L)).values().single().stepList!!.single { it.isCurrent }.step)

        // Takes the first href ending in approved=true from the returned HTML; with no match, !!
        // fails the test.
        val approve = Regex("href=\"([^\"]*approved=true)\"").find(payment.htmlContent!!)!!.groupValues[1]
        // A plain GET follows the approve link; close() releases the response.
        OkHttpClient().newCall(Request.Builder().url(approve).build()).execute().close()
        val paid = detail(GetSellerDetailUseCase.Params(7003L)).values().single()
        assertEquals("COMPLETED_PROVISION_PAYMENT", paid.auctionInfo?.provisionStatus?.name)
        // The approval completes the provision payment and moves the current step from 1 to 2.
        assertEquals(2, steps(GetSellerCurrentStepUseCase.Params(7003L)).values().single().stepList!!.single { it.isCurrent }.step)
    }

    @Test
    fun theSellersRunningAuctionsAreListedWithTheirStep() = runBlocking {
        val list = GetSellerListUseCase(repository("seller@example.com", "Seller1234"), io)(GetSellerListUseCase.Params("ACTIVE", 0))
            .values().single()
        // All three of the seller's auctions, in id order.
        assertEquals(listOf(7001L, 7002L, 7003L), list.auctions!!.map { it.auctionInfo?.auctionId })
        assertEquals("VEHICLE_IMAGE_IMPORT_WAITING", list.auctions!!.last().flowStatus?.type)
        // The ACTIVE summary counts those three auctions.
        assertEquals(3, list.summarizedStatus!!.single { it.status?.name == "ACTIVE" }.count)
    }
}
