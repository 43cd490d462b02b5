package com.jalvera.bridge

import android.app.Activity
import android.app.AlertDialog
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.WindowManagerGlobal
import android.view.inputmethod.EditorInfo
import android.widget.ListView
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.jalvera.app.main.AppStartTest
import com.jalvera.app.main.SahiMainApplication
import com.jalvera.arch.util.model.KeyValuePair
import com.jalvera.base.BaseActivity
import com.jalvera.common.ServerForTheClass
import com.jalvera.common.clickableWithText
import com.jalvera.common.composeNodes
import com.jalvera.common.composeRoots
import com.jalvera.common.composeTexts
import com.jalvera.common.png
import com.jalvera.common.runUntil
import com.jalvera.common.signInThroughTheApp
import com.jalvera.common.signOutThroughTheApp
import com.jalvera.common.startActivity
import com.jalvera.common.started
import com.jalvera.common.tapAt
import com.jalvera.common.tapWhereDrawn
import com.jalvera.common.withoutItsOverlay
import com.jalvera.core.di.StandInApi.authorizedClient
import com.jalvera.core.di.StandInApi.response
import com.jalvera.core.di.StandInApi.signIn
import com.jalvera.ui.browsing.ImageSliderActivity
import com.jalvera.ui.browsing.detail.ClassifiedDetailFragment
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
import org.robolectric.shadows.ShadowToast

/**
 * The newer classified detail's photos open the gallery, in the real application on the stand-in server (as
 * AppStartTest starts it), the detail opened from where the program opens it: a rated classified of its seller's
 * profile, from the older detail of a home row.
 */
@RunWith(AppStartTest.WithContentProviders::class)
@Config(application = SahiMainApplication::class)
class NewerDetailGalleryStartTest {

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

