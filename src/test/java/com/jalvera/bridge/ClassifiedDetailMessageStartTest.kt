package com.jalvera.bridge

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.widget.CheckedTextView
import android.widget.ImageButton
import android.widget.ListView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.jalvera.base.BaseActivity
import com.jalvera.base.NavigationListModel
import com.jalvera.common.png
import com.jalvera.common.shownText
import com.jalvera.common.withoutItsOverlay
import com.jalvera.core.di.StandInApi.authorizedClient
import com.jalvera.core.di.StandInApi.response
import com.jalvera.core.di.StandInApi.baseUrl
import com.jalvera.core.di.StandInApi.signIn
import com.jalvera.model.classifieds.entity.ClassifiedSummaryObject
import com.jalvera.ui.accountmng.favorites.FavoriteListBottomSheetFragment
import com.jalvera.ui.browsing.BrowsingCategorySearchActivityAlt
import com.jalvera.ui.browsing.detail.CustomChooserDialogFragment
import java.net.URLEncoder
import org.robolectric.annotation.GraphicsMode
import android.app.AlertDialog
import android.os.Looper
import android.view.View
import android.content.DialogInterface
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.ListFragment
import androidx.fragment.app.FragmentActivity
import com.jalvera.arch.util.model.KeyValuePair
import com.jalvera.arch.util.ui.ComplexListItem
import com.jalvera.model.base.entity.Section
import com.jalvera.app.main.AppStartTest
import com.jalvera.arch.ui.AppNavigator
import com.jalvera.app.main.SahiMainApplication
import com.jalvera.common.awaitOnMainLooper
import com.jalvera.common.clickableWithText
import com.jalvera.common.composeNodes
import com.jalvera.common.composeTexts
import com.jalvera.common.legacyNavigator
import com.jalvera.common.plainScreen
import com.jalvera.common.ServerForTheClass
import com.jalvera.common.runUntil
import com.jalvera.common.signInThroughTheApp
import com.jalvera.common.startActivity
import com.jalvera.common.startStandInServerFor
import com.jalvera.common.started
import com.jalvera.common.tapWhereDrawn
import com.jalvera.common.tapFieldAndType
import com.jalvera.core.di.StandInApi
import com.jalvera.data.offer.di.OfferDataModule
import com.jalvera.data.offer.remote.model.PostOffersRequest
import com.jalvera.stubserver.StandInServer
import com.jalvera.ui.browsing.fragment.ClassifiedDescriptionFragment
import com.jalvera.ui.browsing.detail.ClassifiedDetailFragment
import com.jalvera.ui.classifiedmng.ClassifiedMngMyClassifiedDetailActivity
import com.jalvera.ui.classifiedmng.messages.ClassifiedMngMessageDetailActivity
import com.jalvera.ui.publishing.PublishClassifiedActivity
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread
import kotlinx.coroutines.runBlocking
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

