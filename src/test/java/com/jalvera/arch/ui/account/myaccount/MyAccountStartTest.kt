package com.jalvera.arch.ui.account.myaccount

import android.app.Activity
import android.graphics.drawable.GradientDrawable
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.compose.ui.semantics.SemanticsActions
import com.jalvera.R
import com.jalvera.app.main.AppStartTest
import com.jalvera.app.main.SahiMainApplication
import com.jalvera.arch.ui.account.agreement.CorporateMembershipActivity
import com.jalvera.arch.ui.campaignsplash.CampaignSplashActivity
import com.jalvera.base.ApiApplication
import com.jalvera.arch.ui.account.forceupdateinfo.ForceUpdateInfoActivity
import com.jalvera.arch.ui.account.performancereports.preview.PerformanceReportsPreviewActivity
import com.jalvera.common.awaitOnMainLooper
import com.jalvera.common.awaitRow
import com.jalvera.common.clickableWithText
import com.jalvera.common.runUntil
import com.jalvera.common.signInThroughTheApp
import com.jalvera.common.startActivity
import com.jalvera.common.startStandInServerFor
import com.jalvera.databinding.ItemMyAccountRowBinding
import com.jalvera.feature.myclassifieds.navigation.MyClassifiedsArg
import com.jalvera.ui.accountmng.myclassifieds.AccountMngMyClassifiedsActivity
import com.jalvera.core.di.StandInApi
import com.jalvera.ui.accountmng.favorites.AccountMngFavoritesActivity
import com.jalvera.ui.browsing.legacyModel
import com.jalvera.ui.browsing.signIn
import com.jalvera.ui.publishing.PublishClassifiedActivity
import com.jalvera.ui.supplementary.UrlForwardingActivity
import com.jalvera.stubserver.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The my-account screen (and the publishing screen) in the real application on the stand-in server (as AppStartTest starts it), opened from the drawer. */
@RunWith(AppStartTest.WithContentProviders::class)
@Config(application = SahiMainApplication::class)
class MyAccountStartTest {

    companion object {
        private var vm: String? = null

        /**
         * On a device Retrofit hands its answers to the main thread, where the repositories set their LiveData; it
         * knows the device by the VM's name, which this JVM gives until Retrofit has set itself up (see [pointTheAppAtTheStandInServer]).
         */
        @JvmStatic
        @BeforeClass
        fun answersOnTheMainThreadAsOnADevice() {
            vm = System.setProperty("java.vm.name", "Dalvik")
        }
    }

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var server: StandInServer

    @Before
    fun pointTheAppAtTheStandInServer() {
        Class.forName("retrofit2.Platform")
        System.setProperty("java.vm.name", vm)
        server = startStandInServerFor(app)
    }

    @After
    fun stopServer() = server.stop()

    /** The launcher, and the my-account screen its drawer item starts, once it shows at least [cards] cards. */
    private fun openMyAccountFromTheDrawer(cards: Int): Pair<Activity, Activity> {
        val launcher = startActivity(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        val item = app.getString(com.jalvera.app.main.R.string.my_account)
        assertTrue("drawer item", runUntil(launcher) { clickableWithText(launcher, item) != null })
        while (shadowOf(launcher).nextStartedActivity != null) Unit // the splash's own redirect
        clickableWithText(launcher, item)!!.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        val screen = startActivity(shadowOf(launcher).nextStartedActivity)
        assertTrue(screen is MyAccountActivity)
        val list = screen.findViewById<RecyclerView>(R.id.zz)
        assertTrue("the menu", runUntil(screen) { (list.adapter?.itemCount ?: 0) >= cards })
        return launcher to screen
    }

    /** The rows of each card of the menu. */
    private fun menuGroups(screen: Activity): List<List<ItemMyAccountRowBinding>> {
        val list = screen.findViewById<RecyclerView>(R.id.zz)
        return (0 until list.adapter!!.itemCount).map { position ->
            fun rows(view: View): List<ItemMyAccountRowBinding> = (DataBindingUtil.getBinding<ViewDataBinding>(view) as? ItemMyAccountRowBinding)?.let(::listOf)
                ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { rows(group.getChildAt(it)) } }.orEmpty()
            rows(list.awaitRow(position).itemView)
        }
    }

