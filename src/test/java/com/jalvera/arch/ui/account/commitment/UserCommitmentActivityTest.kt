/*
 * Drives UserCommitmentActivity under Robolectric against a server started for each test instance.
 * The view models are built by hand and handed to the test application through provideViewModel
 * before the activity is built. Before the activity exists, each test signs a seller in, passes
 * that token both to startSignedOut and to the legacy services behind UserRemoteDataSource, and
 * sets sahiSession. The first test reads the confirm fragment's binding, clicks through the
 * unticked and the ticked case, and waits for the success fragment. The second test recreates the
 * activity and counts its fragments.
 */
package com.jalvera.arch.ui.account.commitment

import android.os.Looper
import android.view.View
import com.jalvera.api.UserPreferences
import com.jalvera.api.entities.core.domain.myinfo.vehiclepackage.ApprovalPage
import com.jalvera.arch.api.session.impl.ArchSessionManagerImpl
import com.jalvera.arch.data.source.remote.UserRemoteDataSource
import com.jalvera.arch.domain.user.impl.CommitmentEdrUseCaseImpl
import com.jalvera.arch.domain.user.impl.MyInfoUseCaseImpl
import com.jalvera.arch.domain.user.impl.UserCommitmentUseCaseImpl
import com.jalvera.arch.ui.account.commitment.commitmentconfirm.CommitmentConfirmFragment
import com.jalvera.arch.ui.account.commitment.commitmentconfirm.CommitmentConfirmViewModel
import com.jalvera.arch.ui.account.commitment.commitmentsuccess.CommitmentSuccessFragment
import com.jalvera.arch.ui.account.commitment.commitmentsuccess.CommitmentSuccessViewModel
import com.jalvera.common.HiltTestHost
import com.jalvera.common.awaitOnMainLooper
import com.jalvera.common.session.SessionFixture
import com.jalvera.core.di.StandInApi
import com.jalvera.stubserver.StandInServer
import com.jalvera.ui.browsing.legacyModel
import com.jalvera.ui.browsing.signIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A store's commitment screen: the approval page it is opened with; approving (box ticked) on the server shows the success step. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HiltTestHost::class)
class UserCommitmentActivityTest {

    /**
     * A property initializer, so the new instance JUnit makes for each test method starts its own
     * server, and tearDown stops it after that test.
     */
    private val server = StandInServer.start(0)

    @After
    fun tearDown() = server.stop()

