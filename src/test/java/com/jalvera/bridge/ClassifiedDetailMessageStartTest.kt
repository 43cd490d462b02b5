package com.jalvera.bridge

import android.app.AlertDialog
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.compose.ui.semantics.SemanticsActions
import androidx.fragment.app.DialogFragment
import com.jalvera.arch.util.model.KeyValuePair
import com.jalvera.app.main.AppStartTest
import com.jalvera.app.main.SahiMainApplication
import com.jalvera.common.clickableWithText
import com.jalvera.common.composeTexts
import com.jalvera.common.legacyNavigator
import com.jalvera.common.plainScreen
import com.jalvera.common.runUntil
import com.jalvera.common.signInThroughTheApp
import com.jalvera.common.startActivity
import com.jalvera.common.startStandInServerFor
import com.jalvera.core.di.StandInApi
import com.jalvera.data.offer.di.OfferDataModule
import com.jalvera.data.offer.remote.model.PostOffersRequest
import com.jalvera.stubserver.StandInServer
import com.jalvera.ui.classifiedmng.ClassifiedMngMyClassifiedDetailActivity
import com.jalvera.ui.classifiedmng.messages.ClassifiedMngMessageDetailActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The classified detail's message button (the detail as the legacy navigator opens it in the launcher) opens the
 * conversation of that classified, in the real application on the stand-in server (as AppStartTest starts it); the
 * seller's answer to offers and his classified from his my-classifieds list. A JVM of their own: after the other start
 * tests of one JVM the launcher's detail, the offer detail and the seller's list stayed blank here.
 */
@RunWith(AppStartTest.WithContentProviders::class)
@Config(application = SahiMainApplication::class, qualifiers = "w400dp-h3000dp")
class ClassifiedDetailMessageStartTest {

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var server: StandInServer

    @Before
    fun pointTheAppAtTheStandInServer() {
        server = startStandInServerFor(app)
    }

    @After
    fun stopServer() = server.stop()

    /** The legacy navigator, as the app's activities are injected with it, and the screen it is called from. */
    private val legacy by lazy { legacyNavigator() }
    private val from by lazy { plainScreen() }

    @Test
    fun theDetailsMessageButtonOpensTheConversationOfThatClassified() {
        signInThroughTheApp(app, "test@example.com", "Test1234")
        legacy.openClassified(from, 900001L)
        val detail = startActivity(shadowOf(from).nextStartedActivity)
        assertTrue(composeTexts(detail).toString(), runUntil(detail, 60_000) { tagged(detail, "classified_detail_screen_send_message") != null })
        tagged(detail, "classified_detail_screen_send_message")!!.config[SemanticsActions.OnClick].action!!.invoke()

        assertTrue("the conversation", runUntil(detail) { shadowOf(detail).peekNextStartedActivity() != null })
        val conversation = shadowOf(detail).nextStartedActivity
        assertEquals(ClassifiedMngMessageDetailActivity::class.java.name, conversation.component?.className)
        assertEquals(900001L, conversation.getLongExtra("extra_topic_id", 0))
        // The user writes to the seller there: the message is sent on that classified and shown in the conversation.
        val screen = startActivity(conversation)
        screen.findViewById<EditText>(com.jalvera.R.id.message_detail_input).setText("Is it still for sale?")
        screen.findViewById<View>(com.jalvera.R.id.message_detail_send).performClick()
        assertTrue(runUntil(screen) { textView(screen, "Is it still for sale?") != null })
    }

    /** The seller's answer to two buyer's offers, each detail opened as his offer list's row opens it (navigateOfferDetail): he accepts one and declines the other. */
    @Test
    fun theSellerAcceptsOneOfferAndDeclinesAnother() {
        fun offers(username: String, password: String) =
            OfferDataModule.provideOfferApiService(StandInApi.retrofit(server, StandInApi.signIn(server, username, password)))
        val buyer = offers("test@example.com", "Test1234")
        val (car, scooter) = runBlocking {
            listOf(900001L to "600000", 900002L to "80000").map { (classified, price) ->
                buyer.createOffer(PostOffersRequest(classifiedId = classified, userId = "1001", price = price, offerType = null)).offer!!.id
            }
        }
        signInThroughTheApp(app, "seller@example.com", "Seller1234")
        for ((offer, answer) in listOf(car to "Accept", scooter to "Decline")) {
            legacy.navigateOfferDetail(from, offer, "OTHER")
            val detail = startActivity(shadowOf(from).nextStartedActivity)
            assertTrue(composeTexts(detail).toString(), runUntil(detail, 60_000) { clickableWithText(detail, answer) != null })
            clickableWithText(detail, answer)!!.config[SemanticsActions.OnClick].action!!.invoke()
            assertTrue(answer, runUntil(detail) { clickableWithText(detail, "Accept") == null && clickableWithText(detail, "Decline") == null })
        }
        val cards = runBlocking { offers("seller@example.com", "Seller1234").getOfferCards(20, "SELLER").offerCards.orEmpty() }
        assertEquals(mapOf(car to "ACCEPTED", scooter to "DECLINED"), cards.associate { it.offerId to it.offerStatus?.status })
    }

    /** The seller's vehicle classified from his my-classifieds list (as the navigator opens it, its row as the list opens it) to its management detail, which takes the classified and its photo count. */
    @Test
    fun theSellersClassifiedOpensFromHisMyClassifiedsList() {
        signInThroughTheApp(app, "seller@example.com", "Seller1234")
        legacy.navigateMyClassifieds(from, null, "track-1", 0, null, null, null, null, null, null)
        val list = startActivity(shadowOf(from).nextStartedActivity)
        assertTrue(composeTexts(list).toString(), runUntil(list, 60_000) { clickableWithText(list, "City scooter, 125 cc") != null })
        clickableWithText(list, "City scooter, 125 cc")!!.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        val detail = startActivity(shadowOf(list).nextStartedActivityForResult.intent) as ClassifiedMngMyClassifiedDetailActivity
        assertTrue("its photos", runUntil(detail) { detail.clipType == 5 })
        assertTrue(detail.classified.operationParameters!!.isEnablePromotion)
        // Its operations' clip row opens the clip screen, whose start makes a clip of the classified's five photos (its done step).
        shadowOf(detail).clickMenuItem(com.jalvera.R.id.bb)
        shadowOf(Looper.getMainLooper()).idle()
        val operations = ((detail.supportFragmentManager.findFragmentByTag("myClassifiedOperationsFragment") as DialogFragment).dialog as AlertDialog).listView
        operations.performItemClick(operations, (0 until operations.count).first { (operations.getItemAtPosition(it) as KeyValuePair).key == "createClassifiedClip" }, 0)
        shadowOf(Looper.getMainLooper()).idle()
        val clip = startActivity(shadowOf(detail).nextStartedActivity)
        assertTrue(composeTexts(clip).toString(), runUntil(clip) { clickableWithText(clip, "create_classified_clip_title") != null })
        clickableWithText(clip, "create_classified_clip_title")!!.config[SemanticsActions.OnClick].action!!.invoke()
        assertTrue(composeTexts(clip).toString(), runUntil(clip) { "edit_clip" in composeTexts(clip) })
    }
}