    /**
     * The table (one photo) and the car (three), each opened from its seller's profile: a tap on the detail's photo opens
     * the gallery at that photo with the classified's photos; the car's gallery, swiped to its second photo, gives the
     * detail back on its second photo, whose tap opens the gallery there again.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theNewerDetailsPhotoOpensTheGalleryAtThatPhotoAndBackReturnsOnTheGallerysLastPage() {
        signInThroughTheApp(app, "test@example.com", "Test1234")
        val home = startActivity(started(startActivity(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)))
        for ((row, rated, photos) in listOf(Triple("Golden retriever puppy", "Oak dining table, six chairs", 1), Triple("Family car, 2018, 80,000 km", "Family car, 2018, 80,000 km", 3))) {
            val detail = newerDetailFromTheSellersProfile(home, row, rated)
            fun indicator(page: Int) = "$page/$photos" in composeTexts(detail)
            assertTrue(composeTexts(detail).toString(), runUntil(detail, 60_000) { indicator(1) })
            png(detail.window.decorView, "newerDetail$photos")
            var gallery = openTheGallery(detail, 0, photos)
            if (photos > 1) {
                swipeToTheNextPhoto(gallery)
                assertEquals(1, gallery.sliderFragment.viewPager.currentItem)
            }
            backToTheDetail(detail, gallery)
            val shown = if (photos > 1) 2 else 1
            assertTrue(composeTexts(detail).toString(), runUntil(detail) { indicator(shown) })
            if (photos > 1) {
                gallery = openTheGallery(detail, 1, photos)
                backToTheDetail(detail, gallery)
                assertTrue(composeTexts(detail).toString(), runUntil(detail) { indicator(2) })
            }
            detail.finish()
        }
    }

    /** The gallery of three photos turned on its third: the rebuilt gallery stands on that photo, and its result names it. */
    @Test
    fun theGalleryTurnedStaysOnItsPhoto() {
        val photos = arrayListOf("1", "2", "3").map { ServerForTheClass.server!!.url() + "/photos/$it.jpg" }
        val controller = Robolectric.buildActivity(ImageSliderActivity::class.java, ImageSliderActivity.newIntent(app, 0, true, ArrayList(photos))).setup()
        controller.get().sliderFragment.viewPager.currentItem = 2
        shadowOf(Looper.getMainLooper()).idle()
        val turned = controller.recreate().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(2, 2), listOf(turned.sliderFragment.viewPager.currentItem, shadowOf(turned).resultCode))
        controller.pause().stop().destroy()
    }

    /**
     * The car's newer detail: its favourite icon and a list of his lists' sheet, each tapped where drawn, for two
     * lists (the car taken out again by the icon after each): its confirmation shows each time, with no seller's toast, and
     * the server holds the car in that list; its seller's menu adds Sam as a favourite seller, then removes him: each
     * toast names him, and the server holds him, then no longer.
     */
    @Test
    @Config(qualifiers = "w320dp-h470dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theNewerDetailsFavouriteConfirmsEachListAndItsSellerMenuAddsAndRemovesHim() {
        signInThroughTheApp(app, "test@example.com", "Test1234")
        val server = ServerForTheClass.server!!
        val client = authorizedClient(signIn(server, "test@example.com", "Test1234"))
        fun call(path: String, post: Boolean = false) = client.response(server, path, post)
        call("my/favoriteFolder/name/Roadtrips", post = true) // his second list
        val home = startActivity(started(startActivity(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)))
        val detail = newerDetailFromTheSellersProfile(home, "Family car, 2018, 80,000 km", "Family car, 2018, 80,000 km")
        val removed = app.getString(com.jalvera.classifieddetail.R.string.favorite_seller_removed, "Sam Seller")
        for (list in listOf("Favourites", "Roadtrips")) {
            tapTheFavouriteIcon(detail, "add")
            tapInAWindow(detail, list)
            // The confirmation naming the list, its close button tapped where drawn.
            assertTrue("the confirmation", runUntil(detail) { inAWindow(app.getString(com.jalvera.classifieddetail.R.string.R1, list)) != null })
            assertTrue("no seller's toast", !ShadowToast.showedToast(removed))
            val id = call("my/favoriteFolder/loadFolders").asJsonArray.map { it.asJsonObject }.first { it["name"].asString == list }["id"].asLong
            assertEquals(list, listOf(900001L), call("my/favorites/classifieds?folderId=$id").asJsonObject["classifieds"].asJsonArray.map { it.asJsonObject["id"].asLong })
            tapInAWindow(detail, app.getString(com.jalvera.classifieddetail.R.string.L0))
            tapTheFavouriteIcon(detail, "remove")
            assertTrue("taken out", runUntil(detail) { call("my/favorites/classifieds").asJsonObject["classifieds"].asJsonArray.isEmpty })
        }
        // His header, tapped where drawn: his menu's add row, then his remove row.
        for ((row, toast, held) in listOf(Triple(com.jalvera.classifieddetail.R.string.d0, com.jalvera.classifieddetail.R.string.favorite_seller_added, true), Triple(com.jalvera.classifieddetail.R.string.e0, com.jalvera.classifieddetail.R.string.favorite_seller_removed, false))) {
            tapWhereDrawn(detail, clickableWithText(detail, "Sam Seller")!!)
            tapInAWindow(detail, app.getString(row))
            assertTrue(app.getString(toast, "Sam Seller"), runUntil(detail) { ShadowToast.showedToast(app.getString(toast, "Sam Seller")) && call("my/favorites/sellers/check/1002").asBoolean == held })
        }
    }

    /**
     * The car's newer detail, for test@ and then trabzon@: its favourite icon, tapped where drawn, opens his lists'
     * sheet, whose new list's link and field are tapped where drawn and a name typed key by key, then its apply button:
     * the confirmation names it, the server holds a list of exactly that name holding the car, and the sheet opened again
     * (the car taken out by the icon first) lists it by that name. The app is signed out between the two (a second sign-in is ignored).
     */
    @Test
    @Config(qualifiers = "w320dp-h470dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aListTypedInTheNewerDetailsSheetIsMadeUnderTheTypedName() {
        val server = ServerForTheClass.server!!
        for ((user, password, name) in listOf(Triple("test@example.com", "Test1234", "Weekend cars"), Triple("trabzon@example.com", "Trabzon1234", "Yazlık"))) {
            signInThroughTheApp(app, user, password)
            val client = authorizedClient(signIn(server, user, password))
            val home = startActivity(started(startActivity(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)))
            val detail = newerDetailFromTheSellersProfile(home, "Family car, 2018, 80,000 km", "Family car, 2018, 80,000 km")
            tapTheFavouriteIcon(detail, "add")
            tapInAWindow(detail, app.getString(com.jalvera.classifieddetail.R.string.s0))
            val hint = app.getString(com.jalvera.classifieddetail.R.string.w0)
            val field = tapInAWindow(detail, hint).findFocus()!! // the field, where its hint is drawn
            name.forEach { key -> field.onCreateInputConnection(EditorInfo())!!.commitText("$key", 1) }
            assertTrue("typed", runUntil(detail) { inAWindow(hint) == null })
            tapInAWindow(detail, app.getString(com.jalvera.common.feature.R.string.A3))
            assertTrue("the confirmation", runUntil(detail) { inAWindow(app.getString(com.jalvera.classifieddetail.R.string.R1, name)) != null })
            fun lists() = client.response(server, "my/favoriteFolder/loadFolders").asJsonArray.map { it.asJsonObject }
            fun held() = lists().singleOrNull { it["name"].asString == name }?.let { list -> client.response(server, "my/favorites/classifieds?folderId=" + list["id"].asLong).asJsonObject["classifieds"].asJsonArray.map { it.asJsonObject["id"].asLong } }
            assertTrue(lists().toString(), runUntil(detail) { held() == listOf(900001L) })
            tapInAWindow(detail, app.getString(com.jalvera.classifieddetail.R.string.L0))
            tapTheFavouriteIcon(detail, "remove")
            tapTheFavouriteIcon(detail, "add")
            assertTrue("its row", runUntil(detail) { inAWindow(name) != null })
            tapInAWindow(detail, app.getString(com.jalvera.classifieddetail.R.string.A0)) // the sheet closed by its button
            assertTrue("closed", runUntil(detail) { inAWindow(name) == null })
            detail.finish()
            signOutThroughTheApp(app) // for the next user
        }
    }

    /** The car's newer detail's favourite icon of that [tag] (add, remove), once drawn, tapped where drawn. */
    private fun tapTheFavouriteIcon(detail: Activity, tag: String) {
        fun icon() = composeNodes(detail).firstOrNull { "classified_detail_screen_${tag}_favorite_icon" in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
        assertTrue("its $tag icon", runUntil(detail) { icon() != null })
        tapWhereDrawn(detail, icon()!!)
    }

    /** The node reading [text] in any of the detail's windows (its sheet's, its menu's), once they settle, tapped where drawn; its window's root. */
    private fun tapInAWindow(detail: Activity, text: String): View {
        assertTrue(text, runUntil(detail) { inAWindow(text) != null })
        runUntil(detail, 1_000) { false } // its sheet or menu settles
        val (root, node) = inAWindow(text)!!
        tapAt(root, node.boundsInWindow.center.x, node.boundsInWindow.center.y)
        return root
    }

    /** The detail's photo, tapped where drawn: the gallery it opens, at [photo] of the classified's [photos], drawn. */
    private fun openTheGallery(detail: Activity, photo: Int, photos: Int): ImageSliderActivity {
        val slider = composeNodes(detail).first { it.config.getOrNull(SemanticsProperties.TestTag) == "classified_detail_screen_image_slider" }
        tapWhereDrawn(detail, slider)
        val gallery = startActivity(started(detail)) as ImageSliderActivity
        val pager = gallery.sliderFragment.viewPager
        assertTrue("the gallery's photos", runUntil(gallery) { pager.adapter != null && pager.isShown })
        assertEquals(listOf(photos, photo), listOf((pager.adapter as com.jalvera.ui.browsing.fragment.ImageSliderFullScreenFragment.MediasPagerAdapter).getMediaCount(), pager.currentItem))
        png(gallery.window.decorView, "newerDetailGallery${photos}at$photo")
        return gallery
    }

    /** A finger drags the gallery's photo from right to left across most of its width. */
    private fun swipeToTheNextPhoto(gallery: ImageSliderActivity) {
        val pager = gallery.sliderFragment.viewPager
        val root = gallery.window.decorView
        val at = IntArray(2).also { pager.getLocationInWindow(it) }
        val y = at[1] + pager.height / 2f
        val down = SystemClock.uptimeMillis()
        for (step in 0..10) {
            val x = at[0] + pager.width * (0.9f - step * 0.08f)
            root.dispatchTouchEvent(MotionEvent.obtain(down, down + 20L * step, when (step) { 0 -> MotionEvent.ACTION_DOWN; 10 -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }, x, y, 0))
            shadowOf(Looper.getMainLooper()).idle()
        }
        runUntil(gallery, 1_000) { false } // its scroll settles
    }

    /** Back pressed on the gallery: the detail given the gallery's answer, as its launcher is. */
    private fun backToTheDetail(detail: Activity, gallery: ImageSliderActivity) {
        gallery.onBackPressedDispatcher.onBackPressed()
        assertTrue("the gallery closed", gallery.isFinishing)
        shadowOf(detail).receiveResult(gallery.intent, shadowOf(gallery).resultCode, shadowOf(gallery).resultIntent)
    }
}

