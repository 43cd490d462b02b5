package com.jalvera.bridge

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.ListView
import android.widget.RatingBar
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.jalvera.app.main.AppStartTest
import com.jalvera.app.main.SahiMainApplication
import com.jalvera.arch.ui.account.sellerprofile.SellerProfileActivity
import com.jalvera.base.BaseActivity
import com.jalvera.common.ServerForTheClass
import com.jalvera.common.inView
import com.jalvera.common.png
import com.jalvera.common.runUntil
import com.jalvera.common.shownText
import com.jalvera.common.signInThroughTheApp
import com.jalvera.common.startActivity
import com.jalvera.common.started
import com.jalvera.common.tapWhereDrawn
import com.jalvera.common.tappable
import com.jalvera.common.withoutItsOverlay
import com.jalvera.model.account.base.entity.UserInformation
import com.jalvera.model.classifieds.entity.ClassifiedSummaryObject
import com.jalvera.ui.browsing.BrowsingCategorySearchActivityAlt
import com.jalvera.ui.browsing.detail.ClassifiedDetailFragment
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The seller profile as the older detail's seller menu opens it, from the program's start (the home showcase), in the
 * real application on the stand-in server (as AppStartTest starts it), each step a tap on the drawn view.
 */
@RunWith(AppStartTest.WithContentProviders::class)
@Config(application = SahiMainApplication::class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
class SellerProfileStartTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun answersOnTheMainThreadAsOnADevice() = ServerForTheClass.answersOnTheMainThreadAsOnADevice()

        @JvmStatic
        @AfterClass
        fun stopServer() = ServerForTheClass.stop()
    }

    private val app = RuntimeEnvironment.getApplication()
    private val server get() = ServerForTheClass.server!!

    @Before
    fun pointTheAppAtTheStandInServer() = ServerForTheClass.pointTheAppAtIt(app)

    @After
    fun theAppsAnswersArrive() = ServerForTheClass.awaitTheAppsAnswers()

    /**
     * His own flat's seller menu opens his profile (user 1001, who has no rated sale): it draws his name and his
     * classifieds' count, as the server's profile gives them.
     */
    @Test
    fun hisOwnFlatsSellerMenuOpensHisProfileWithHisNameAndClassifieds() {
        signInThroughTheApp(app, "test@example.com", "Test1234")
        val home = startActivity(started(launcher()))
        val profile = profileFrom(home, "1+1 flat near the university")
        assertTrue("his name", runUntil(profile) { textView(profile, "Test") != null })
        png(profile.window.decorView, "sellerProfileOfHisOwn")
        val onServer = api("users/profile/by/test@example.com").asJsonObject
        assertTrue("his classifieds' count", textView(profile, onServer["activeSales"].asString) != null)
    }

    /**
     * The profile's bar holds its options, whose sheet (two sellers: the puppy's Tuna, the car's Sam) adds the seller to
     * his favourite sellers and takes him out again, blocks him for a chosen reason and unblocks him, the server holding
     * each, and opens his classifieds, listed as the server holds them; a tap on the middle of a rated row opens its
     * classified, its stars unchanged.
     */
    @Test
    fun theSellerProfilesBarOpensItsOptionsWhoseEntriesTheServerHoldsAndARatedRowOpensItsClassified() {
        signInThroughTheApp(app, "test@example.com", "Test1234")
        val home = startActivity(started(launcher()))
        for ((title, seller, rated) in listOf(Triple("Golden retriever puppy", "1000", "Oak dining table, six chairs"),
            Triple("Family car, 2018, 80,000 km", "1002", "Family car, 2018, 80,000 km"))) {
            val profile = profileFrom(home, title)
            assertTrue(rated, runUntil(profile) { textView(profile, rated) != null })
            png(profile.window.decorView, "sellerProfile$seller")
            fun entry(word: Int) = sheetEntry(profile, word, seller)
            fun sheetClosed() = runUntil(profile) { (profile as FragmentActivity).supportFragmentManager.findFragmentByTag("SellerProfileBottomSheet") == null }
            fun favourite() = api("my/favorites/sellers/check/$seller").asBoolean
            fun blocked() = api("my/blockedUsers").asJsonArray.map { it.asJsonObject["id"].asString }.contains(seller)

            tapWhereDrawn(entry(com.jalvera.R.string.seller_profile_add_favourite))
            assertTrue("added", sheetClosed() && runUntil(profile) { favourite() })
            tapWhereDrawn(entry(com.jalvera.R.string.seller_profile_remove_favourite))
            assertTrue("removed", sheetClosed() && runUntil(profile) { !favourite() })
            tapWhereDrawn(entry(com.jalvera.R.string.seller_profile_block))
            assertTrue("the reasons", runUntil(profile) { shownText("d_4") != null })
            tapWhereDrawn(shownText("d_4")!!)
            assertTrue("blocked", sheetClosed() && runUntil(profile) { blocked() })
            tapWhereDrawn(entry(com.jalvera.R.string.seller_profile_unblock))
            assertTrue("unblocked", sheetClosed() && runUntil(profile) { !blocked() })
            hisClassifiedsFromTheSheet(profile, seller, ::api)

            // The rated row, scrolled into view, tapped in its middle.
            val row = generateSequence(textView(profile, rated) as View) { it.parent as View }.first { it.parent is RecyclerView }
            val stars = row.descendants().filterIsInstance<RatingBar>().single()
            val shown = stars.rating
            tapWhereDrawn(inView(row))
            assertEquals(shown, stars.rating)
            val opened = startActivity(started(profile))
            assertTrue(rated, runUntil(opened) { textView(opened, rated) != null || rated in com.jalvera.common.composeTexts(opened) })
        }
    }

    private fun launcher(): Activity = startActivity(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)

    /** The showcase's classified, its older detail's seller row and its menu's profile row, each tapped where drawn: the profile. */
    private fun profileFrom(home: Activity, title: String): Activity {
        assertTrue(title, runUntil(home, 60_000) { textView(home, title) != null })
        tapWhereDrawn(inView(textView(home, title)!!))
        val detail = startActivity(started(home)) as FragmentActivity
        assertTrue(runUntil(detail) { detail.supportFragmentManager.fragments.any { it is ClassifiedDetailFragment && it.isResumed } })
        val fragment = detail.supportFragmentManager.fragments.first { it is ClassifiedDetailFragment } as ClassifiedDetailFragment
        val list = fragment.requireView().findViewById<ListView>(com.jalvera.R.id.wf)
        assertTrue("the seller's title", runUntil(detail) { fragment.titleView3?.text?.isNotEmpty() == true })
        withoutItsOverlay(detail as BaseActivity<*>)
        // He scrolls the list to the seller row (the seller part of its header) and taps it.
        fun row() = generateSequence(fragment.titleView3 as View) { it.parent as? View }.first { it.hasOnClickListeners() }
        repeat(40) {
            if (!row().isShown) {
                val header = generateSequence(row()) { (it.parent as? View)?.takeIf { parent -> parent !== list } }.last()
                val position = (0 until list.headerViewsCount).first { list.adapter.getView(it, null, list) === header }
                list.scrollListBy(if (list.firstVisiblePosition > position) -list.height / 2 else list.height / 2)
                shadowOf(Looper.getMainLooper()).idle()
            }
        }
        tapWhereDrawn(row())
        val profileRow = app.getString(com.jalvera.R.string.A6)
        assertTrue("the seller's menu", runUntil(detail) { shownText(profileRow) != null })
        tapWhereDrawn(shownText(profileRow)!!)
        val profile = startActivity(started(detail))
        assertEquals(SellerProfileActivity::class.java, profile.javaClass)
        return profile
    }

    /** The stand-in's answer to test@example.com's call. */
    private fun api(path: String) = com.jalvera.core.di.StandInApi.run {
        authorizedClient(signIn(server, "test@example.com", "Test1234")).newCall(okhttp3.Request.Builder().url(baseUrl(server) + path).build())
            .execute().use { JsonParser.parseString(it.body!!.string()) }
    }.asJsonObject["response"]
}