/**
 * The classified detail's message button (the detail as the legacy navigator opens it in the launcher) opens the
 * conversation of that classified, in the real application on the stand-in server (as AppStartTest starts it); the
 * seller's answer to offers and his classified from his my-classifieds list (its clip, its price and description
 * update); the older detail from a home row (its similar classifieds, its tabs). A JVM of their own: after the other start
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

    /**
     * What the test's screens left on the main looper runs while its Application lives: Robolectric empties the looper
     * after the test, and Compose's UI dispatcher (one for the JVM's sandbox) would keep a dispatch it deems posted, its
     * coroutines (the next test's splash redirect) never run again.
     */
    @After
    fun stopServer() {
        ServerForTheClass.awaitTheAppsAnswers()
        server.stop()
    }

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

    /** The seller's vehicle classified from his my-classifieds list (as the navigator opens it, its row as the list opens it) to its management detail, which takes the classified and its photo count; its edit button opens its edit; its edit left, it is unpublished with a reason. */
    @Test
    fun theSellersClassifiedOpensFromHisMyClassifiedsList() {
        val detail = sellersScooter()
        assertTrue(detail.classified.operationParameters!!.isEnablePromotion)
        // Its operations' clip row opens the clip screen, whose start makes a clip of the classified's five photos (its done step).
        operation(detail, "createClassifiedClip")
        val clip = startActivity(shadowOf(detail).nextStartedActivity)
        assertTrue(composeTexts(clip).toString(), runUntil(clip) { clickableWithText(clip, "create_classified_clip_title") != null })
        clickableWithText(clip, "create_classified_clip_title")!!.config[SemanticsActions.OnClick].action!!.invoke()
        assertTrue(composeTexts(clip).toString(), runUntil(clip) { "edit_clip" in composeTexts(clip) })
        // Its drawn edit button (the classified is live: the update check, then the edit) opens its edit, whose details step holds its title.
        val edit = detail.findViewById<TextView>(com.jalvera.R.id.h0)
        assertTrue(edit.isShown && edit.height > 0 && edit.text.isNotBlank())
        edit.performClick()
        val screen = startActivity(started(detail)) as FragmentActivity
        assertEquals("900002", screen.intent.getStringExtra("updateClassifiedId"))
        assertTrue("its parts", runUntil(screen) { ((screen.supportFragmentManager.findFragmentByTag("step_info_index") as? ListFragment)?.listView?.count ?: 0) > 0 })
        val index = (screen.supportFragmentManager.findFragmentByTag("step_info_index") as ListFragment).listView
        index.performItemClick(index.adapter.getView(0, null, index), 0, 0) // its details
        assertTrue("its title", runUntil(screen) { textView(screen, "City scooter, 125 cc")?.isShown == true })
        assertTrue("its price", runUntil(screen) { textView(screen, "85000 TL")?.isShown == true })
        // He leaves the edit unsaved (back) and takes the classified off the air from the detail's drawn unpublish button with a
        // reason: no retry dialog; the detail closes, and his list it returns to counts it passive, no longer live.
        screen.onBackPressedDispatcher.onBackPressed()
        assertTrue("the edit left", screen.isFinishing)
        tapWhereDrawn(detail.findViewById(com.jalvera.R.id.j0))
        val reasons = started(detail)
        val unpublish = startActivity(reasons) as FragmentActivity
        tapWhereDrawn(unpublish.findViewById(com.jalvera.R.id.unpublish_reason_sale_cancelled))
        tapWhereDrawn(unpublish.findViewById(com.jalvera.R.id.unpublish_button))
        assertTrue("unpublished", runUntil(unpublish) { unpublish.isFinishing || unpublish.supportFragmentManager.findFragmentByTag("util-dialog-retry") != null })
        assertTrue("no retry dialog", unpublish.supportFragmentManager.findFragmentByTag("util-dialog-retry") == null)
        shadowOf(detail).receiveResult(reasons, shadowOf(unpublish).resultCode, shadowOf(unpublish).resultIntent)
        assertTrue("the detail closed", detail.isFinishing)
        shadowOf(list).receiveResult(detail.intent, shadowOf(detail).resultCode, shadowOf(detail).resultIntent)
        val passive = app.getString(com.jalvera.feature.myclassifieds.R.string.my_classifieds_passive_tab) + " (1)"
        assertTrue(composeTexts(list).toString(), runUntil(list) { passive in composeTexts(list) && clickableWithText(list, "City scooter, 125 cc") == null })
    }

    /** His my-classifieds list, which opened the detail sellersScooter gives. */
    private lateinit var list: Activity

    /** The seller's scooter, signed in, from his my-classifieds list to its management detail, once its photos are counted. */
    private fun sellersScooter(): ClassifiedMngMyClassifiedDetailActivity {
        signInThroughTheApp(app, "seller@example.com", "Seller1234")
        legacy.navigateMyClassifieds(from, null, "track-1", 0, null, null, null, null, null, null)
        list = startActivity(shadowOf(from).nextStartedActivity)
        assertTrue(composeTexts(list).toString(), runUntil(list, 60_000) { clickableWithText(list, "City scooter, 125 cc") != null })
        clickableWithText(list, "City scooter, 125 cc")!!.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        val detail = startActivity(shadowOf(list).nextStartedActivityForResult.intent) as ClassifiedMngMyClassifiedDetailActivity
        assertTrue("its photos", runUntil(detail) { detail.clipType == 5 })
        while (shadowOf(detail).nextStartedActivity != null) Unit // what the list started before
        return detail
    }

    /** Taps the row [key] of the detail's operations menu. */
    private fun operation(detail: ClassifiedMngMyClassifiedDetailActivity, key: String) {
        shadowOf(detail).clickMenuItem(com.jalvera.R.id.bb)
        shadowOf(Looper.getMainLooper()).idle()
        val operations = ((detail.supportFragmentManager.findFragmentByTag("myClassifiedOperationsFragment") as DialogFragment).dialog as AlertDialog).listView
        operations.performItemClick(operations, (0 until operations.count).first { (operations.getItemAtPosition(it) as KeyValuePair).key == key }, 0)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * The older classified detail as a home row opens it: while its answer is held back (as on a slow network) the screen's
     * loading overlay takes a tap on the drawn message button; its similar classifieds come (no retry dialog), its description
     * tab shows the classified's description below the detail, drawn as the chosen tab, and its first tab takes it away again.
     */
    @Test
    fun theOlderDetailFromAHomeRowShowsItsSimilarClassifiedsAndSwitchesItsTabs() {
        val home = startActivity(started(startActivity(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)))
        assertTrue(runUntil(home, 60_000) { textView(home, "Family car, 2018, 80,000 km") != null })
        generateSequence(textView(home, "Family car, 2018, 80,000 km") as View) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        // The stand-in answers under its backend's lock: a thread that holds it holds the detail's answer back.
        val backend = StandInServer::class.java.getDeclaredField("backend").apply { isAccessible = true }.get(server)
        val held = CountDownLatch(1)
        val release = CountDownLatch(1)
        thread { synchronized(backend) { held.countDown(); release.await(20, TimeUnit.SECONDS) } }
        held.await()
        val detail = startActivity(started(home)) as FragmentActivity
        val overlay = detail.findViewById<View>(com.jalvera.R.id.overlay)
        val send = detail.supportFragmentManager.fragments.first { it is ClassifiedDetailFragment }.requireView().findViewById<View>(com.jalvera.R.id.h4)
        assertTrue("the loading overlay", overlay.isShown)
        tapWhereDrawn(send)
        assertTrue("the tap taken by the overlay", overlay.isPressed && !send.isPressed)
        shadowOf(Looper.getMainLooper()).idle() // (had it reached the button, its click would stop the app here)
        release.countDown()
        assertTrue(runUntil(detail) { detail.supportFragmentManager.fragments.any { it is ClassifiedDetailFragment && it.isResumed } })
        val fragment = detail.supportFragmentManager.fragments.first { it is ClassifiedDetailFragment } as ClassifiedDetailFragment
        assertTrue("its similar classifieds", runUntil(detail) { !fragment.similarClassifieds.isNullOrEmpty() })
        assertTrue("no retry dialog", detail.supportFragmentManager.findFragmentByTag("util-dialog-retry") == null)

        val description = fragment.requireView().findViewById<View>(com.jalvera.R.id.sa)
        fragment.requireView().findViewById<View>(com.jalvera.R.id.R3).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue("the description", description.isShown && fragment.childFragmentManager.findFragmentById(com.jalvera.R.id.sa) is ClassifiedDescriptionFragment)
        val (chosen, other) = listOf(com.jalvera.R.id.R3, com.jalvera.R.id.Q3).map { fragment.requireView().findViewById<View>(it) }
        assertTrue("the chosen tab's own background, untinted", chosen.background.constantState != other.background.constantState && chosen.backgroundTintList == null)
        fragment.requireView().findViewById<View>(com.jalvera.R.id.Q3).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue("the detail again", !description.isShown)
    }

    /**
     * The seller's price and description from his scooter's operations: the price update opens the classified's edit
     * (its details step, with the classified's values), where he enters the new price and description; once he publishes
     * it, the classified shows both.
     */
    @Test
    fun theSellerChangesHisClassifiedsPriceAndDescriptionFromItsOperations() {
        val detail = sellersScooter()
        operation(detail, "updateClassifiedCost")
        val screen = Robolectric.buildActivity(PublishClassifiedActivity::class.java, started(detail)).create().start().resume().get()
        fun step(tag: String): Fragment {
            assertTrue(tag, runUntil(screen) { screen.supportFragmentManager.findFragmentByTag(tag)?.view != null })
            return screen.supportFragmentManager.findFragmentByTag(tag)!!
        }
        val index = (step("step_info_index") as ListFragment).listView
        assertTrue("its parts", runUntil(screen) { index.count > 0 })
        index.performItemClick(index.adapter.getView(0, null, index), 0, 0) // its details
        val details = step("step_classified_basic_info") as ListFragment
        val form = details.listView
        fun row(element: String) = (0 until form.count).firstOrNull { ((form.getItemAtPosition(it) as? ComplexListItem<*>)?.data as? Section.Element)?.name == element }
        fun enter(element: String, editText: Int, text: String) {
            assertTrue(element, runUntil(screen) { row(element) != null })
            form.performItemClick(form.adapter.getView(row(element)!!, null, form), row(element)!!, 0)
            val dialog = awaitOnMainLooper { (details.childFragmentManager.findFragmentByTag(element) as? DialogFragment)?.dialog as? AlertDialog }
            dialog.findViewById<EditText>(editText)!!.setText(text)
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        enter("price", com.jalvera.R.id.PD, "79000")
        enter("description", com.jalvera.R.id.rS, "Low mileage, garage kept, two helmets.")
        details.requireView().findViewById<View>(com.jalvera.R.id.uH).performClick()
        step("step_info_index").requireView().findViewById<View>(com.jalvera.R.id.eH).performClick()
        val preview = step("step_classified_preview").requireView()
        preview.findViewById<CheckBox>(com.jalvera.R.id.mS).isChecked = true
        preview.findViewById<View>(com.jalvera.R.id.AG).performClick()
        step("step_classified_dopings_modern") // saved: the promotion offer that follows it

        // The classified shows the new price on its detail, and the new description under its older detail's tab.
        legacy.openClassified(from, 900002L)
        val classified = startActivity(started(from))
        assertTrue(composeTexts(classified).toString(), runUntil(classified, 60_000) { "79.000 TL" in composeTexts(classified) })
        AppNavigator().openClassifiedDetail(from, 900002L, null)
        val shown = startActivity(started(from)) as FragmentActivity
        assertTrue(runUntil(shown) { shown.supportFragmentManager.fragments.any { it is ClassifiedDetailFragment && it.isResumed } })
        val fragment = shown.supportFragmentManager.fragments.first { it is ClassifiedDetailFragment } as ClassifiedDetailFragment
        val tab = fragment.requireView().findViewById<View>(com.jalvera.R.id.R3)
        assertTrue("its detail loaded", runUntil(shown) { !shown.findViewById<View>(com.jalvera.R.id.overlay).isShown && tab.isShown })
        tab.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val description = fragment.childFragmentManager.findFragmentById(com.jalvera.R.id.sa) as ClassifiedDescriptionFragment
        assertTrue("its description", "two helmets" in shadowOf(description.webView).lastLoadDataWithBaseURL.data)
    }

    /** The launcher the manifest names, once its splash has started the home screen. */
    private fun splash(): Activity = startActivity(app.packageManager.getLaunchIntentForPackage(app.packageName)!!).also { launcher ->
        assertTrue("the splash's redirect", runUntil(launcher, 60_000) { shadowOf(launcher).peekNextStartedActivity() != null })
    }

    /** A messaging app on the device, which takes a shared text (ACTION_SEND, text/plain). */
    private fun aMessagingAppOnTheDevice() {
        val messenger = ComponentName("org.example.messenger", "org.example.messenger.ShareActivity")
        shadowOf(app.packageManager).apply {
            installPackage(PackageInfo().apply { packageName = messenger.packageName; applicationInfo = ApplicationInfo().apply { packageName = messenger.packageName; nonLocalizedLabel = "Messenger" } })
            addActivityIfNotPresent(messenger)
            addIntentFilterForActivity(messenger, IntentFilter(Intent.ACTION_SEND).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataType("text/plain") })
        }
    }

    /** The stand-in's answer (its "response") to test@example.com's GET of [path]. */
    private fun held(path: String): JsonObject = authorizedClient(signIn(server, "test@example.com", "Test1234"))
        .newCall(okhttp3.Request.Builder().url(baseUrl(server) + path).build()).execute()
        .use { JsonParser.parseString(it.body!!.string()) }.asJsonObject["response"].asJsonObject

    /** Where the server's link leads ("client/route"): its route type and its classified id, if any. */
    private fun routeOf(link: String): Pair<String, String?> = held("client/route?url=" + URLEncoder.encode(link, "UTF-8")).let { route ->
        route["routeType"].asString to route["routingParameters"].asJsonArray.map { it.asJsonObject }.firstOrNull { it["key"].asString == "classifiedId" }?.get("value")?.asString
    }

    /** The share chooser [fragments] show, its one app (the messenger) tapped where drawn: what it was given to send. */
    private fun sharedThroughTheChooser(screen: Activity, fragments: () -> androidx.fragment.app.FragmentManager): Intent {
        fun chooser() = ((fragments().findFragmentByTag("CustomChooserDialogFragment") as CustomChooserDialogFragment?)?.dialog as androidx.appcompat.app.AlertDialog?)?.takeIf { it.isShowing }
        assertTrue("the share chooser with the messenger", runUntil(screen) { chooser()?.listView?.getChildAt(0)?.isShown == true })
        png(chooser()!!.window!!.decorView)
        tapWhereDrawn(chooser()!!.listView.getChildAt(0))
        return started(screen).also { assertEquals(listOf(Intent.ACTION_SEND, "org.example.messenger"), listOf(it.action, it.component?.packageName)) }
    }

    /**
     * Both flats' older details from the home's showcase, each by a tap where drawn: the Description tab shows
     * the flat's description; the bar's share item offers the flat's link (its page, as the server gave it) to the
     * device's messenger, the server holding the short link made of it; the bar's favourite item adds the flat to the
     * user's list chosen in the lists' sheet, and the server holds both flats in that list.
     */
    @Test
    @Config(qualifiers = "w320dp-h470dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun bothFlatsOlderDetailsShowTheirDescriptionShareTheirLinkAndAddThemToAFavouriteList() {
        aMessagingAppOnTheDevice()
        val home = startActivity(started(splash()))
        signInThroughTheApp(app, "test@example.com", "Test1234")
        for ((id, title, description) in listOf(Triple(900004L, "1+1 flat near the university", "Furnished, available now."),
                Triple(900003L, "3+1 flat with sea view", "140 m2, 5th floor, lift, parking."))) {
            assertTrue(title, runUntil(home, 60_000) { textView(home, title) != null })
            val row = generateSequence(textView(home, title) as View) { it.parent as? View }.first { it.hasOnClickListeners() }
            row.requestRectangleOnScreen(android.graphics.Rect(0, 0, row.width, row.height), true) // he scrolls to it
            shadowOf(Looper.getMainLooper()).idle()
            while (shadowOf(home).nextStartedActivity != null) Unit
            tapWhereDrawn(row)
            val detail = startActivity(started(home)) as FragmentActivity
            assertTrue(runUntil(detail) { detail.supportFragmentManager.fragments.any { it is ClassifiedDetailFragment && it.isResumed } })
            val fragment = detail.supportFragmentManager.fragments.first { it is ClassifiedDetailFragment } as ClassifiedDetailFragment
            assertTrue("its title", runUntil(detail) { fragment.titleView3?.text?.isNotEmpty() == true })
            withoutItsOverlay(detail as BaseActivity<*>)
            png(detail.window.decorView)

            // Its Description tab, tapped where drawn: the flat's description under the detail.
            val tab = fragment.requireView().findViewById<TextView>(com.jalvera.R.id.R3)
            tab.requestRectangleOnScreen(android.graphics.Rect(0, 0, tab.width, tab.height), true)
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue("the tab with its word", tab.isShown && tab.height > 0 && tab.text.isNotBlank())
            tapWhereDrawn(tab)
            fun shown() = fragment.childFragmentManager.findFragmentById(com.jalvera.R.id.sa) as ClassifiedDescriptionFragment?
            assertTrue("its description", runUntil(detail) { fragment.requireView().findViewById<View>(com.jalvera.R.id.sa).isShown
                && shown()?.webView?.let { description in shadowOf(it).lastLoadDataWithBaseURL?.data.orEmpty() } == true })

            // Share: its link to the messenger; the short link the server made of it leads to this flat.
            barItem(detail, "VO")
            val sent = sharedThroughTheChooser(detail) { fragment.childFragmentManager }
            assertEquals(listOf(server.url() + "/ilan/$id/detay", title), listOf(sent.getStringExtra(Intent.EXTRA_TEXT), sent.getStringExtra(Intent.EXTRA_SUBJECT)))
            assertEquals("ClassifiedDetail" to "$id", routeOf(fragment.fromPage))

            // Favourite: his lists' sheet, his list tapped and applied.
            barItem(detail, "W0")
            fun lists() = (fragment.childFragmentManager.findFragmentByTag("FavoriteListBottomSheetFragment") as FavoriteListBottomSheetFragment?)?.view
            fun list() = lists()?.findViewById<RecyclerView>(com.jalvera.R.id.listFavorites)?.getChildAt(0) as CheckedTextView?
            assertTrue("his lists", runUntil(detail) { list()?.text?.toString() == "Favourites" && list()!!.isShown })
            tapWhereDrawn(list()!!)
            assertTrue("the list chosen", runUntil(detail) { list()!!.isChecked })
            tapWhereDrawn(lists()!!.findViewById(com.jalvera.R.id.buttonApply))
            fun added() = (fragment.childFragmentManager.findFragmentByTag("FavoriteListSuccessBottomSheet") as androidx.fragment.app.DialogFragment?)?.dialog
            assertTrue("added: its confirmation sheet", runUntil(detail) { lists() == null && added()?.isShowing == true })
            // The sheet's title names the list; its button, with its word, closes it.
            val sheet = added()!!.window!!.decorView
            png(sheet, "favourite-confirmation-$id")
            assertTrue("the list's name", sheet.findViewById<TextView>(com.jalvera.R.id.kf).let { it.isShown && it.text.endsWith(" Favourites") })
            val ok = sheet.findViewById<TextView>(com.jalvera.R.id.x5)
            assertEquals("Tamam", ok.text.toString())
            tapWhereDrawn(ok)
            assertTrue("closed", runUntil(detail) { added() == null })
        }
        assertEquals(setOf(900003L, 900004L), held("my/favorites/classifieds")["classifieds"].asJsonArray.map { it.asJsonObject["id"].asLong }.toSet())
    }

    /**
     * Both flats, each already in his list, from the home's showcase to the older detail: its bar offers removing
     * it (not adding), and the remove item, tapped where drawn, takes it out of his favourites on the server; the add
     * item shows again, and a new list's name typed in its lists' sheet and applied makes that list on the server, holding the flat.
     */
    @Test
    @Config(qualifiers = "w320dp-h470dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aFavouriteFlatsOlderDetailRemovesItThenAddsItToANewListTypedInTheSheet() {
        val home = startActivity(started(splash()))
        signInThroughTheApp(app, "test@example.com", "Test1234")
        val client = authorizedClient(signIn(server, "test@example.com", "Test1234"))
        fun call(path: String, post: Boolean = false) = client.response(server, path, post)
        fun favourites(folder: String = "") = call("my/favorites/classifieds$folder").asJsonObject["classifieds"].asJsonArray.map { it.asJsonObject["id"].asLong }.toSet()
        for ((id, title, name) in listOf(Triple(900004L, "1+1 flat near the university", "Weekend cars"), Triple(900003L, "3+1 flat with sea view", "Sea view"))) {
            call("my/favoriteFolder/name/Favourites/addFavorite/$id", post = true) // the flat already in his list
            assertTrue(title, runUntil(home, 60_000) { textView(home, title) != null })
            val row = generateSequence(textView(home, title) as View) { it.parent as? View }.first { it.hasOnClickListeners() }
            row.requestRectangleOnScreen(android.graphics.Rect(0, 0, row.width, row.height), true) // he scrolls to it
            shadowOf(Looper.getMainLooper()).idle()
            while (shadowOf(home).nextStartedActivity != null) Unit
            tapWhereDrawn(row)
            val detail = startActivity(started(home)) as FragmentActivity
            assertTrue(runUntil(detail) { detail.supportFragmentManager.fragments.any { it is ClassifiedDetailFragment && it.isResumed } })
            val fragment = detail.supportFragmentManager.fragments.first { it is ClassifiedDetailFragment } as ClassifiedDetailFragment
            assertTrue("its title", runUntil(detail) { fragment.titleView3?.text?.isNotEmpty() == true })

            barItem(detail, "AK", absent = "W0")
            assertTrue("no longer his favourite", runUntil(detail) { id !in favourites() })
            barItem(detail, "W0", absent = "AK")
            fun lists() = (fragment.childFragmentManager.findFragmentByTag("FavoriteListBottomSheetFragment") as FavoriteListBottomSheetFragment?)?.view
            assertTrue("his lists", runUntil(detail) { lists()?.findViewById<EditText>(com.jalvera.R.id.fieldSearch)?.isShown == true })
            detail.tapFieldAndType(lists()!!.findViewById(com.jalvera.R.id.fieldSearch), "", name)
            tapWhereDrawn(lists()!!.findViewById(com.jalvera.R.id.buttonApply))
            assertTrue("added: its confirmation sheet", runUntil(detail) { lists() == null && fragment.childFragmentManager.findFragmentByTag("FavoriteListSuccessBottomSheet") != null })
            val list = call("my/favoriteFolder/loadFolders").asJsonArray.map { it.asJsonObject }.singleOrNull { it["name"].asString == name }
            assertEquals(name, setOf(id), list?.let { favourites("?folderId=" + it["id"].asLong) })
        }
    }

    /**
     * Real Estate's results from the home's drawer, opened by taps where drawn: the bar's share item offers the
     * results' short link, which the server made (the link it is given is the hidden string jC with the search's URL).
     */
    @Test
    @Config(qualifiers = "w320dp-h470dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theResultsShareItemOffersTheirShortLink() {
        aMessagingAppOnTheDevice()
        val home = startActivity(started(splash())) as BaseActivity<*>
        assertTrue(runUntil(home, 60_000) { home.navigationItems.count { it is NavigationListModel.CategoryItem } == 5 })
        // The drawer, opened by its toolbar's menu button and drawn frame by frame as it slides open; its Real Estate row.
        tapWhereDrawn(home.findViewById<Toolbar>(com.jalvera.R.id.toolbar).descendants().filterIsInstance<ImageButton>().first { it.drawable != null && it.isShown })
        val drawer = home.findViewById<ListView>(com.jalvera.R.id.navigation_drawer_list)
        val frame = Canvas(Bitmap.createBitmap(home.window.decorView.width, home.window.decorView.height, Bitmap.Config.ARGB_8888))
        val position = home.navigationItems.indexOfFirst { (it as? NavigationListModel.CategoryItem)?.title == "Real Estate" }
        assertTrue("the drawer's rows", runUntil(home) { home.window.decorView.draw(frame); (drawer.adapter?.count ?: 0) > position && drawer.childCount > 0 })
        drawer.setSelection(position) // the list scrolled to the row, as a finger would
        assertTrue(runUntil(home) { home.window.decorView.draw(frame); position in drawer.firstVisiblePosition..drawer.lastVisiblePosition })
        tapWhereDrawn(drawer.getChildAt(position - drawer.firstVisiblePosition))
        val results = startActivity(started(home)) as BrowsingCategorySearchActivityAlt
        val rows = results.findResultsFragment().listView
        assertTrue("its flats", runUntil(results) { (0 until rows.count).count { rows.getItemAtPosition(it) is ClassifiedSummaryObject } == 2 })
        png(results.window.decorView)

        barItem(results, "P")
        val link = sharedThroughTheChooser(results) { results.supportFragmentManager }.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(link, link.startsWith(server.url() + "/s/"))
        assertTrue("the server's short link", routeOf(link).first.isNotEmpty())
    }

    /**
     * The newer detail of the car, opened from where the program opens it (the car's seller's profile, from the
     * older detail of the home's row): its bar's share icon, tapped where drawn, asks the server for the car's short link
     * and opens the share sheet, whose copy item, tapped where drawn, copies that link, which the server routes to the car.
     */
    @Test
    @Config(qualifiers = "w320dp-h470dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theNewerDetailsShareIconOffersTheClassifiedsShortLink() {
        val car = "Family car, 2018, 80,000 km"
        val home = startActivity(started(splash()))
        assertTrue(car, runUntil(home, 60_000) { textView(home, car) != null })
        val detail = newerDetailFromTheSellersProfile(home, car, car)
        fun unmerged(node: androidx.compose.ui.semantics.SemanticsNode): List<androidx.compose.ui.semantics.SemanticsNode> = listOf(node) + node.children.flatMap(::unmerged)
        fun share() = com.jalvera.common.composeRoots(detail.window.decorView).flatMap { unmerged(it.semanticsOwner.unmergedRootSemanticsNode) }
            .firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == "classified_detail_screen_share_icon" }
        assertTrue(composeTexts(detail).toString(), runUntil(detail) { share() != null })
        png(detail.window.decorView)
        tapWhereDrawn(detail, share()!!)
        val copy = app.getString(com.jalvera.R.string.share_copy)
        assertTrue("the share sheet", runUntil(detail) { clickableWithText(detail, copy)?.boundsInWindow?.let { it.bottom <= detail.window.decorView.height } == true })
        png(detail.window.decorView)
        tapWhereDrawn(detail, clickableWithText(detail, copy)!!)
        val clipboard = app.getSystemService(android.content.ClipboardManager::class.java)
        val link = clipboard.primaryClip?.getItemAt(0)?.text?.toString().orEmpty()
        assertTrue(link, link.startsWith(server.url() + "/s/"))
        assertEquals("ClassifiedDetail" to "900001", routeOf(link))
    }
}

/** The window bar's overflow item [title] of [screen], opened and tapped where drawn. */
internal fun barItem(screen: Activity, title: String, absent: String? = null) {
    fun overflow() = screen.window.decorView.descendants().firstOrNull { it.javaClass.name.endsWith("OverflowMenuButton") && it.isShown }
    assertTrue("the bar's overflow button", runUntil(screen) { overflow() != null })
    tapWhereDrawn(overflow()!!)
    assertTrue("the bar's item $title", runUntil(screen) { shownText(title) != null })
    assertTrue("no item $absent", absent == null || shownText(absent) == null)
    tapWhereDrawn(shownText(title)!!)
}
