package com.jalvera.bridge

import android.app.Activity
import com.google.gson.JsonParser
import com.jalvera.app.main.AppStartTest
import com.jalvera.app.main.SahiMainApplication
import com.jalvera.common.ServerForTheClass
import com.jalvera.common.clickableWithText
import com.jalvera.common.composeTexts
import com.jalvera.common.png
import com.jalvera.common.runUntil
import com.jalvera.common.signInThroughTheApp
import com.jalvera.common.startActivity
import com.jalvera.common.started
import com.jalvera.common.tapAt
import com.jalvera.common.tapWhereDrawn
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.text.SimpleDateFormat
import java.time.Instant
import java.util.Date

/**
 * The seller profile as the newer detail's seller menu opens it, from the program's start (the home showcase), in the
 * real application on the stand-in server (as AppStartTest starts it), each step a tap on the drawn view.
 */
@RunWith(AppStartTest.WithContentProviders::class)
@Config(application = SahiMainApplication::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class NewerDetailSellerProfileStartTest {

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
     * The newer detail (a rated classified of the seller's profile, from the older detail of the home's row), its
     * seller row and its menu's profile row, each tapped where drawn (two sellers: the puppy's Tuna, the car's Sam):
     * the profile shows his name, his classifieds' and trades' counts and his rated row, as the server holds them,
     * and its sheet's all-classifieds entry lists his classifieds as the server holds them. (The all-classifieds step
     * comes after both profiles: after its results, the next older detail's seller menu did not open here, nor in a
     * later test of the same JVM, so this class runs in a JVM of its own.)
     */
    @Test
    @Config(qualifiers = "w320dp-h470dp")
    fun theNewerDetailsSellerMenuOpensHisProfileWithHisNameCountsRatingsAndClassifieds() {
        signInThroughTheApp(app, "test@example.com", "Test1234")
        val home = startActivity(started(launcher()))
        val profiles = listOf(arrayOf("Golden retriever puppy", "Oak dining table, six chairs", "1000", "trabzon@example.com", "Tuna Trader"),
            arrayOf("Family car, 2018, 80,000 km", "Family car, 2018, 80,000 km", "1002", "seller@example.com", "Sam Seller")).map { (row, rated, seller, username, name) ->
            val detail = newerDetailFromTheSellersProfile(home, row, rated)
            // The seller's header under the photos, tapped where drawn: his menu.
            assertTrue(name, runUntil(detail) { clickableWithText(detail, name) != null })
            // Under his name, the month he signed up in, as the server holds it.
            val since = api("classifieds/search?userId=$seller").asJsonObject["classifieds"].asJsonArray[0].asJsonObject["seller"].asJsonObject["registrationDate"].asString
            assertTrue(since, app.getString(com.jalvera.classifieddetail.R.string.seller_created_date, SimpleDateFormat("MMMM yyyy").format(Date.from(Instant.parse(since)))) in composeTexts(detail))
            runUntil(detail, 1_000) { false } // the detail settles
            tapWhereDrawn(detail, clickableWithText(detail, name)!!)
            // Its profile row, in the menu's window, tapped where drawn.
            val profileRow = app.getString(com.jalvera.classifieddetail.R.string.i0)
            assertTrue("the seller's menu", runUntil(detail) { inAWindow(profileRow) != null })
            val (window, node) = inAWindow(profileRow)!!
            png(window, "newerDetailSellerMenu$seller")
            tapAt(window, node.boundsInWindow.center.x, node.boundsInWindow.center.y)
            val profile = startActivity(started(detail))
            val onServer = api("users/profile/by/$username").asJsonObject
            val shown = listOf(onServer["firstName"].asString, onServer["activeSales"].asString, onServer["transactionCountOfSeller"].asString, rated)
            assertTrue("$shown", runUntil(profile) { shown.all { textView(profile, it) != null } })
            png(profile.window.decorView, "sellerProfileFromTheNewerDetail$seller")
            detail.finish()
            profile to seller
        }
        // Each profile's sheet (he goes back to the first one after the second), its all-classifieds entry.
        for ((profile, seller) in profiles) hisClassifiedsFromTheSheet(profile, seller, ::api)
    }

    private fun launcher(): Activity = startActivity(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)

    /** The stand-in's answer to test@example.com's call. */
    private fun api(path: String) = com.jalvera.core.di.StandInApi.run {
        authorizedClient(signIn(server, "test@example.com", "Test1234")).newCall(okhttp3.Request.Builder().url(baseUrl(server) + path).build())
            .execute().use { JsonParser.parseString(it.body!!.string()) }
    }.asJsonObject["response"]
}
