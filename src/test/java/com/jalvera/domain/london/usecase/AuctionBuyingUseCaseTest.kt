/*
 * Exercises auction buying against a local server, acting as several signed-in users. It covers
 * automatic bids against a second buyer, buy-now, SMS verification, a store's add-on agreement,
 * the buyer's fee scale, sealed bids settled by server.endAuction, and the winner's recipient
 * steps. Each test gets a new server and Room database from the fields. repository(user, password)
 * signs in and wraps a Retrofit carrying that user's token, so each repository speaks for one
 * user. refusal() reduces a thrown ApiException to its errorCode.
 */
package com.jalvera.domain.london.usecase

import com.jalvera.common.network.SahiException
import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.core.di.StandInApi
import com.jalvera.core.di.StandInApi.values
import com.jalvera.data.london.di.LondonDataModule
import com.jalvera.data.london.repo.LondonRepositoryImpl
import com.jalvera.data.london.repo.datasource.remote.LondonLocalDataSourceImpl
import com.jalvera.data.london.repo.datasource.remote.LondonRemoteDataSourceImpl
import com.jalvera.domain.london.model.request.buyer.BuyerDetailRequestDomainModel
import com.jalvera.domain.london.model.response.buyer.select.RecipientUserDomainModel
import com.jalvera.domain.london.model.response.detail.BiddingStatus
import com.jalvera.domain.london.model.response.seller.AuctionTypeStatus
import com.jalvera.domain.london.usecase.buyer.BuyerDetailUseCase
import com.jalvera.domain.london.usecase.buyer.BuyerSearchUseCase
import com.jalvera.domain.london.usecase.buyer.BuyerSelectStepUseCase
import com.jalvera.domain.london.usecase.detail.CreateSealedAuctionBidUseCase
import com.jalvera.domain.london.usecase.detail.AuctionDetailBuyUseCase
import com.jalvera.domain.london.usecase.detail.GetAuctionDetailUseCase
import com.jalvera.domain.london.usecase.finalization.FinalizationMessageUseCase
import com.jalvera.domain.london.usecase.offer.GetAuctionBidListUseCase
import com.jalvera.domain.london.usecase.requirement.GetRequirementsUseCase
import com.jalvera.domain.london.usecase.servicefee.ServiceFeeUseCase
import com.jalvera.domain.london.usecase.session.CompleteUserVerificationUseCase
import com.jalvera.domain.london.usecase.session.InitUserVerificationUseCase
import com.jalvera.domain.london.usecase.socket.AutoOfferBidUseCase
import com.jalvera.domain.london.usecase.socket.CancelAutoOfferBidUseCase
import com.jalvera.domain.london.usecase.socket.CheckAutoOfferActiveUseCase
import com.jalvera.domain.london.usecase.socket.OfferBidUseCase
import com.jalvera.domain.london.usecase.storevalidation.AcceptTenderAddonAgreementUseCase
import com.jalvera.domain.london.usecase.storevalidation.GetTenderAddonAgreementUseCase
import com.jalvera.feature.london.extensions.toEndingStatus
import com.jalvera.feature.london.model.AuctionEndingStatus
import com.jalvera.feature.london.model.BidType
import com.jalvera.model.account.users.request.UserRegisterObject
import com.jalvera.stubserver.LondonBuyingRoutes
import com.jalvera.stubserver.StandInServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Buying at an auction as the offer, buy-now, OTP, agreement and service-fee screens' models call it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AuctionBuyingUseCaseTest {

    private val server = StandInServer.start(0)
    /**
     * One database per test instance. It is shared by every repository the test builds and closed
     * in tearDown.
     */
    private val database = LondonDataModule.provideLondonDatabase(RuntimeEnvironment.getApplication())
    private val io = Dispatchers.IO

    @After
    fun tearDown() {
        database.close()
        server.stop()
    }

    /**
     * Signing in happens at call time, so every call makes a new login request and binds the
     * repository to the token it returns.
     */
    private fun repository(user: String, password: String) = LondonRepositoryImpl(
        LondonLocalDataSourceImpl(LondonDataModule.provideLondonDao(database)),
        LondonRemoteDataSourceImpl(LondonDataModule.provideLondonApiService(
            StandInApi.retrofit(server, StandInApi.signIn(server, user, password))
        )),
    )

    /** A second buyer, registered on the server (the seed has one buyer only). */
    private fun otherBuyer(): LondonRepositoryImpl {
        // Registration runs synchronously through the legacy Gson services. Its response is not
        // checked, so a failed registration only shows up as a failed sign-in.
        StandInApi.legacyServices(server).postRegisterUser(
            UserRegisterObject(password = "Bidder1234", email = "bidder@example.com", firstname = "Bo", lastname = "Bidder")
        ).execute()
        return repository("bidder@example.com", "Bidder1234")
    }

    @Test
    fun theAutomaticBidAnswersAnotherBidUntilCancelled() = runBlocking {
        val buyer = repository("test@example.com", "Test1234")
        val other = OfferBidUseCase(otherBuyer(), io)
        // With a limit of 410000 on an auction starting at 400000, the automatic bid places the
        // starting price, 400000.
        val auto = AutoOfferBidUseCase(buyer, io)(AutoOfferBidUseCase.Params(7001L, 410000, 400000)).values().single()
        assertEquals("400000", auto.latestBidPrice)

        // The other buyer bids 405000. The automatic bid answers up to its limit, so the latest
        // price is 410000, not 405000.
        assertEquals("410000", other(OfferBidUseCase.Params(7001L, 405000, null)).values().single().latestBidPrice)
        // As AuctionOfferViewModel reads the bid list (newest first): the automatic bids are AUTO, the other's has no BidType.
        val bids = GetAuctionBidListUseCase(buyer, io)(GetAuctionBidListUseCase.Params(7001L)).values().single().resultBidList!!
        // Newest first: the automatic answer at 410000, the other buyer's 405000 (no BidType, no
        // autoBidCreatedDate), then the first automatic bid at 400000.
        assertEquals(listOf(BidType.AUTO to true, null to false, BidType.AUTO to true),
            bids.map { bid -> BidType.entries.firstOrNull { it.type == bid.bidType } to (bid.autoBidCreatedDate != null) })
        val check = CheckAutoOfferActiveUseCase(buyer, io)
        // The active automatic bid reports 410000 as a Double.
        assertEquals(410000.0, check(CheckAutoOfferActiveUseCase.Params(7001L)).values().single().bidPrice)

        assertEquals(true, CancelAutoOfferBidUseCase(buyer, io)(CancelAutoOfferBidUseCase.Params(7001L)).values().single())
        // Once cancelled, the check returns no bidPrice. The other buyer's 415000 then stays the
        // latest price, with no answer.
        assertEquals(null, check(CheckAutoOfferActiveUseCase.Params(7001L)).values().single().bidPrice)
        assertEquals("415000", other(OfferBidUseCase.Params(7001L, 415000, null)).values().single().latestBidPrice)
    }

    @Test
    fun anAutomaticBidStopsAtItsLimit() = runBlocking {
        val buyer = repository("test@example.com", "Test1234")
        AutoOfferBidUseCase(buyer, io)(AutoOfferBidUseCase.Params(7001L, 405000, null)).values()
        assertEquals("410000", OfferBidUseCase(otherBuyer(), io)(OfferBidUseCase.Params(7001L, 410000, null)).values().single().latestBidPrice)
        val active = CheckAutoOfferActiveUseCase(buyer, io)(CheckAutoOfferActiveUseCase.Params(7001L)).values().single()
        // The limit is 405000 and the other buyer bids 410000, above it. The automatic bid does
        // not answer, and its status is LIMIT_EXCEEDED with no bidPrice.
        assertEquals(null to "LIMIT_EXCEEDED", active.bidPrice to active.autoBidInfoStatus)
    }

    @Test
    fun buyingNowEndsTheAuctionForOthers() = runBlocking {
        val buyer = repository("test@example.com", "Test1234")
        val buy = AuctionDetailBuyUseCase(buyer, io)
        val noBuyNow = assertThrows(SahiException.ApiException::class.java) {
            runBlocking { buy(AuctionDetailBuyUseCase.Params(7001L)).values() }
        }
        // Buy-now on 7001 is refused with code "400", while on 7002 it succeeds.
        assertEquals("400", noBuyNow.errorCode)
        assertEquals(true, buy(AuctionDetailBuyUseCase.Params(7002L)).values().single())
        val ended = GetAuctionDetailUseCase(buyer, io)(GetAuctionDetailUseCase.Params(7002L)).values().single()
        // The buy-now on 7002 closed the auction at 360000 with BIDDING_SUCCESS.
        assertEquals("360000" to BiddingStatus.BIDDING_SUCCESS, ended.latestBidPrice to ended.biddingStatus)
        // As AuctionDetailViewModel derives the ending sheet: the detail's status and the winner's token against the user's.
        assertEquals(AuctionEndingStatus.SOLD_TO_CURRENT_USER,
            ended.status.toEndingStatus(ended.biddingStatus, ended.winnerUserIdToken == ended.loginUserAuctionToken))

        val late = assertThrows(SahiException.ApiException::class.java) {
            runBlocking { OfferBidUseCase(otherBuyer(), io)(OfferBidUseCase.Params(7002L, 400000, null)).values() }
        }
        // After buy-now, a bid from the other buyer is refused because the auction is finished.
        assertEquals("AUCTION_FINISHED", late.errorCode)
        val message = FinalizationMessageUseCase(buyer, io)(FinalizationMessageUseCase.Params(7002L)).values().single()
        assertEquals("You won at 360000 TL. Our team will call you about the payment.", message.content)
    }

    @Test
    fun theSmsCodeLiftsTheOtpRequirement() = runBlocking {
        val buyer = repository("test@example.com", "Test1234")
        val requirements = GetRequirementsUseCase(buyer, io)
        // Before verification the OTP requirement asks for action.
        assertEquals(true, requirements(GetRequirementsUseCase.Params(7001L)).values().single().otpRequirementModel?.actionRequired)

        // The stateId returned here ties both verify calls to this verification.
        val state = InitUserVerificationUseCase(buyer, io)(BaseUseCase.Params()).values().single().stateId
        val verify = CompleteUserVerificationUseCase(buyer, io)
        // A wrong code returns false instead of throwing.
        assertEquals(false, verify(CompleteUserVerificationUseCase.Params("000000", state)).values().single())
        // The server gives back the code it issued for this email, the code a user would receive
        // by SMS.
        val code = LondonBuyingRoutes.codeOf("test@example.com")
        assertEquals(true, verify(CompleteUserVerificationUseCase.Params(code, state)).values().single())
        assertEquals(false, requirements(GetRequirementsUseCase.Params(7001L)).values().single().otpRequirementModel?.actionRequired)
    }

    @Test
    fun aStoreAcceptsTheTenderAddonAgreementBeforeBidding() = runBlocking {
        val store = repository("seller@example.com", "Seller1234")
        val requirements = GetRequirementsUseCase(store, io)
        val before = requirements(GetRequirementsUseCase.Params(7001L)).values().single()
        // The seller starts with an action required and the own-auction dialog text.
        assertEquals(true to "You can't bid on your own auction.", before.actionRequired to before.bidError?.dialogText)

        val agreement = GetTenderAddonAgreementUseCase(store, io)(BaseUseCase.Params()).values().single()
        assertEquals("Tender add-on agreement", agreement.agreementTitle)
        assertEquals(true, AcceptTenderAddonAgreementUseCase(store, io)(BaseUseCase.Params()).values().single())
        // After the agreement is accepted, no action is required.
        assertEquals(false, requirements(GetRequirementsUseCase.Params(7001L)).values().single().actionRequired)
    }

    @Test
    fun theBuyersServiceFeeScale() = runBlocking {
        val fee = ServiceFeeUseCase(repository("test@example.com", "Test1234"), io)(ServiceFeeUseCase.Params("BUYER", "REGULAR"))
            .values().single()
        // The scale has two steps, 4000.0 and 6000.0. Entries are nullable, hence it?.amount.
        assertEquals(listOf(4000.0, 6000.0), fee.scaleDetails!!.map { it?.amount })
    }

    /**
     * assertThrows needs a plain lambda, so the suspending block runs under runBlocking. Any other
     * exception type fails the test.
     */
    private fun refusal(block: suspend () -> Any?) =
        assertThrows(SahiException.ApiException::class.java) { runBlocking { block() } }.errorCode

    @Test
    fun theHighestSealedBidWinsOnceTheTenderIsOver() = runBlocking {
        val buyer = repository("test@example.com", "Test1234")
        val other = otherBuyer()
        // A plain bid on the sealed auction 7003 is refused with "400". Sealed bids go through
        // CreateSealedAuctionBidUseCase instead.
        assertEquals("400", refusal { OfferBidUseCase(buyer, io)(OfferBidUseCase.Params(7003L, 520000, null)).values() })
        CreateSealedAuctionBidUseCase(buyer, io)(CreateSealedAuctionBidUseCase.Params(7003L, 520000)).values()
        CreateSealedAuctionBidUseCase(other, io)(CreateSealedAuctionBidUseCase.Params(7003L, 540000)).values()
        val detail = GetAuctionDetailUseCase(buyer, io)
        // Two sealed bids have been made, but the detail counts none while the tender is open.
        assertEquals(0L, detail(GetAuctionDetailUseCase.Params(7003L)).values().single().totalBidCount)

        // The auction is closed on the server directly, with no use case involved.
        server.endAuction(7003L)
        // AuctionDetailViewModel shows the detail's finalizationMessage on load.
        val lost = detail(GetAuctionDetailUseCase.Params(7003L)).values().single()
        // The higher sealed bid, 540000, wins. The 520000 bidder sees the lost message and the
        // winning price.
        assertEquals("540000" to "The auction is over and another bidder won.", lost.latestBidPrice to lost.finalizationMessage?.content)
        val won = GetAuctionDetailUseCase(other, io)(GetAuctionDetailUseCase.Params(7003L)).values().single()
        assertEquals("You won at 540000 TL. Our team will call you about the payment.", won.finalizationMessage?.content)
        // The sealed detail screen's ending banner and sheet: each bidder's own finalize status.
        assertEquals("WON" to "BID_MADE_BUT_AUCTION_LOST", won.sealedAuctionBid?.finalize?.status to lost.sealedAuctionBid?.finalize?.status)
    }

    @Test
    fun theWinnerFindsWhatHeBoughtAndNamesWhoTakesDelivery() = runBlocking {
        val buyer = repository("test@example.com", "Test1234")
        // Buy-now on 7002 makes this buyer the winner at 360000. The value is unused, but values()
        // still throws if the purchase fails.
        AuctionDetailBuyUseCase(buyer, io)(AuctionDetailBuyUseCase.Params(7002L)).values()
        // BuyerSearchViewModel's active tab, then BuyerDetailViewModel's load and recipient steps.
        val bought = BuyerSearchUseCase(buyer, io)(BuyerSearchUseCase.Params(AuctionTypeStatus.ACTIVE, 0)).values().single()
        // Page 0 of the ACTIVE tab lists only the auction just bought.
        assertEquals(listOf(7002L), bought.buyerSearchAuctions!!.map { it.buyerAuctionInfo?.auctionId })
        val detail = BuyerDetailUseCase(buyer, io)(BuyerDetailUseCase.Params(7002L)).values().single()
        assertEquals("PAYMENT" to "360000", detail.statusDetail?.type to detail.paymentInfo?.price)

        val select = BuyerSelectStepUseCase(buyer, io)
        // Each step sends auction 7002, the detail's type, the step name, an optional recipient
        // type and an optional recipient user; the other fields are null.
        suspend fun step(step: String, type: String?, user: RecipientUserDomainModel?) = select(BuyerSelectStepUseCase.Params(
            BuyerDetailRequestDomainModel(7002L, detail.type, step, type, null, user, null)
        )).values().single()
        assertEquals(listOf("OWN", "OTHER"), step("LOAD_RECIPIENT", null, null).selectableRecipients!!.map { it.type })
        // OTHER is chosen before the recipient's details are saved. The response is not checked.
        step("SELECT_RECIPIENT", "OTHER", null)
        // Saving with no recipient user is refused with "400".
        assertEquals("400", refusal { step("SAVE_RECIPIENT_INFO", null, null) })
        val saved = step("SAVE_RECIPIENT_INFO", null, RecipientUserDomainModel("Ada", "Kaya", null, null, "5551234567", null))
        // The saved recipient's fullName is its first and last names joined by a space.
        assertEquals("OTHER" to "Ada Kaya", saved.selectedRecipientInfo?.recipientType to saved.selectedRecipientInfo?.recipientUser?.fullName)
        // A different buyer asking for 7002's buyer detail gets AUCTION_NOT_FOUND.
        assertEquals("AUCTION_NOT_FOUND", refusal { BuyerDetailUseCase(otherBuyer(), io)(BuyerDetailUseCase.Params(7002L)).values() })
    }
}
