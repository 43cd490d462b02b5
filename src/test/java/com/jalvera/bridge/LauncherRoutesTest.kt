package com.jalvera.bridge

import android.app.Activity
import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import com.jalvera.app.main.AppStartTest
import com.jalvera.app.main.SahiMainApplication
import com.jalvera.app.main.ui.SahiMainActivity
import com.jalvera.common.bridge.LegacyAppNavigatorProvider
import com.jalvera.common.clickableWithText
import com.jalvera.common.composeTexts
import com.jalvera.common.runUntil
import com.jalvera.common.signInThroughTheApp
import com.jalvera.common.startActivity
import com.jalvera.common.startStandInServerFor
import com.jalvera.normalapp.ui.SahiNormalActivity
import com.jalvera.stubserver.LondonBuyingRoutes
import com.jalvera.stubserver.StandInServer
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.jalvera.common.composeRoots
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowToast

/** Compose routes the legacy navigator opens in the launcher, in the real application on the stand-in server. */
@RunWith(AppStartTest.WithContentProviders::class)
@Config(application = SahiMainApplication::class)
class LauncherRoutesTest {

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var server: StandInServer

    @Before
    fun pointTheAppAtTheStandInServer() {
        server = startStandInServerFor(app)
    }

    @After
    fun stopServer() = server.stop()

    /** The screen the navigator is called from. */
    private val from by lazy { Robolectric.buildActivity(Activity::class.java).setup().get() }

    /** The legacy navigator the app's activities are injected with. */
    private val navigator: LegacyAppNavigatorProvider by lazy {
        Robolectric.buildActivity(SahiNormalActivity::class.java).create().let { it.get().legacyAppNavigatorProvider.also { _ -> it.destroy() } }
    }

    /** The launcher the navigator started, set up. */
    private fun started(): Activity {
        val intent: Intent = shadowOf(from).nextStartedActivity
        assertEquals(SahiMainActivity::class.java.name, intent.component?.className)
        return startActivity(intent)
    }

    private fun Activity.shows(text: String) = assertTrue(composeTexts(this).toString(), runUntil(this) { text in composeTexts(this) })

    /**
     * The auction list's card (the graph's navigation to the detail) and the navigator's start route open the auction
     * detail, which loads the auction it was given (the plate of 7001) and stays open with its offer button: an auction
     * without black-list properties doesn't close into the black-list screen; its offer button leads on to a bid (below).
     * Frames are paused (they run as runUntil moves the clock): the detail's blinking countdown is an endless animation,
     * with which idling never ends. (In one method: a second test's detail in this JVM stays blank.)
     */
    @Test
    fun theAuctionListsCardAndTheNavigatorOpenTheAuctionDetail() {
        signInThroughTheApp(app, "test@example.com", "Test1234")
        ShadowChoreographer.setPaused(true)
        navigator.navigateAuctions(from, "track-1", false, null)
        val list = started()
        assertTrue(composeTexts(list).toString(), runUntil(list) { clickableWithText(list, "2019 hatchback, 1.4 petrol") != null })
        clickableWithText(list, "2019 hatchback, 1.4 petrol")!!.config[SemanticsActions.OnClick].action!!.invoke()
        list.staysOnTheDetail("• 06 ABC 123")

        navigator.navigateAuctionDetail(from, "track-1", 7001L, false)
        val detail = started()
        detail.staysOnTheDetail("• 06 ABC 123")

        // Its offer button leads the user, who hasn't passed the SMS check, to it; the code he was sent takes him on to
        // the offer screen. There he picks the second offered amount and swipes: the stand-in takes the bid
        // (POST london/bid) and the offer screen offers the next amounts, of which he bids again; the detail, opened
        // again, shows the second bid as the latest price with two bids.
        offerButton(detail)!!.config[SemanticsActions.OnClick].action!!.invoke()
        assertTrue(composeTexts(detail).toString(), runUntil(detail) { LondonBuyingRoutes.codeOf("test@example.com") != null && field(detail) != null })
        field(detail)!!.config[SemanticsActions.RequestFocus].action!!.invoke()
        runUntil(detail, 500) { false }
        field(detail)!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(LondonBuyingRoutes.codeOf("test@example.com")!!))
        assertTrue(composeTexts(detail).toString(), runUntil(detail) { clickableWithText(detail, "+ 405.000") != null })

