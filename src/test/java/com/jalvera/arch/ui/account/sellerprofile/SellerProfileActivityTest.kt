package com.jalvera.arch.ui.account.sellerprofile

import com.jalvera.R
import com.jalvera.arch.data.source.remote.ServicesRemoteDataSource
import com.jalvera.arch.data.source.remote.UserRemoteDataSource
import com.jalvera.arch.domain.account.impl.CheckBlockedSellerUseCaseImp
import com.jalvera.arch.domain.account.impl.CheckFavoriteSellerUseCaseImp
import com.jalvera.arch.domain.account.impl.MyAccountSellerProfileUseCaseImpl
import com.jalvera.arch.domain.services.commentmanagement.impl.SellerProfileTraceUseCaseImpl
import com.jalvera.app.main.ui.SahiMainActivity
import com.jalvera.classifieddetail.ui.navigation.ClassifiedDetailArg
import com.jalvera.common.HiltTestHost
import com.jalvera.common.awaitOnMainLooper
import com.jalvera.core.di.StandInApi
import com.jalvera.databinding.RowCommentItemBinding
import com.jalvera.stubserver.StandInServer
import com.squareup.picasso.Picasso
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A buyer opens the store's seller profile: its name, active sales and the rated trade; the trade's row opens its classified. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HiltTestHost::class)
class SellerProfileActivityTest {

    private val server = StandInServer.start(0)

    @After
    fun tearDown() = server.stop()

    @Test
    fun theStoresProfileShowsItsRatedTradeWhoseRowOpensTheClassified() {
        // One token serves the app and both data sources, so every request is made as this buyer.
        val token = StandInApi.signIn(server, "test@example.com", "Test1234")
        val app = (RuntimeEnvironment.getApplication() as HiltTestHost).startSignedOut(server, token)
        val users = UserRemoteDataSource(StandInApi.legacyServices(server, token))
        app.provideViewModel(SellerProfileViewModel::class) {
            SellerProfileViewModel(app, MyAccountSellerProfileUseCaseImpl(users), CheckBlockedSellerUseCaseImp(users), CheckFavoriteSellerUseCaseImp(users),
                SellerProfileTraceUseCaseImpl(ServicesRemoteDataSource(StandInApi.legacyServices(server, token))))
        }
        // runCatching absorbs the exception Picasso throws when a singleton instance already
        // exists.
        runCatching { Picasso.setSingletonInstance(Picasso.Builder(app).build()) }  // its content provider, which gives it the app, does not start here
        val intent = SellerProfileActivity.newIntent(app, "detail", "seller@example.com", "1002", 900002L, "S. Seller", false, null)
        val activity = Robolectric.buildActivity(SellerProfileActivity::class.java, intent).create().start().resume().get()
        // The fragment is found by its container id; any other fragment there would fail the cast.
        val binding = (activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as SellerProfileFragment).binding.get()

        // A store keeps the server's first name; 3 active sales; its one rated trade, from buyer Test.
        val list = binding.recyclerView
        // The activity was never made visible, so nothing lays the list out by itself. Each poll
        // pushes pending bindings, then measures the list and lays it out at 1080 by 2000 pixels,
        // and only then can a holder for position 0 exist.
        val row = awaitOnMainLooper { binding.executePendingBindings(); list.measure(0, 0); list.layout(0, 0, 1080, 2000); list.findViewHolderForAdapterPosition(0) }
        val trade = (row as SellerProfileListAdapter.CommentViewHolder).binding as RowCommentItemBinding
        // Bindings apply their values later unless pushed, so they are executed now before the
        // texts are read.
        trade.executePendingBindings()
        // ratingLabel and ageLabel are read as they stand in the binding.
        assertEquals(listOf("Sam", "3"), listOf(binding.ratingLabel.text.toString(), binding.ageLabel.text.toString()))
        assertEquals(listOf("Test", "Arrived late."), listOf(trade.buyerFirstName.text.toString(), trade.buyerComment.text.toString()))

        // The row of the trade's live classified opens its detail (the app's launcher, with the detail route).
        row.itemView.performClick()
        // Robolectric records started intents instead of launching them; the next one is the
        // intent from the row click.
        val detail = shadowOf(activity).nextStartedActivity
        // The detail opens in the main activity with its argument under the key arg, and its
        // classified id, 900001, differs from the 900002 passed to newIntent.
        assertEquals(SahiMainActivity::class.java.name to 900001L, detail.component!!.className to (detail.extras!!.get("arg") as ClassifiedDetailArg).classifiedId)
    }
}
