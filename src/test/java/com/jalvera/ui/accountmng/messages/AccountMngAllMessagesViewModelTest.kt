/*
 * Tests the all-messages view model and screen as the seller, after the buyer has written about
 * classifieds. buyerWrites posts a topic directly over HTTP with a buyer token, which gives the
 * seller topics related to 900001 and 900002. The first test drives the view model directly:
 * shownAfter snapshots the filtered topics, runs an action and waits until the LiveData holds a
 * different list, while shown reads the current value for filters applied locally. The second test
 * starts the activity under a Hilt test host with the view model provided, then reads the first
 * row's binding.
 */
package com.jalvera.ui.accountmng.messages

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.jalvera.arch.data.source.remote.ServicesRemoteDataSource
import com.jalvera.arch.domain.services.messages.impl.MessagesUseCaseImpl
import com.jalvera.common.HiltTestHost
import com.jalvera.common.awaitOnMainLooper
import com.jalvera.common.awaitRow
import com.jalvera.databinding.ItemSingleMessageListBinding
import androidx.databinding.DataBindingUtil
import com.jalvera.core.di.StandInApi
import com.jalvera.stubserver.StandInServer
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The all-messages list: the seller's topics, each row with its correspondent and classified, the type filter (900002 is
 * sold by secure trade) and the sender search.
 */
@RunWith(RobolectricTestRunner::class)
class AccountMngAllMessagesViewModelTest {

    private val server = StandInServer.start(0)

    @After
    fun tearDown() = server.stop()

    /** The buyer's message about a classified, sent as the classified detail's message form sends it (POST my/topics). */
    private fun buyerWrites(classifiedId: Long, content: String) {
        // Each call signs the buyer in afresh, and the token is used only for this post.
        val token = StandInApi.signIn(server, "test@example.com", "Test1234")
        // content goes into the JSON without escaping, so it must contain no quotes or
        // backslashes.
        val body = """{"relatedId":$classifiedId,"relatedType":"CLASSIFIED","messages":[{"content":"$content"}]}"""
        val request = Request.Builder().url(StandInApi.baseUrl(server) + "my/topics")
            .post(body.toRequestBody("application/json".toMediaType())).build()
        // The response is closed without being read, so a failed post shows up later only as a
        // missing topic.
        StandInApi.authorizedClient(token).newCall(request).execute().close()
    }

    @Test
    fun sellerFiltersByTypeAndSearchesASender() {
        buyerWrites(900001, "Is it still for sale?")
        buyerWrites(900002, "Can you ship it?")
        val token = StandInApi.signIn(server, "seller@example.com", "Seller1234")
        val viewModel = AccountMngAllMessagesViewModel(RuntimeEnvironment.getApplication(),
            MessagesUseCaseImpl(ServicesRemoteDataSource(StandInApi.legacyServices(server, token))))
        // Reads the current value without waiting. This is enough after setTypeFilter, whose
        // results the assertions expect at once.
        fun shown() = viewModel.getFilteredTopics().value!!.map { it.relatedId }
        fun shownAfter(action: () -> Unit): List<Long> {
            val before = viewModel.getFilteredTopics().value
            action()
            // The identity check means any newly posted list counts, even one equal to the old
            // one. The wait ends only on a non-null new list.
            return awaitOnMainLooper { viewModel.getFilteredTopics().value?.takeIf { it !== before } }.map { it.relatedId }
        }

        // The order of the loaded topics is not asserted, so they are compared as a set.
        assertEquals(setOf(900001L, 900002L), shownAfter { viewModel.loadAllMessages() }.toSet())
        viewModel.setTypeFilter(MessageTypeFilter.CLASSIFIED)
        assertEquals(listOf(900001L), shown())
        // The GET filter keeps only 900002, the classified sold by secure trade.
        viewModel.setTypeFilter(MessageTypeFilter.GET)
        assertEquals(listOf(900002L), shown())
        // The search asks the server with the type filter (secureTradeOnly) and the suggested sender (senderId).
        assertEquals(listOf(900002L), shownAfter { viewModel.search("test") })
        viewModel.search("nobody")
        // No sender matches "nobody", so the empty state turns true, and waiting for true means
        // the search has finished.
        awaitOnMainLooper { viewModel.getEmptyState().value?.takeIf { it } }

        // A grouped topic's "show all": the messages of its threads not shown yet.
        viewModel.loadMoreMessages(900001, emptyList(), object : RecyclerView.ViewHolder(View(RuntimeEnvironment.getApplication())) {})
        // first holds the returned topics. Flattening their messages gives the buyer's single
        // message on 900001.
        val more = awaitOnMainLooper { viewModel.getLoadMoreResult().value }.first.flatMap { it.getMessages().orEmpty() }
        assertEquals(listOf("Is it still for sale?"), more.map { it.content })
    }

    @Test
    @Config(application = HiltTestHost::class)
    fun theSellersListShowsWhoWroteAboutWhichClassified() {
        buyerWrites(900001, "Is it still for sale?")
        val token = StandInApi.signIn(server, "seller@example.com", "Seller1234")
        // The host is started and the view model is provided before the activity is built, because
        // building the activity sets up the fragment that shows the list.
        val app = (RuntimeEnvironment.getApplication() as HiltTestHost).startSignedOut(server, token)
        app.provideViewModel(AccountMngAllMessagesViewModel::class) {
            AccountMngAllMessagesViewModel(app, MessagesUseCaseImpl(ServicesRemoteDataSource(StandInApi.legacyServices(server, token))))
        }
        val activity = Robolectric.buildActivity(AccountMngAllMessagesActivity::class.java, AccountMngAllMessagesActivity.newIntent(app)).setup().get()
        val screen = activity.supportFragmentManager.fragments.filterIsInstance<AccountMngAllMessagesFragment>().single()
        // awaitRow waits for row 0 to exist, and the row's data binding is taken from its item
        // view.
        val row = DataBindingUtil.getBinding<ItemSingleMessageListBinding>(screen.binding.get().recyclerView6.awaitRow(0).itemView)!!
        // The row title is the buyer's name, and the first detail line is the classified's title.
        assertEquals(listOf("Test User", "Family car, 2018, 80,000 km"), listOf(row.titleText.text.toString(), row.detailText1.text.toString()))
        assertEquals(View.VISIBLE, row.badgeImage.visibility)
    }
}