        clickableWithText(detail, "+ 405.000")!!.config[SemanticsActions.OnClick].action!!.invoke()
        assertTrue(composeTexts(detail).toString(), runUntil(detail) { "Teklif Vermek için Kaydırın" in composeTexts(detail) })
        swipe(detail)
        assertTrue(runUntil(detail) { ShadowToast.getTextOfLatestToast() == "Teklif başarıyla verildi." })
        // The stand-in's live socket (at the address the app's DEV_SERVER_URL gives) tells the screen of the bid: the
        // screen loads the auction again and offers the amounts above it, so the next pick isn't refused.
        assertTrue(composeTexts(detail).toString(), runUntil(detail) {
            clickableWithText(detail, "+ 410.000") != null && clickableWithText(detail, "+ 400.000") == null
        })
        // His second bid, the lowest of them, is taken and heads the screen's bid list.
        clickableWithText(detail, "+ 410.000")!!.config[SemanticsActions.OnClick].action!!.invoke()
        runUntil(detail, 500) { false }
        swipe(detail)
        assertTrue(composeTexts(detail).toString(), runUntil(detail) { bidRow(detail, "410,000") != null })
        // "Teklif Gir" turns the tabs into the field for a typed amount.
        node(detail) { it.config.getOrNull(SemanticsProperties.TestTag) == "offer_modal_non_auto_offer_selection_manuel_offer_radio_button" }!!
            .config[SemanticsActions.OnClick].action!!.invoke()
        assertTrue(composeTexts(detail).toString(), runUntil(detail) { "Son Teklif" in composeTexts(detail) && clickableWithText(detail, "+ 415.000") == null })

        navigator.navigateAuctionDetail(from, "track-1", 7001L, false)
        val again = started()
        assertTrue(composeTexts(again).toString(), runUntil(again) { composeTexts(again).containsAll(listOf("410000", "2 Teklif Verildi")) })
        // Its offer button opens the offer screen again, whose bid history (GET london/auction/detail/mobile/bids) lists the bid
        // on top.
        offerButton(again)!!.config[SemanticsActions.OnClick].action!!.invoke()
        assertTrue(composeTexts(again).toString(), runUntil(again) { bidRow(again, "410,000") != null })
        // Each bid row shows its time as a date, not the server's milliseconds.
        val time = node(again) { it.config.getOrNull(SemanticsProperties.TestTag) == "offer_modal_offer_item_column_box_row_text" }!!.config[SemanticsProperties.Text].single().text
        assertTrue(time, Regex("""\d\d\.\d\d\.\d{4} \| \d\d:\d\d:\d\d""").matches(time))
    }

    private fun offerButton(activity: Activity) = node(activity) { it.config.getOrNull(SemanticsProperties.TestTag) == "auction_detail_footer_offer_button" }

    /** A row of the offer screen's bid list with [price]. */
    private fun bidRow(activity: Activity, price: String) = node(activity) {
        it.config.getOrNull(SemanticsProperties.TestTag) == "offer_modal_offer_item_column_box_text" && it.config.getOrNull(SemanticsProperties.Text)?.map(AnnotatedString::text) == listOf(price)
    }

    private fun field(activity: Activity) = node(activity) { it.config.contains(SemanticsActions.SetText) }

    /** Drags the offer screen's swipe bar from its start to its end, as a finger does. */
    private fun swipe(activity: Activity) {
        fun seekBars(view: View): List<SeekBar> = when (view) {
            is SeekBar -> listOf(view)
            is ViewGroup -> (0 until view.childCount).flatMap { seekBars(view.getChildAt(it)) }
            else -> emptyList()
        }
        val bar = seekBars(activity.window.decorView).single()
        val y = bar.height / 2f
        for ((action, x) in listOf(MotionEvent.ACTION_DOWN to 1f, MotionEvent.ACTION_MOVE to bar.width - 1f, MotionEvent.ACTION_UP to bar.width - 1f)) {
            bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0))
        }
    }

    /** The detail shows [plate] and, some seconds on, still shows it with its offer button. */
    private fun Activity.staysOnTheDetail(plate: String) {
        val offerButton = { node(this) { it.config.getOrNull(SemanticsProperties.TestTag) == "auction_detail_footer_offer_button" } != null }
        assertTrue(composeTexts(this).toString(), runUntil(this) { plate in composeTexts(this) && offerButton() })
        runUntil(this, 3000) { false }
        assertTrue(composeTexts(this).toString(), plate in composeTexts(this) && offerButton())
    }

    private fun node(activity: Activity, which: (SemanticsNode) -> Boolean): SemanticsNode? {
        fun flatten(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::flatten)
        return composeRoots(activity.window.decorView).flatMap { flatten(it.semanticsOwner.rootSemanticsNode) }.firstOrNull(which)
    }

    /** The legacy navigator's clip routes: the launcher's graph holds the clip screens under their argument's name. */
    @Test
    fun theClassifiedClipScreensOpen() {
        signInThroughTheApp(app, "seller@example.com", "Seller1234")
        navigator.openCreateClassifiedClip(from, 900001L, 5)
        started().shows(app.getString(com.jalvera.feature.classifiedclip.R.string.create_classified_clip_title))
        navigator.openUpdateClassifiedClip(from, 900001L, 5)
        started().shows(app.getString(com.jalvera.feature.classifiedclip.R.string.edit_clip_top_bar_title))
    }
}
