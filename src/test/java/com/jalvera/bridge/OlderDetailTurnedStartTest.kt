package com.jalvera.bridge

import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.CheckedTextView
import androidx.recyclerview.widget.RecyclerView
import androidx.fragment.app.FragmentActivity
import com.jalvera.app.main.AppStartTest
import com.jalvera.app.main.SahiMainApplication
import com.jalvera.base.BaseActivity
import com.jalvera.common.ServerForTheClass
import com.jalvera.common.startStandInServerFor
import com.jalvera.common.png
import com.jalvera.common.runUntil
import com.jalvera.common.signInThroughTheApp
import com.jalvera.common.startActivity
import com.jalvera.common.started
import com.jalvera.common.tapWhereDrawn
import com.jalvera.common.withoutItsOverlay
import com.jalvera.core.di.StandInApi.authorizedClient
import com.jalvera.core.di.StandInApi.response
import com.jalvera.core.di.StandInApi.signIn
import com.jalvera.stubserver.StandInServer
import com.jalvera.ui.accountmng.favorites.FavoriteListBottomSheetFragment
import com.jalvera.ui.browsing.detail.ClassifiedDetailFragment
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
import org.robolectric.annotation.GraphicsMode

/**
 * The older detail turned as a device turns it, in the real application on the stand-in server (as AppStartTest starts
 * it). A JVM of its own: after the newer detail's share test and this one, ClassifiedDetailMessageStartTest's next
 * older detail left its description tab blank.
 */
@RunWith(AppStartTest.WithContentProviders::class)
@Config(application = SahiMainApplication::class, qualifiers = "w400dp-h3000dp")
class OlderDetailTurnedStartTest {

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var server: StandInServer

    @Before
    fun pointTheAppAtTheStandInServer() {
        server = startStandInServerFor(app)
    }

    @After
    fun stopServer() {
        ServerForTheClass.awaitTheAppsAnswers()
        server.stop()
    }

    private fun splash(): Activity = startActivity(app.packageManager.getLaunchIntentForPackage(app.packageName)!!).also { launcher ->
        assertTrue("the splash's redirect", runUntil(launcher, 60_000) { shadowOf(launcher).peekNextStartedActivity() != null })
    }