    @Test
    fun theSignedInUserSeesHisMenuAndItsRowOpensHisClassifieds() {
        signInThroughTheApp(app, "test@example.com", "Test1234")

        // The drawer of the launcher starts the screen.
        val (launcher, screen) = openMyAccountFromTheDrawer(7)

        // One card per group of the menu MyAccountUseCaseImpl builds, and the log-out button last.
        val groups = menuGroups(screen)
        assertEquals(listOf(3, 3, 4, 1, 2, 6, 0), groups.map { it.size })
        // The account row shows the user's e-mail; the active-classifieds row the one classified he has on the server.
        assertEquals("test@example.com", groups[4][0].subtitleText.text.toString())
        assertEquals("1", groups[0][0].badgeText.text.toString())

        // The passive-classifieds row opens his classifieds list on its unlive tab (a destination of the launcher).
        groups[0][1].root.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val started = shadowOf(screen).nextStartedActivity
        assertEquals(launcher.javaClass.name, started.component?.className)
        @Suppress("DEPRECATION")
        assertEquals(AccountMngMyClassifiedsActivity.Tabs.UNLIVE.value, (started.extras?.get("arg") as MyClassifiedsArg).tabId)

        // His my-info's running campaign opens its splash as the login screen does (showCampaignSplash), in its colours.
        val directive = (app as ApiApplication).userRepository.myInfoWrapperData.value!!.clientDirective!!
        val splash = startActivity(CampaignSplashActivity.newIntent(app, directive))
        val content = awaitOnMainLooper { (splash as FragmentActivity).supportFragmentManager.fragments.firstOrNull()?.view }
        assertTrue(content.background is GradientDrawable)
    }

    /**
     * A store's administrator gets the corporate menu: its first card names his store, whose row opens its reports. The
     * seller's my-info also carries his store agreement to confirm and his required action (the tax number).
     */
    @Test
    fun theStoreAdministratorsMenuOpensHisStoresReports() {
        signInThroughTheApp(app, "seller@example.com", "Seller1234")
        val (_, screen) = openMyAccountFromTheDrawer(5)

        val store = menuGroups(screen).flatten().first { it.titleText.text.toString() == "Seller Real Estate" }
        val opened = generateSequence { shadowOf(screen).nextStartedActivity }.toList()
        // His store's agreement to confirm; and his required action, the tax number, on the next legacy screen he opens.
        assertEquals(CorporateMembershipActivity::class.java.name, opened.first().component?.className)
        val home = startActivity(opened.last())
        assertEquals(ForceUpdateInfoActivity::class.java.name, awaitOnMainLooper { shadowOf(home).nextStartedActivity }.component?.className)
        store.root.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(PerformanceReportsPreviewActivity::class.java.name, shadowOf(screen).nextStartedActivity.component?.className)
    }

    /**
     * The drawer's post-classified item: the publishing screen shows its first step and gets the user's my-info (the
     * legacy request, whose answer also stores his sign-up time), then its type choice opens the word search step.
     */
    @Test
    fun theSignedInUserPassesThePublishingScreensFirstStep() {
        signInThroughTheApp(app, "test@example.com", "Test1234")
        val launcher = startActivity(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        val item = app.getString(com.jalvera.app.main.R.string.post_classified)
        assertTrue("drawer item", runUntil(launcher) { clickableWithText(launcher, item) != null })
        while (shadowOf(launcher).nextStartedActivity != null) Unit // the splash's own redirect
        clickableWithText(launcher, item)!!.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        val intent = shadowOf(launcher).nextStartedActivity
        assertEquals(PublishClassifiedActivity::class.java.name, intent.component?.className)
        // resumed, not made visible: measuring its window stops in a ConstraintLayout (a child's anchor is missing)
        val screen = Robolectric.buildActivity(PublishClassifiedActivity::class.java, intent).create().start().resume().get()

        assertTrue("the first step", runUntil(screen) { screen.supportFragmentManager.findFragmentByTag("step_start")?.view != null })
        assertTrue("his my-info", runUntil(screen) { screen.myInfoWrapper != null })
        runUntil(screen, 3_000) { false } // the my-info answers of its start (each restores the first step)
        screen.supportFragmentManager.findFragmentByTag("step_start")!!.view!!.findViewById<View>(R.id.EG).performClick()
        assertTrue("the word search step", runUntil(screen) { PublishClassifiedActivity.getPublishingManager(screen).getCurrentStep().name == "step_select_category_by_word" })
    }

    /** A shared favourite list's link opened in the app (its "FavoriteListShare" route): the list is saved, the favourites open. */
    @Test
    fun aSharedFavouriteListsLinkSavesTheListAndOpensTheFavourites() {
        val owner = legacyModel(server).also { it.signIn("test@example.com", "Test1234") }
        val listId = owner.client.execute(owner.favorites.createFavoriteList("Weekend")) as Long
        val link = StandInApi.legacyServices(server, owner.client.userToken).getFolderShareSocialMedia(listId).execute().body()!!.data
        signInThroughTheApp(app, "seller@example.com", "Seller1234")

        val forwarding = Robolectric.buildActivity(UrlForwardingActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link)))
            .create().start().resume().get()
        val favourites: Intent = awaitOnMainLooper { shadowOf(forwarding).nextStartedActivity }
        assertEquals(AccountMngFavoritesActivity::class.java.name to true, favourites.component?.className to forwarding.isFinishing)
    }
}
