/*
 * Each test runs the account layer against a server started for the test instance, through one
 * UserRemoteDataSource built over its legacy services. The profile and seller-info tests wrap a
 * use case's callback in awaitCallback, so whichever of the loaded or error branches fires becomes
 * the result. They then cast that result to the expected model, so an error fails at the cast. The
 * tab test goes one layer up, through MemberCommentViewModel, and reads its LiveData once the main
 * looper delivers it.
 */
package com.jalvera.arch.ui.account.myaccount.memberprofile

import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.remote.UserRemoteDataSource
import com.jalvera.arch.domain.account.MyAccountSellerInfoUseCase
import com.jalvera.arch.domain.account.MyAccountSellerProfileUseCase
import com.jalvera.arch.domain.account.impl.MemberCommentUseCaseImpl
import com.jalvera.arch.domain.account.impl.MyAccountSellerInfoUseCaseImpl
import com.jalvera.arch.domain.account.impl.MyAccountSellerProfileUseCaseImpl
import com.jalvera.arch.ui.account.myaccount.memberprofile.comment.MemberCommentViewModel
import com.jalvera.common.awaitCallback
import com.jalvera.common.awaitOnMainLooper
import com.jalvera.core.di.StandInApi
import com.jalvera.model.account.sellerprofile.response.SellerInfo
import com.jalvera.model.account.sellerprofile.response.SellerProfile
import com.jalvera.stubserver.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A member's profile as a visitor sees it: the seller profile page (SellerProfileViewModel's use case), the member
 * profile's title (MyAccountMemberViewModel's seller info) and the feedback tabs (MemberCommentViewModel); the seller's
 * feedbacks are the secure trades his buyers rated.
 */
@RunWith(RobolectricTestRunner::class)
class MemberProfileTest {

    private val server = StandInServer.start(0)
    private val source = UserRemoteDataSource(StandInApi.legacyServices(server))

    @After
    fun tearDown() = server.stop()

    @Test
    fun theSellersProfilePageShowsHisClassifiedsAndRatedTrades() {
        val profile = awaitCallback<Any> { out ->
            MyAccountSellerProfileUseCaseImpl(source).getSellerProfile("seller@example.com", object : MyAccountSellerProfileUseCase.SellerProfileCallback {
                override fun onSellerProfileLoaded(sellerInfo: SellerProfile) = out.set(sellerInfo)
                override fun onError(error: Error?) = out.set(error)
            })
        } as SellerProfile
        // Putting the values in one list shows all four when it fails; each pair compares by
        // equals, so boxed types must match too, as an Int 3 never equals a Long 3.
        assertEquals(listOf("Sam Seller", true, 3, 1), listOf(profile.prettyName, profile.corporateUser, profile.activeSales, profile.feedbackCount))
        // A delta of 0.0 demands exactly this average.
        assertEquals(2.0, profile.sellerFeedbackSummary!!.sellerFeedbackAverage, 0.0)
        // single() fails unless exactly one feedback comes back.
        val feedback = profile.sellerFeedbacks!!.getFeedbacks()!!.single()
        assertEquals(listOf("Arrived late.", "Test"), listOf(feedback.feedback?.comment, feedback.transaction?.buyer?.firstname))
    }

    @Test
    fun theMemberProfileTitleIsTheMembersUsername() {
        val info = awaitCallback<Any> { out ->
            MyAccountSellerInfoUseCaseImpl(source).getSellerInfo("1002", object : MyAccountSellerInfoUseCase.SellerInfoCallback {
                override fun onSellerInfoLoaded(sellerInfo: SellerInfo) = out.set(sellerInfo)
                override fun onError(error: Error?) = out.set(error)
            })
        } as SellerInfo
        assertEquals(listOf("seller@example.com", -1.0, 2), listOf(info.username, info.score, info.transactionCount))
    }

    @Test
    fun theNegativeTabListsTheLateArrivalAndThePositiveTabIsEmpty() {
        // A new view model per call keeps each tab's LiveData apart; the arguments are the
        // username, paging offset 0, the comment type and "tr".
        fun tab(type: String) = MemberCommentViewModel(MemberCommentUseCaseImpl(source)).run {
            loadFeedbacks("seller@example.com", 0, type, "tr")
            awaitOnMainLooper { feedbackLiveData.value }.data!!.feedbacks!!
        }
        val negative = tab("COMMENT_TYPE_GOT_NEGATIVE").single()
        assertEquals(listOf("test@example.com", "NEGATIVE", "Arrived late."),
            listOf(negative.transaction?.buyer?.username, negative.transactionFeedback?.rating, negative.transactionFeedback?.comment))
        // The feedback list exists but is empty for the positive type.
        assertEquals(0, tab("COMMENT_TYPE_GOT_POSITIVE").size)
    }
}