    /**
     * Both flats and the car, each already in his list, their older details from the home's showcase, the phone
     * turned to landscape as a device turns it: the detail stays open, rebuilt, its bar still offers removing the
     * classified (not adding), and the remove item, tapped where drawn, takes it out of his favourites on the server.
     */
    @Test
    @Config(qualifiers = "w320dp-h470dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aFavouriteOlderDetailTurnedStaysOpenAndStillOffersRemovingIt() {
        val home = startActivity(started(splash()))
        signInThroughTheApp(app, "test@example.com", "Test1234")
        val client = authorizedClient(signIn(server, "test@example.com", "Test1234"))
        fun call(path: String, post: Boolean = false) = client.response(server, path, post)
        fun favourites() = call("my/favorites/classifieds").asJsonObject["classifieds"].asJsonArray.map { it.asJsonObject["id"].asLong }.toSet()
        for ((id, title) in listOf(900004L to "1+1 flat near the university", 900003L to "3+1 flat with sea view", 900001L to "Family car, 2018, 80,000 km")) {
            call("my/favoriteFolder/name/Favourites/addFavorite/$id", post = true) // already in his list
            assertTrue(title, runUntil(home, 60_000) { textView(home, title) != null })
            val row = generateSequence(textView(home, title) as View) { it.parent as? View }.first { it.hasOnClickListeners() }
            row.requestRectangleOnScreen(android.graphics.Rect(0, 0, row.width, row.height), true) // he scrolls to it
            shadowOf(Looper.getMainLooper()).idle()
            while (shadowOf(home).nextStartedActivity != null) Unit
            tapWhereDrawn(row)
            val intent = started(home)
            @Suppress("UNCHECKED_CAST")
            val controller = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<FragmentActivity>, intent).setup()
            fun shown() = controller.get().supportFragmentManager.fragments
                .any { it is ClassifiedDetailFragment && it.isResumed && it.titleView3?.text?.isNotEmpty() == true }
            assertTrue("its title", runUntil(controller.get()) { shown() })
            RuntimeEnvironment.setQualifiers("+land")
            controller.configurationChange().visible() // the phone turned: the screen rebuilt and shown again
            val detail = controller.get()
            assertTrue("rebuilt", runUntil(detail) { shown() })
            assertTrue("still open", !detail.isFinishing)
            png(detail.window.decorView, "olderDetailTurned$id")
            barItem(detail, "AK", absent = "W0")
            assertTrue("no longer his favourite", runUntil(detail) { id !in favourites() })
            RuntimeEnvironment.setQualifiers("+port")
            detail.finish()
        }
    }

    /**
     * A flat and the car, in none of his lists, their older details from the home's showcase: the bar's
     * favourite item opens his lists' sheet, the phone is turned, and in the rebuilt sheet (dragged up) his list, tapped
     * where drawn and applied, gets the classified on the server, and the detail shows its confirmation sheet.
     */
    @Test
    @Config(qualifiers = "w320dp-h470dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aListTickedInTheFavouriteSheetAfterATurnHoldsTheClassified() {
        val home = startActivity(started(splash()))
        signInThroughTheApp(app, "test@example.com", "Test1234")
        val client = authorizedClient(signIn(server, "test@example.com", "Test1234"))
        fun call(path: String) = client.response(server, path)
        val folder = call("my/favoriteFolder/loadFolders").asJsonArray.map { it.asJsonObject }.first { it["name"].asString == "Favourites" }["id"].asLong
        fun inTheList() = call("my/favorites/classifieds?folderId=$folder").asJsonObject["classifieds"].asJsonArray.map { it.asJsonObject["id"].asLong }.toSet()
        for ((id, title) in listOf(900004L to "1+1 flat near the university", 900001L to "Family car, 2018, 80,000 km")) {
            assertTrue(title, id !in inTheList())
            assertTrue(title, runUntil(home, 60_000) { textView(home, title) != null })
            val row = generateSequence(textView(home, title) as View) { it.parent as? View }.first { it.hasOnClickListeners() }
            row.requestRectangleOnScreen(android.graphics.Rect(0, 0, row.width, row.height), true) // he scrolls to it
            shadowOf(Looper.getMainLooper()).idle()
            while (shadowOf(home).nextStartedActivity != null) Unit
            tapWhereDrawn(row)
            val intent = started(home)
            @Suppress("UNCHECKED_CAST")
            val controller = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<FragmentActivity>, intent).setup()
            fun detail() = controller.get().supportFragmentManager.fragments.firstOrNull { it is ClassifiedDetailFragment && it.isResumed
                && it.titleView3?.text?.isNotEmpty() == true }
            fun lists() = (detail()?.childFragmentManager?.findFragmentByTag("FavoriteListBottomSheetFragment") as FavoriteListBottomSheetFragment?)?.view
            fun list() = lists()?.findViewById<RecyclerView>(com.jalvera.R.id.listFavorites)?.getChildAt(0) as CheckedTextView?
            assertTrue("its title", runUntil(controller.get()) { detail() != null })
            withoutItsOverlay(controller.get() as BaseActivity<*>)
            barItem(controller.get(), "W0")
            assertTrue("his lists", runUntil(controller.get()) { list()?.isShown == true })
            RuntimeEnvironment.setQualifiers("+land")
            controller.configurationChange().visible() // the phone turned: the screen and its sheet rebuilt and shown again
            val turned = controller.get()
            assertTrue("his lists again", runUntil(turned) { list()?.text?.toString() == "Favourites" && list()!!.isShown })
            withoutItsOverlay(turned as BaseActivity<*>)
            val peek = android.graphics.Rect().also { lists()!!.getGlobalVisibleRect(it) } // a finger drags the sheet up from its top
            val down = SystemClock.uptimeMillis()
            for (step in 0..10) lists()!!.rootView.dispatchTouchEvent(MotionEvent.obtain(down, down + 20L * step, when (step) {
                0 -> MotionEvent.ACTION_DOWN; 10 -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }, peek.exactCenterX(), peek.top + 1f - step * peek.top / 10f, 0))
            assertTrue("his list drawn", runUntil(turned) { list()!!.getGlobalVisibleRect(android.graphics.Rect()) })
            tapWhereDrawn(list()!!)
            assertTrue("the list chosen", runUntil(turned) { list()!!.isChecked })
            tapWhereDrawn(lists()!!.findViewById(com.jalvera.R.id.buttonApply))
            assertTrue("in his list on the server, its confirmation sheet", runUntil(turned) { id in inTheList()
                && (detail()?.childFragmentManager?.findFragmentByTag("FavoriteListSuccessBottomSheet") as androidx.fragment.app.DialogFragment?)?.dialog?.isShowing == true })
            RuntimeEnvironment.setQualifiers("+port")
            turned.finish()
        }
        assertEquals(setOf(900001L, 900004L), inTheList())
    }
}