/** The profile's bar's options, tapped where drawn: the sheet's entry reading [word], drawn. */
internal fun sheetEntry(profile: Activity, word: Int, seller: String): View {
    val app = RuntimeEnvironment.getApplication()
    tapWhereDrawn(tappable(textView(profile, app.getString(com.jalvera.R.string.seller_profile_options))!!))
    val text = app.getString(word)
    assertTrue(text, runUntil(profile) { shownText(text) != null })
    runUntil(profile, 500) { false } // the sheet settles
    png(shownText(text)!!.rootView, "sellerProfileSheet$seller")
    return tappable(shownText(text)!!)
}

/** The sheet's all-classifieds entry, tapped where drawn: the results of the [seller]'s classifieds, as the server ([api]) holds them. */
internal fun hisClassifiedsFromTheSheet(profile: Activity, seller: String, api: (String) -> com.google.gson.JsonElement) {
    tapWhereDrawn(sheetEntry(profile, com.jalvera.R.string.seller_profile_all_classifieds, seller))
    val classifieds = started(profile)
    assertEquals(listOf(BrowsingCategorySearchActivityAlt::class.java.name, seller),
        listOf(classifieds.component?.className, classifieds.getParcelableExtra<UserInformation>("userInformationBasic")?.id))
    // Its results list his classifieds as the server holds them.
    val results = startActivity(classifieds) as BrowsingCategorySearchActivityAlt
    val held = api("classifieds/search?userId=$seller").asJsonObject["classifieds"].asJsonArray.map { it.asJsonObject["title"].asString }
    fun listed() = results.findResultsFragment()?.takeIf { it.firstResponseReceived }?.listView
        ?.let { list -> (0 until list.count).mapNotNull { (list.adapter.getItem(it) as? ClassifiedSummaryObject)?.title } }
    assertTrue("$held: ${listed()}", held.isNotEmpty() && runUntil(results) { listed() == held })
    png(results.window.decorView, "sellersClassifieds$seller")
    results.finish()
}
