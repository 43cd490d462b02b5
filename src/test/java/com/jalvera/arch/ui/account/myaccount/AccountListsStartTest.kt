package com.jalvera.arch.ui.account.myaccount

import android.app.Activity
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.jalvera.R
import com.jalvera.app.main.AppStartTest
import com.jalvera.app.main.SahiMainApplication
import com.jalvera.arch.util.helper.SimpleListItem
import com.jalvera.bridge.descendants
import com.jalvera.common.chooseInItsList
import com.jalvera.common.clickableWithText
import com.jalvera.common.inView
import com.jalvera.common.launcherPastItsSplash
import com.jalvera.common.longPressWhereDrawn
import com.jalvera.common.png
import com.jalvera.common.runUntil
import com.jalvera.common.shownText
import com.jalvera.common.signInThroughTheApp
import com.jalvera.common.startActivity
import com.jalvera.common.tapFieldAndType
import com.jalvera.common.ServerForTheClass
import com.jalvera.common.started
import com.jalvera.common.tapWhereDrawn
import com.jalvera.core.di.StandInApi
import com.jalvera.domain.payment.usecase.payment.paidPurchase
import com.jalvera.ui.accountmng.AccountMngInformationFragment
import org.junit.After
import org.junit.AfterClass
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
import org.robolectric.annotation.GraphicsMode

/**
 * The account's lists and forms in the real application on the stand-in server (as AppStartTest starts it), each
 * opened from the launcher's drawer, my account and its rows, by taps where they are drawn.
 */