/** The Compose node of any window (a sheet's, a dialog's too, laid out as runUntil lays out the activity's) that reads [text], with its window's root. */
internal fun inAWindow(text: String): Pair<View, SemanticsNode>? {
    fun flatten(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::flatten)
    return WindowManagerGlobal.getInstance().windowViews.flatMap { root -> composeRoots(root).onEach { it.measureAndLayoutForTest() }.flatMap { flatten(it.semanticsOwner.rootSemanticsNode) }.map { root to it } }
        .firstOrNull { (_, node) -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
}

/**
 * The older detail of the home's [row], its seller row (scrolled to) tapped, his menu's profile row tapped, and in his
 * profile the [rated] classified's row tapped: the newer detail it opens (also ClassifiedDetailMessageStartTest's way there).
 */
internal fun newerDetailFromTheSellersProfile(home: Activity, row: String, rated: String): Activity {
    assertTrue(row, runUntil(home) { textView(home, row) != null })
    tapWhereDrawn(textView(home, row)!!)
    val older = startActivity(started(home)) as FragmentActivity
    assertTrue(runUntil(older) { older.supportFragmentManager.fragments.any { it is ClassifiedDetailFragment && it.isResumed } })
    val fragment = older.supportFragmentManager.fragments.first { it is ClassifiedDetailFragment } as ClassifiedDetailFragment
    val list = fragment.requireView().findViewById<ListView>(com.jalvera.R.id.wf)
    assertTrue("the seller's title", runUntil(older) { fragment.titleView3?.text?.isNotEmpty() == true })
    withoutItsOverlay(older as BaseActivity<*>)
    fun sellerRow() = generateSequence(fragment.titleView3 as View) { it.parent as? View }.first { it.hasOnClickListeners() }
    repeat(40) { // he scrolls the list to the seller row
        if (!sellerRow().isShown) {
            val header = generateSequence(sellerRow()) { (it.parent as? View)?.takeIf { parent -> parent !== list } }.last()
            val position = (0 until list.headerViewsCount).first { list.adapter.getView(it, null, list) === header }
            list.scrollListBy(if (list.firstVisiblePosition > position) -list.height / 2 else list.height / 2)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }
    tapWhereDrawn(sellerRow())
    fun menu() = (fragment.childFragmentManager.findFragmentByTag("BrowsingCategorySearchActivityAltUserOptionsDialog") as DialogFragment?)?.dialog as AlertDialog?
    assertTrue("the seller's menu", runUntil(older) { menu()?.isShowing == true && menu()!!.listView.childCount > 0 })
    val options = menu()!!.listView
    val profile = (0 until options.count).first { (options.getItemAtPosition(it) as KeyValuePair).key == "SHOW_SELLER_PROFILE" }
    options.setSelection(profile) // he scrolls the menu to the row
    assertTrue(runUntil(older) { profile in options.firstVisiblePosition..options.lastVisiblePosition })
    tapWhereDrawn(options.getChildAt(profile - options.firstVisiblePosition))
    val profileScreen = startActivity(started(older))
    assertTrue(rated, runUntil(profileScreen) { textView(profileScreen, rated) != null })
    textView(profileScreen, rated)!!.let { it.requestRectangleOnScreen(android.graphics.Rect(0, 0, it.width, it.height), true) } // he scrolls to it
    shadowOf(Looper.getMainLooper()).idle()
    tapWhereDrawn(textView(profileScreen, rated)!!)
    val detail = startActivity(started(profileScreen))
    assertTrue(rated, runUntil(detail, 60_000) { rated in composeTexts(detail) })
    return detail
}
