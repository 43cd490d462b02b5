package com.jalvera.arch.ui.account.myaccount

import android.app.Activity
import android.graphics.Rect
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.jalvera.R
import com.jalvera.app.main.AppStartTest
import com.jalvera.app.main.SahiMainApplication
import com.jalvera.arch.ui.account.commentmanagement.CommentManagementActivity
import com.jalvera.arch.ui.account.commentmanagement.detail.CommentManagementDetailFragment
import com.jalvera.arch.ui.account.commentmanagement.list.CommentManagementListFragment
import com.jalvera.arch.ui.account.securemoney.SecureMoneyTransactionsActivity
import com.jalvera.bridge.descendants
import com.jalvera.bridge.textView
import com.jalvera.common.ServerForTheClass
import com.jalvera.common.clickableWithText
import com.jalvera.common.launcherPastItsSplash
import com.jalvera.common.png
import com.jalvera.common.runUntil
import com.jalvera.common.signInThroughTheApp
import com.jalvera.common.startActivity
import com.jalvera.common.started
import com.jalvera.common.tapWhereDrawn
import com.jalvera.core.di.StandInApi
import androidx.compose.ui.semantics.SemanticsActions
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The secure-money menu, opened from my account's row (launcher, drawer, my account), and the screens it opens. */
@RunWith(AppStartTest.WithContentProviders::class)
@Config(application = SahiMainApplication::class)
class SecureMoneyMenuStartTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun answersOnTheMainThreadAsOnADevice() = ServerForTheClass.answersOnTheMainThreadAsOnADevice()

        @JvmStatic
        @AfterClass
        fun stopServer() = ServerForTheClass.stop()
    }

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun pointTheAppAtTheStandInServer() = ServerForTheClass.pointTheAppAtIt(app)

    @After
    fun theAppsAnswersArrive() = ServerForTheClass.awaitTheAppsAnswers()

    /** The device's Back key, pressed and let go on the activity's window. */
    private fun pressBack(activity: Activity) {
        for (action in listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) {
            activity.window.decorView.dispatchKeyEvent(KeyEvent(action, KeyEvent.KEYCODE_BACK))
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The clickable row around the shown text, a finger high, scrolled into view. */
    private fun row(activity: Activity, text: String): View {
        assertTrue(text, runUntil(activity) { textView(activity, text) != null })
        val row = generateSequence(textView(activity, text) as View) { it.parent as? View }.first { it.hasOnClickListeners() }
        row.requestRectangleOnScreen(Rect(0, -row.height, row.width, 2 * row.height), true) // he scrolls it into view, with room around it
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue("$text: a row a finger hits", row.height >= 48 * row.resources.displayMetrics.density)
        return row
    }

    /**
     * Comment management from the secure-money menu, which my account's row opens: for the buyer of the seed's two
     * secure-money purchases his bought products (the individual's menu).
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theBuyersCommentManagementListsHisPurchasesAndBackReturnsStepByStep() =
        commentManagementFromTheSecureMoneyMenu("test@example.com", "Test1234", R.string.j4, "Aldığım Ürünler", "my/feedback/bought")

    /** The same for their store seller, from the corporate secure-money menu (his my account's row): his sold products. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theStoreSellersCommentManagementListsHisSalesAndBackReturnsStepByStep() =
        commentManagementFromTheSecureMoneyMenu("seller@example.com", "Seller1234", R.string.d4, "Sattığım Ürünler", "my/feedback/sold")

    /**
     * Signed in, from the launcher's drawer to my account, whose [accountRow] opens the secure-money menu, whose comment
     * management row opens its two rows; [side] lists the server's trades of his ([path]); the first row opens its
     * feedback's detail; Back goes to the list, to the two rows, to the secure-money menu, and closes that menu.
     */
    private fun commentManagementFromTheSecureMoneyMenu(name: String, password: String, accountRow: Int, side: String, path: String) {
        signInThroughTheApp(app, name, password)
        val launcher = launcherPastItsSplash(app)
        val item = app.getString(com.jalvera.app.main.R.string.my_account)
        assertTrue("drawer item", runUntil(launcher) { clickableWithText(launcher, item) != null })
        clickableWithText(launcher, item)!!.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        val account = startActivity(started(launcher))
        tapWhereDrawn(row(account, app.getString(accountRow)))
        val menu = startActivity(started(account))
        assertTrue(menu is SecureMoneyTransactionsActivity)
        tapWhereDrawn(row(menu, "Yorum Yönetimi"))
        png(menu.window.decorView, "secureMoneyMenu-$name")
        val comments = startActivity(started(menu)) as FragmentActivity
        assertTrue(comments is CommentManagementActivity)
        val bothRows = listOf("Aldığım Ürünler", "Sattığım Ürünler")
        bothRows.forEach { row(comments, it) }
        png(comments.window.decorView, "commentManagement-$name")
        tapWhereDrawn(row(comments, side))

        // His trades on that side, as the server lists them.
        val server = ServerForTheClass.server!!
        val held = JsonParser.parseString(StandInApi.authorizedClient(StandInApi.signIn(server, name, password))
            .newCall(okhttp3.Request.Builder().url(StandInApi.baseUrl(server) + "$path?secureTradeType=PARIS&pagingOffset=0").build()).execute().use { it.body!!.string() })
            .asJsonObject["response"].asJsonObject["feedbacks"].asJsonArray.map { it.asJsonObject["classified"].asJsonObject["title"].asString }
        assertEquals(2, held.size)
        fun list() = comments.supportFragmentManager.fragments.filterIsInstance<CommentManagementListFragment>().singleOrNull()?.view
            ?.descendants()?.filterIsInstance<RecyclerView>()?.firstOrNull()
        fun listed() = list()?.let { list -> (0 until list.childCount).map { list.getChildAt(it).descendants().filterIsInstance<TextView>().map { v -> v.text.toString() } } }.orEmpty()
        assertTrue(listed().toString(), runUntil(comments) { listed().size == held.size && held.indices.all { held[it] in listed()[it] } })
        png(comments.window.decorView, "commentManagementList-$name")
        tapWhereDrawn(row(comments, held[0]))
        fun detail() = comments.supportFragmentManager.fragments.filterIsInstance<CommentManagementDetailFragment>().singleOrNull()?.takeIf { it.isResumed }
        assertTrue("its detail", runUntil(comments) { detail() != null && textView(comments, held[0]) != null && list() == null })
        png(comments.window.decorView, "commentManagementDetail-$name")

        pressBack(comments)
        assertTrue("back at the list", runUntil(comments) { detail() == null && listed().size == held.size })
        pressBack(comments)
        assertTrue("back at the two rows", runUntil(comments) { list() == null && bothRows.all { textView(comments, it) != null } })
        pressBack(comments)
        assertTrue("closed", comments.isFinishing)
        assertFalse(menu.isFinishing)
        pressBack(menu)
        assertTrue("the menu closed", menu.isFinishing)
    }
}