@RunWith(AppStartTest.WithContentProviders::class)
@Config(application = SahiMainApplication::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AccountListsStartTest {

    companion object {
        /** One stand-in server for the class: the app's legacy clients keep the address they first met (see ServerForTheClass). */
        @JvmStatic
        @BeforeClass
        fun answersOnTheMainThreadAsOnADevice() = ServerForTheClass.answersOnTheMainThreadAsOnADevice()

        @JvmStatic
        @AfterClass
        fun stopServer() = ServerForTheClass.stop()

        /** Whether test@'s and fleet@'s deposits on Tuna's van are paid on the class's server. */
        private var tunasDepositsPaid = false
    }

    private val app = RuntimeEnvironment.getApplication()
    private val server get() = ServerForTheClass.server!!

    @Before
    fun pointTheAppAtTheStandInServer() = ServerForTheClass.pointTheAppAtIt(app)

    @After
    fun theAppsAnswersArrive() = ServerForTheClass.awaitTheAppsAnswers()

    /** The user signed in, the launcher's drawer item chosen: his my-account screen. */
    private fun myAccount(user: String, password: String): Activity {
        signInThroughTheApp(app, user, password)
        val launcher = launcherPastItsSplash(app)
        val item = app.getString(com.jalvera.app.main.R.string.my_account)
        assertTrue("drawer item", runUntil(launcher) { clickableWithText(launcher, item) != null })
        clickableWithText(launcher, item)!!.config[SemanticsActions.OnClick].action!!.invoke() // as the other start tests open the drawer's item
        shadowOf(Looper.getMainLooper()).idle()
        return startActivity(started(launcher))
    }

    /** The shown text view of the screen's window that reads [text]. */
    private fun shown(screen: Activity, text: String): TextView? =
        screen.window.decorView.descendants().firstOrNull { it is TextView && it.text.toString() == text && it.isShown } as TextView?

    private fun texts(screen: Activity) = screen.window.decorView.descendants().filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() + "@" + Rect().also { r -> it.getGlobalVisibleRect(r) } }

    /** His my-account menu dragged up by a finger until the row reading [title] is wholly drawn; the row tapped: the screen it opens. */
    private fun rowOfMyAccount(user: String, password: String, title: String): Activity {
        val account = myAccount(user, password)
        val list = account.findViewById<RecyclerView>(R.id.zz)
        fun row() = shown(account, title)?.takeIf { row -> Rect().let { row.getGlobalVisibleRect(it) && it.height() == row.height } }
        assertTrue("the menu", runUntil(account) { (list.adapter?.itemCount ?: 0) >= 5 })
        repeat(12) { if (row() == null) dragUp(account, list) }
        png(account.window.decorView)
        tapWhereDrawn(row()!!)
        return startActivity(started(account))
    }

    /** A finger drags the list up by a third of its height. */
    private fun dragUp(screen: Activity, list: View) {
        val shown = Rect().also { list.getGlobalVisibleRect(it) }
        val down = SystemClock.uptimeMillis()
        for (step in 0..10) list.rootView.dispatchTouchEvent(MotionEvent.obtain(down, down + 20L * step, when (step) {
            0 -> MotionEvent.ACTION_DOWN; 10 -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE },
            shown.exactCenterX(), shown.bottom - 1f - step * shown.height() / 30f, 0))
        runUntil(screen, 500) { false }
    }

    /** The central office address the server holds for the user. */
    private fun centralAddress(user: String, password: String): JsonObject {
        val client = StandInApi.authorizedClient(StandInApi.signIn(server, user, password))
        val request = okhttp3.Request.Builder().url(StandInApi.baseUrl(server) + "centralOfficeAddress?language=tr").build()
        return JsonParser.parseString(client.newCall(request).execute().use { it.body!!.string() }).asJsonObject["response"].asJsonObject
    }

    /**
     * A seller's "Merkez Adresim" (the secure-money menu's row, from my account): his address's places shown; a new
     * city, town, district and quarter chosen in their drawn lists; the address's text deleted, saving is refused (its
     * error shown, the server keeps Istanbul); a new text typed, saved: the server holds the new places and text.
     */
    @Test
    fun aSellerMovesHisCentralAddressByItsPlacesAndAnEmptyAddressIsRefused() =
        movesHisCentralAddress("trabzon@example.com", "Trabzon1234", listOf("Ankara", "Cankaya", "Kizilay", "Bahcelievler"))

    /** The same by another seller, whose address has its district and quarter too. */
    @Test
    fun anotherSellerMovesHisCentralAddressByItsPlaces() =
        movesHisCentralAddress("test@example.com", "Test1234", listOf("Antalya", "Muratpasa", "Lara", "Sirinyali"))

    private fun movesHisCentralAddress(name: String, password: String, places: List<String>) {
        System.setProperty("robolectric.useRealSpinnerSelection", "true")
        try {
            val menu = rowOfMyAccount(name, password, app.getString(R.string.j4))
            assertTrue("the central address row", runUntil(menu) { shown(menu, "Merkez Adresim") != null })
            png(menu.window.decorView)
            tapWhereDrawn(shown(menu, "Merkez Adresim")!!)
            val form = startActivity(started(menu))
            val (city, town, district, quarter) = listOf(R.id.T9, R.id.TW, R.id.Wf, R.id.EH).map { form.findViewById<Spinner>(it) }
            fun chosen(spinner: Spinner) = (spinner.selectedItem as? SimpleListItem<*>)?.title?.toString()
            assertTrue("his address's places " + listOf(city, town, district, quarter).map { chosen(it) to it.isShown } + texts(form), runUntil(form) { town.isShown && chosen(town) == "Kadikoy" && !form.findViewById<View>(R.id.iE).isShown })
            runUntil(form, 1_000) { false }
            png(form.window.decorView)
            val save = form.findViewById<TextView>(R.id.oF)
            assertTrue("the save button with a size and its word", save.height > 0 && save.width > 0 && save.text.isNotBlank())

            form.chooseInItsList(city, places[0])
            for ((spinner, next, place) in listOf(Triple(city, town, places[0]), Triple(town, district, places[1]), Triple(district, quarter, places[2]))) {
                if (spinner !== city) form.chooseInItsList(spinner, place)
                assertTrue(place, runUntil(form) { chosen(spinner) == place && next.isShown && next.count > 1 })
            }
            form.chooseInItsList(quarter, places[3])
            assertTrue(places[3], runUntil(form) { chosen(quarter) == places[3] })

            // The address's text deleted by the keyboard: saved empty, it is refused (its error shown), the server keeps Istanbul.
            val address = form.findViewById<EditText>(R.id.IE)
            val old = address.text.toString()
            form.tapFieldAndType(inView(address), old, "")
            address.onCreateInputConnection(EditorInfo())!!.deleteSurroundingText(old.length, old.length)
            assertEquals("", address.text.toString())
            tapWhereDrawn(inView(save))
            assertTrue("the empty address refused", runUntil(form) { form.findViewById<View>(R.id.NE).isShown })
            assertTrue("the form's dialog", runUntil(form) { shownText(app.getString(R.string.rw)) != null })
            png(form.window.decorView)
            tapWhereDrawn(shownText(app.getString(R.string.rw))!!)
            assertEquals(34L, centralAddress(name, password)["cityId"].asLong)

            form.tapFieldAndType(inView(address), "", "Cumhuriyet Cd. 9")
            png(form.window.decorView)
            tapWhereDrawn(inView(save))
            assertTrue("saved", runUntil(form) { form.isFinishing })
            val held = centralAddress(name, password)
            assertEquals(places + "Cumhuriyet Cd. 9", listOf("cityName", "townName", "districtName", "quarterName", "address").map { held[it].asString })
        } finally {
            System.clearProperty("robolectric.useRealSpinnerSelection")
        }
    }

    /** A deposit of the buyer on the classified, paid on the stand-in's 3-D Secure page (the test's own approval). */
    private fun paidDeposit(buyer: String, password: String, classifiedId: Long, amount: Int) {
        val client = StandInApi.authorizedClient(StandInApi.signIn(server, buyer, password))
        fun call(path: String, post: Boolean) = client.newCall(okhttp3.Request.Builder().url(StandInApi.baseUrl(server) + path)
            .apply { if (post) post(okhttp3.FormBody.Builder().build()) }.build()).execute().use { it.body!!.string() }
        val basket = JsonParser.parseString(call("depositBasket/saveDepositBasket/$classifiedId", true)).asJsonObject["response"].asJsonObject["basketItemId"].asString
        call("depositBasket/updatePrice/$basket?price=$amount", true)
        call("depositBasket/three-d-secure/$basket?approved=true", false)
    }

    /** test@'s and fleet@'s deposits on Tuna's van, paid once on the class's server. */
    private fun tunasTwoReceivedDeposits() {
        if (tunasDepositsPaid) return
        paidDeposit("test@example.com", "Test1234", 900022, 500)
        paidDeposit("fleet@example.com", "Fleet1234", 900022, 350)
        tunasDepositsPaid = true
    }

    /**
     * My deposits (my account's row) of a user who sent a deposit on the family car and received two on his van: both
     * tabs drawn above the list; each, tapped, shows its deposit; the received tab draws both rows whole, each as high as
     * its texts (each row took the list's height).
     */
    @Test
    fun bothDepositTabsAreDrawnAndEachTappedShowsItsDeposit() {
        paidDeposit("trabzon@example.com", "Trabzon1234", 900001, 2000)
        tunasTwoReceivedDeposits()
        val deposits = rowOfMyAccount("trabzon@example.com", "Trabzon1234", app.getString(R.string.nb))
        val tabs = deposits.findViewById<TabLayout>(R.id.df)
        assertTrue("the tabs", runUntil(deposits) { tabs.tabCount == 2 && tabs.isShown })
        png(deposits.window.decorView)
        for ((tab, title) in listOf(1 to "Home moving van with driver", 0 to "Family car, 2018, 80,000 km")) {
            val view = tabs.getTabAt(tab)!!.view
            assertTrue("tab $tab drawn with its word", view.height > 0 && view.descendants().any { it is TextView && it.text.isNotBlank() })
            tapWhereDrawn(view)
            assertTrue(title + texts(deposits), runUntil(deposits) { png(deposits.window.decorView);  shown(deposits, title)?.let { Rect().let { shown -> it.getGlobalVisibleRect(shown) && shown.left >= 0 && shown.right <= deposits.window.decorView.width } } == true })
            png(deposits.window.decorView)
            if (tab == 1) {
                fun rows() = deposits.window.decorView.descendants().single { it.id == R.id.ff && it.isShown && it.getGlobalVisibleRect(Rect()) }.let { list -> (0 until (list as RecyclerView).childCount).map { list.getChildAt(it) as ViewGroup } }
                fun whole(row: ViewGroup) = Rect().let { row.getGlobalVisibleRect(it) && it.height() == row.height } &&
                    row.height == row.paddingTop + row.paddingBottom + (0 until row.childCount).map { row.getChildAt(it) }.filter { it.visibility != View.GONE }.sumOf { it.height }
                assertTrue("both received deposits drawn whole, each as high as its texts" + texts(deposits), runUntil(deposits) { rows().size == 2 && rows().all(::whole) })
            }
        }
    }

    /**
     * Tuna's received deposits (my deposits' received tab): each row's detail draws no wordless button (each section layout held
     * every id of the screen); he confirms fleet@'s deposit from its detail, and rejects
     * test@'s for a reason tapped on the reject step; each answer's page tells it, and the server holds both.
     */
    @Test
    fun theReceiverConfirmsOneDepositAndRejectsTheOtherFromItsDetail() {
        tunasTwoReceivedDeposits()
        val deposits = rowOfMyAccount("trabzon@example.com", "Trabzon1234", app.getString(R.string.nb))
        val tabs = deposits.findViewById<TabLayout>(R.id.df)
        assertTrue("the tabs", runUntil(deposits) { tabs.tabCount == 2 && tabs.isShown })
        tapWhereDrawn(tabs.getTabAt(1)!!.view)
        fun rows() = deposits.window.decorView.descendants().filter { it.id == R.id.ff && it.isShown && it.getGlobalVisibleRect(Rect()) }.flatMap { list -> (0 until (list as RecyclerView).childCount).map { list.getChildAt(it) } }.toList()
        assertTrue("his two received deposits", runUntil(deposits) { png(deposits.window.decorView); rows().size == 2 }) // drawn: the pager's scroll moves on
        for ((row, answer) in listOf(0 to "Confirm", 1 to "Reject")) {
            tapWhereDrawn(rows()[row])
            val detail = startActivity(started(deposits))
            assertTrue(answer + texts(detail), runUntil(detail) { shown(detail, answer) != null && shown(detail, app.getString(R.string.deposit_notifications_show)) != null })
            png(detail.window.decorView)
            assertEquals("wordless buttons", emptyList<View>(), detail.window.decorView.descendants().filter { it is Button && it.isShown && it.text.isBlank() }.toList())
            tapWhereDrawn(inView(shown(detail, answer)!!))
            var done = startActivity(started(detail))
            if (answer == "Reject") {
                assertTrue("the reasons", runUntil(done) { shown(done, "The classified is sold") != null })
                png(done.window.decorView)
                tapWhereDrawn(shown(done, "The classified is sold")!!)
                tapWhereDrawn(inView(shown(done, "Reject")!!))
                done = startActivity(started(done))
            }
            val told = if (answer == "Confirm") "Confirmed by the seller" else "Rejected by the seller\nReason: The classified is sold"
            assertTrue(told + texts(done), runUntil(done) { texts(done).any { it.startsWith(told) } })
            png(done.window.decorView)
        }
        val client = StandInApi.authorizedClient(StandInApi.signIn(server, "trabzon@example.com", "Trabzon1234"))
        val request = okhttp3.Request.Builder().url(StandInApi.baseUrl(server) + "my/deposits/search?action=RECEIVED&offset=0&size=10").build()
        val held = JsonParser.parseString(client.newCall(request).execute().use { it.body!!.string() }).asJsonObject["response"].asJsonObject["items"].asJsonArray
        assertEquals(listOf("350 TL" to "CONFIRMED", "500 TL" to "REJECTED"), held.map { it.asJsonObject["price"].asString to it.asJsonObject["state"].asString })
    }

    /**
     * A user with no purchase, no sale, no message and no notice reads each list's empty message: his purchases and sales
     * from the secure-money menu, his inbox, his notifications and his inbox's notifications tab.
     */
    @Test
    fun aUserWithNoPurchaseSaleOrMessageReadsEachListsEmptyMessage() {
        val menu = rowOfMyAccount("trabzon@example.com", "Trabzon1234", app.getString(R.string.j4))
        for ((row, empty) in listOf("Alım İşlemlerim" to R.string.secure_money_buyer_empty, "Satış İşlemlerim" to R.string.secure_money_seller_empty)) {
            assertTrue(row, runUntil(menu) { shown(menu, row) != null })
            tapWhereDrawn(shown(menu, row)!!)
            val list = startActivity(started(menu))
            assertTrue(row + texts(list), runUntil(list) { png(list.window.decorView);  shown(list, app.getString(empty)) != null })
            png(list.window.decorView)
            if (row == "Alım İşlemlerim") assertTrue("its title in its bar", shown(list, row) != null)
            list.finish()
        }
        val inbox = rowOfMyAccount("trabzon@example.com", "Trabzon1234", app.getString(R.string.I3))
        assertTrue("the inbox's empty message", runUntil(inbox) { shown(inbox, app.getString(R.string.paged_list_empty)) != null })
        png(inbox.window.decorView)
        noticesAndEmptyText("trabzon@example.com", "Trabzon1234", 0)
    }

    /**
     * Two paid purchases of test@ from Sam, one cancelled by Sam and one he confirmed with a courier
     * (server). test@'s purchases (the secure-money menu's row, from my account) show each row's state as the server holds
     * it for him; the cancelled trade's row opens its detail, which tells him its state; the list dragged to its end keeps
     * its rows without the empty text (for a user with none, see the test above).
     */
    @Test
    fun thePurchasesRowsAndDetailTellEachTradesState() = rowsAndDetailTellTheTradesStates("test@example.com", "Test1234", "Alım İşlemlerim")

    /** The same for Sam's sales. */
    @Test
    fun theSalesRowsAndDetailTellEachTradesState() = rowsAndDetailTellTheTradesStates("seller@example.com", "Seller1234", "Satış İşlemlerim")

    private fun rowsAndDetailTellTheTradesStates(user: String, password: String, side: String) {
        fun call(token: String, path: String, post: Boolean = false) = StandInApi.authorizedClient(token).newCall(okhttp3.Request.Builder()
            .url(StandInApi.baseUrl(server) + path).apply { if (post) post(okhttp3.FormBody.Builder().build()) }.build()).execute()
            .use { JsonParser.parseString(it.body!!.string()).asJsonObject }
        val buyer = StandInApi.signIn(server, "test@example.com", "Test1234")
        val seller = StandInApi.signIn(server, "seller@example.com", "Seller1234")
        fun held(token: String, isSeller: Boolean) = call(token, "my/transactions/paris?isSeller=$isSeller&pagingOffset=0")["response"].asJsonObject["transactions"].asJsonArray
            .associate { it.asJsonObject["transactionId"].asLong to it.asJsonObject["transactionStatusDetailText"].asString }
        if (held(buyer, false).isEmpty()) { // the class's server keeps them for the other side's test
            val trades = listOf(paidPurchase(server, buyer), paidPurchase(server, buyer))
            call(seller, "my/paris/sold/${trades[0]}/cancel", true)
            call(seller, "my/paris/transaction/${trades[1]}/confirmSale?integratorId=1", true)
        }
        val isSeller = side == "Satış İşlemlerim"
        val held = held(if (isSeller) seller else buyer, isSeller)
        assertEquals(2, held.values.toSet().size)
        val (cancelled, confirmed) = held.keys.sorted().map { held.getValue(it) }
        val menu = rowOfMyAccount(user, password, app.getString(R.string.j4))
        assertTrue(side, runUntil(menu) { shown(menu, side) != null })
        tapWhereDrawn(shown(menu, side)!!)
        val list = startActivity(started(menu))
        assertTrue(texts(list).toString(), runUntil(list) { shown(list, cancelled) != null }) // the first row
        png(list.window.decorView, "tradeStates-$user")
        tapWhereDrawn(shown(list, cancelled)!!)
        val detail = startActivity(started(list))
        assertTrue(texts(detail).toString(), runUntil(detail) { shown(detail, cancelled) != null })
        png(detail.window.decorView, "tradeStateDetail-$user")
        detail.finish()
        val rows = list.window.decorView.descendants().single { it is RecyclerView && it.isShown }
        repeat(3) { dragUp(list, rows) } // to its end: the next page (none) asked
        runUntil(list, 1_000) { false }
        png(list.window.decorView, "tradeStatesDragged-$user")
        val empty = app.getString(if (isSeller) R.string.secure_money_seller_empty else R.string.secure_money_buyer_empty)
        assertTrue(texts(list).toString(), shown(list, confirmed) != null && shown(list, empty) == null)
    }

    /**
     * The notifications (my account's row) and the inbox's notifications tab (tapped) of a user with
     * three notices draw them without the empty text under them (for a user with none, see the test above).
     */
    @Test
    fun theNotificationListsDrawTheNoticesWithoutTheEmptyText() = noticesAndEmptyText("test@example.com", "Test1234", 3)

    /** His notifications (my account's row) and his inbox's notifications tab (tapped): [notices] rows drawn, the empty text drawn only with none. */
    private fun noticesAndEmptyText(user: String, password: String, notices: Int) {
        val list = rowOfMyAccount(user, password, app.getString(R.string.X3)) as FragmentActivity
        val inbox = rowOfMyAccount(user, password, app.getString(R.string.I3)) as FragmentActivity
        val tabs = inbox.findViewById<TabLayout>(R.id.YR)
        runUntil(inbox, 2_000) { false } // the inbox's answers
        assertTrue("the inbox's tabs", runUntil(inbox) { tabs.tabCount > 2 && tabs.getTabAt(2)!!.view.width > 0 })
        tapWhereDrawn(inView(tabs.getTabAt(2)!!.view))
        assertTrue("its notifications tab", runUntil(inbox) { inbox.findViewById<ViewPager>(R.id.J10).currentItem == 2 })
        for (screen in listOf(list, inbox)) {
            val page = screen.supportFragmentManager.fragments.filterIsInstance<AccountMngInformationFragment>().single().requireView()
            fun drawn(view: View) = view.isShown && view.getGlobalVisibleRect(Rect())
            fun rows() = page.descendants().count { it.id == R.id.xr && drawn(it) }
            fun emptyText() = page.descendants().any { it is TextView && it.text.toString() == app.getString(R.string.paged_list_empty) && drawn(it) }
            assertTrue("$user's ${screen.javaClass.simpleName}" + texts(screen), runUntil(screen) { png(screen.window.decorView); rows() == notices && emptyText() == (notices == 0) }) // drawn: the pager's scroll moves on
            png(screen.window.decorView)
        }
    }

    /** His inbox's notifications tab (tapped) turned (recreated): a restored row's long press opens its sheet. */
    @Test
    fun aTurnedInboxsNoticeOpensItsSheetOnALongPress() {
        val first = rowOfMyAccount("test@example.com", "Test1234", app.getString(R.string.I3)).also { it.finish() }
        val screen = Robolectric.buildActivity(first.javaClass, first.intent).setup()
        val tabs = screen.get().findViewById<TabLayout>(R.id.YR)
        runUntil(screen.get(), 2_000) { false } // the inbox's answers
        assertTrue("the inbox's tabs", runUntil(screen.get()) { tabs.tabCount > 2 && tabs.getTabAt(2)!!.view.width > 0 })
        tapWhereDrawn(inView(tabs.getTabAt(2)!!.view))
        fun row() = (screen.get() as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<AccountMngInformationFragment>()
            .singleOrNull()?.view?.descendants()?.firstOrNull { it.id == R.id.xr && it.isShown && it.getGlobalVisibleRect(Rect()) }
        assertTrue("its notices", runUntil(screen.get()) { png(screen.get().window.decorView); row() != null }) // drawn: the pager's scroll moves on
        screen.recreate()
        assertTrue("its notices turned", runUntil(screen.get()) { png(screen.get().window.decorView); row() != null })
        longPressWhereDrawn(row()!!)
        assertTrue("the row's sheet", runUntil(screen.get()) {
            (screen.get() as FragmentActivity).supportFragmentManager.findFragmentByTag("MessagesBottomSheetFragment") != null })
    }
}
