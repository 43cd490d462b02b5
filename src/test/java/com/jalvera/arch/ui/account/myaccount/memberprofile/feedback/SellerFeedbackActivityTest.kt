/*
 * Opens SellerFeedbackActivity with an intent built from a seller profile that the use case loads
 * from a server started for the test instance. The view model for the comment pages is registered
 * on the test application first, so the pager's fragments read from the same server. The test
 * reads the summary's data-binding views, then selects a tab and waits for its page to draw a row.
 * Last, it opens a second member to check the empty state.
 */
package com.jalvera.arch.ui.account.myaccount.memberprofile.feedback

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.jalvera.R
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.remote.UserRemoteDataSource
import com.jalvera.arch.domain.account.MyAccountSellerProfileUseCase
import com.jalvera.arch.domain.account.impl.MemberCommentUseCaseImpl
import com.jalvera.arch.domain.account.impl.MyAccountSellerProfileUseCaseImpl
import com.jalvera.arch.ui.account.myaccount.memberprofile.comment.MemberCommentFragment
import com.jalvera.arch.ui.account.myaccount.memberprofile.comment.MemberCommentViewModel
import com.jalvera.arch.ui.account.myaccount.memberprofile.comment.SellerFeedbackPagerAdapter
import com.jalvera.common.HiltTestHost
import com.jalvera.common.awaitCallback
import com.jalvera.common.awaitOnMainLooper
import com.jalvera.core.di.StandInApi
import com.jalvera.model.account.sellerprofile.response.SellerProfile
import com.jalvera.stubserver.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** A seller's feedback screen, opened with his profile's summary: the vote count, the four criteria and their bars, the tabs of his comments. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HiltTestHost::class)
class SellerFeedbackActivityTest {

    private val server = StandInServer.start(0)

    @After
    fun tearDown() = server.stop()

    @Test
    fun theSellersSummaryFollowsHisRatedTradeAndTheNegativeTabListsIt() {
        val app = (RuntimeEnvironment.getApplication() as HiltTestHost).startSignedOut(server)
        val users = UserRemoteDataSource(StandInApi.legacyServices(server))
        // The comment pages' view model comes from this factory, over the same data source as the
        // profile.
        app.provideViewModel(MemberCommentViewModel::class) { MemberCommentViewModel(MemberCommentUseCaseImpl(users)) }
        fun open(username: String): SellerFeedbackFragment {
            val profile = awaitCallback<Any> { out ->
                MyAccountSellerProfileUseCaseImpl(users).getSellerProfile(username, object : MyAccountSellerProfileUseCase.SellerProfileCallback {
                    override fun onSellerProfileLoaded(sellerInfo: SellerProfile) = out.set(sellerInfo)
                    override fun onError(error: Error?) = out.set(error)
                })
            } as SellerProfile
            val summary = profile.sellerFeedbackSummary!!
            // The intent carries the summary plus its average, the vote count, the username and
            // the positive rate, all as strings; toInt drops the rate's fraction, so 66.7 would be
            // passed as "66".
            val intent = SellerFeedbackActivity.createIntent(app, summary, summary.sellerFeedbackAverage.toString(), profile.feedbackCount.toString(),
                profile.username, profile.positiveFeedbackRate.toInt().toString())
            // Driving the lifecycle to visible gives the fragment its views before they are read.
            val activity = Robolectric.buildActivity(SellerFeedbackActivity::class.java, intent).create().start().resume().visible().get()
            // The cast throws if the container holds another fragment, and the test fails there.
            return activity.supportFragmentManager.findFragmentById(R.id.seller_feedback_container) as SellerFeedbackFragment
        }

        // The seller's one rated trade: 1 vote, average 2.0; description 3, communication 2, cargo speed 1, cargo price 2 out of 5.
        val binding = open("seller@example.com").binding.get()
        // executePendingBindings writes queued binding updates now, so the texts read below are
        // current.
        val rates = binding.sellerRatesBinding.apply { executePendingBindings() }
        assertEquals(listOf(View.GONE, View.VISIBLE), listOf(binding.linearLayout.visibility, rates.rootLayout.visibility))
        assertEquals(listOf("1 Oylamada", "2.0", "3.0", "2.0", "1.0", "2.0"),
            listOf(rates.textView7, rates.textView5, rates.descriptionScoreText, rates.communicationScoreText, rates.cargoSpeedText, rates.cargoPriceText).map { it.text.toString() })
        // Each criterion has two bars whose weights sum to 5, the score and the rest: description
        // 3 gives 3 and 2, and cargo speed 1 gives 1 and 4.
        assertEquals(listOf(3f, 2f, 2f, 3f, 1f, 4f, 2f, 3f),
            listOf(rates.view8, rates.view9, rates.view10, rates.view11, rates.view12, rates.view13, rates.view14, rates.view15).map { (it.layoutParams as LinearLayout.LayoutParams).weight })

        // The third tab turns the pager to the negative comments: the late arrival.
        binding.tabLayout.getTabAt(2)!!.select()
        val page = (binding.viewPager.adapter as SellerFeedbackPagerAdapter).getItem(2) as MemberCommentFragment
        // Polls until the negative page's content layout has a first child that holds a comment
        // view.
        val row = awaitOnMainLooper { page.binding?.get()?.contentLayout?.takeIf { it.childCount > 0 }?.getChildAt(0)?.takeIf { it.findViewById<View>(R.id.comment) != null } }
        // Pairing the pager's index with the row's text checks that selecting the tab also turned
        // the pager to page 2.
        assertEquals(2 to "Arrived late.", binding.viewPager.currentItem to row.findViewById<TextView>(R.id.comment).text.toString())

        // A member no buyer has rated: the empty view instead of the summary.
        val empty = open("test@example.com").binding.get()
        // The same two views, with their visibility reversed.
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(empty.linearLayout.visibility, empty.sellerRatesBinding.rootLayout.visibility))
    }
}