    @Test
    fun aStoreApprovesOnlyWithTheBoxTickedAndThenSeesTheSuccessMessage() {
        val token = legacyModel(server).signIn("seller@example.com", "Seller1234").authCode // the stored session my info reads
        val app = (RuntimeEnvironment.getApplication() as HiltTestHost).startSignedOut(server, token)
        app.sahiSession = SessionFixture.session(app)
        val users = UserRemoteDataSource(StandInApi.legacyServices(server, token))
        // Registered before the activity is built. The confirm and success view models share one
        // UserRemoteDataSource over the same signed-in token.
        app.provideViewModel(CommitmentConfirmViewModel::class) {
            CommitmentConfirmViewModel(app, UserCommitmentUseCaseImpl(users), CommitmentEdrUseCaseImpl(users),
                MyInfoUseCaseImpl(app.userRepository), ArchSessionManagerImpl(app.model.client, UserPreferences(app), null))
        }.provideViewModel(CommitmentSuccessViewModel::class) { CommitmentSuccessViewModel(app, CommitmentEdrUseCaseImpl(users)) }
        // Fields as this test reads them: the second string is checked in firstTextView, the third
        // as the success title, the fourth in fourthTextView, and the last two as the two button
        // labels.
        val page = ApprovalPage("Closing is final.", "New prices apply.", "Your store keeps its prices.", "Renew your commitment",
            true, "Approve", "Decline")
        // create, start and resume bring the activity to resumed, so its confirm fragment is
        // attached and single() finds exactly one fragment.
        val activity = Robolectric.buildActivity(UserCommitmentActivity::class.java,
            UserCommitmentActivity.newIntent(app, page, "track-1")).create().start().resume().get()
        val confirm = (activity.supportFragmentManager.fragments.single() as CommitmentConfirmFragment).binding.get()
        // Waits until myInfoWrapper holds a value, so the clicks below run with my info loaded;
        // the value itself is not checked.
        awaitOnMainLooper { app.userRepository.myInfoWrapper.value } // my info (the store's id), loaded before the app opens this screen

        // Mapping each view to its text lets one assertion compare all four labels in their order.
        assertEquals(listOf("Approve", "Decline", "Renew your commitment", "New prices apply."),
            listOf(confirm.confirmButton, confirm.secondaryButton, confirm.fourthTextView, confirm.firstTextView).map { it.text.toString() })
        // Without the box ticked approving only shows the box's warning.
        confirm.confirmButton.performClick()
        // executePendingBindings runs inside the waited block so binding changes caused by the
        // click reach the view, and takeIf yields null until the warning is VISIBLE.
        assertEquals(View.VISIBLE, awaitOnMainLooper { confirm.executePendingBindings(); confirm.secondTextView.visibility.takeIf { it == View.VISIBLE } })
        // The fragment list still holds only the confirm fragment, so the unticked click did not
        // move to the next step.
        assertEquals(listOf(CommitmentConfirmFragment::class.java), activity.supportFragmentManager.fragments.map { it.javaClass })

        // Ticked, the server approves the store's (seed 1002) commitment and the success step shows the page's message.
        confirm.checkBox.performClick()
        confirm.confirmButton.performClick()
        // singleOrNull with as? yields null while the confirm fragment remains or while more than
        // one fragment is attached, so the wait ends only when the success fragment stands alone.
        val success = awaitOnMainLooper { activity.supportFragmentManager.fragments.singleOrNull() as? CommitmentSuccessFragment }
        // The title is compared only once it is non-empty, after the pending bindings have run.
        assertEquals("Your store keeps its prices.", awaitOnMainLooper {
            success.binding.get().run { executePendingBindings(); titleTextView.text.toString().takeIf { it.isNotEmpty() } } })
    }

    @Test
    fun aRotatedScreenKeepsOneConfirmStep() {
        val token = legacyModel(server).signIn("seller@example.com", "Seller1234").authCode
        val app = (RuntimeEnvironment.getApplication() as HiltTestHost).startSignedOut(server, token)
        app.sahiSession = SessionFixture.session(app)
        val users = UserRemoteDataSource(StandInApi.legacyServices(server, token))
        app.provideViewModel(CommitmentConfirmViewModel::class) {
            CommitmentConfirmViewModel(app, UserCommitmentUseCaseImpl(users), CommitmentEdrUseCaseImpl(users),
                MyInfoUseCaseImpl(app.userRepository), ArchSessionManagerImpl(app.model.client, UserPreferences(app), null))
        }
        val page = ApprovalPage("Closing is final.", "New prices apply.", "Your store keeps its prices.", "Renew your commitment",
            true, "Approve", "Decline")
        // setup() brings the activity to resumed and returns its controller, which recreate()
        // below needs.
        val screen = Robolectric.buildActivity(UserCommitmentActivity::class.java,
            UserCommitmentActivity.newIntent(app, page, "track-1")).setup()
        // Rotated, the restored confirm step stays the only one.
        screen.recreate()
        // Runs the work that recreation left queued on the main looper, so the count below sees
        // the settled fragment list.
        shadowOf(Looper.getMainLooper()).idle()
        // A single CommitmentConfirmFragment after recreation shows that no second confirm step
        // was added on top of the restored one.
        assertEquals(listOf(CommitmentConfirmFragment::class.java), screen.get().supportFragmentManager.fragments.map { it.javaClass })
    }
}
