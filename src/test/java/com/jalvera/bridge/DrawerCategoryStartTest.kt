package com.jalvera.bridge

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.os.Parcel
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.CheckedTextView
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.semantics.SemanticsActions
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import com.google.gson.JsonParser
import com.jalvera.R
import com.jalvera.api.VisitedClassifiedUtils
import com.jalvera.app.main.AppStartTest
import com.jalvera.app.main.SahiMainApplication
import com.jalvera.app.main.ui.SahiMainActivity
import com.jalvera.arch.ui.browsing.pro.ProAppOtherCategoriesActivity
import com.jalvera.arch.ui.shopping.ShoppingListActivity
import com.jalvera.arch.ui.shopping.fragment.detail.ShoppingListFragment
import com.jalvera.arch.ui.shopping.fragment.detail.adapter.entity.ShoppingElementEntity
import com.jalvera.arch.util.ui.ComplexListItem
import com.jalvera.base.BaseActivity
import com.jalvera.base.NavigationListModel
import com.jalvera.common.ServerForTheClass
import com.jalvera.common.chooseInItsList
import com.jalvera.common.clickableWithText
import com.jalvera.common.launcherPastItsSplash
import com.jalvera.common.legacyNavigator
import com.jalvera.common.longPressWhereDrawn
import com.jalvera.common.plainScreen
import com.jalvera.common.png
import com.jalvera.common.runUntil
import com.jalvera.common.signInThroughTheApp
import com.jalvera.common.startActivity
import com.jalvera.common.started
import com.jalvera.common.tapWhereDrawn
import com.jalvera.common.tappable
import com.jalvera.common.withoutItsOverlay
import com.jalvera.core.di.StandInApi
import com.jalvera.core.di.StandInApi.response
import com.jalvera.model.base.entity.CategoryObject
import com.jalvera.model.base.entity.Section
import com.jalvera.model.classifieds.entity.ClassifiedSummaryObject
import com.jalvera.ui.accountmng.favorites.FavoriteListBottomSheetFragment
import com.jalvera.ui.browsing.AddressSelectionActivity
import com.jalvera.ui.browsing.BrowsingCategorySearchActivityAlt
import com.jalvera.ui.browsing.BrowsingCategorySelectionActivity
import com.jalvera.ui.browsing.CategorySelectionDialogFragment
import com.jalvera.ui.browsing.SearchKeywordSelectionDialogFragment
import com.jalvera.ui.browsing.detail.ClassifiedDetailFragment
import com.jalvera.ui.view.showcaseview.ShowcaseView
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

/**
 * A category of the launcher's drawer, in the real application on the stand-in server (as LegacyNavigatorStartTest):
 * its row in the launcher's drawer, then (as the drawer's row calls it) the legacy navigator's openCategory; the legacy
 * home's drawer rows, and the most-favourites' shopping list.
 */
@RunWith(AppStartTest.WithContentProviders::class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@Config(application = SahiMainApplication::class)
class DrawerCategoryStartTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun answersOnTheMainThreadAsOnADevice() = ServerForTheClass.answersOnTheMainThreadAsOnADevice()

        @JvmStatic
        @AfterClass
        fun stopServer() = ServerForTheClass.stop()
    }

    private val app = RuntimeEnvironment.getApplication()

    @After
    fun theAppsAnswersArrive() = ServerForTheClass.awaitTheAppsAnswers()

    @Before
    fun pointTheAppAtTheStandInServer() = ServerForTheClass.pointTheAppAtIt(app)

    /** The legacy navigator, as the app's activities are injected with it, and the screen it is called from. */
    private val legacy by lazy { legacyNavigator() }
    private val from by lazy { plainScreen() }

    /** A category's screen, once its children came from the server. */
    private fun categoryScreen(intent: Intent): Pair<BrowsingCategorySelectionActivity, ListView> {
        val category = startActivity(intent) as BrowsingCategorySelectionActivity
        val list = category.findViewById<ListView>(android.R.id.list)
        assertTrue(runUntil(category) { (0 until (list.adapter?.count ?: 0)).any { (list.adapter.getItem(it) as? ComplexListItem<*>)?.type == 2 } })
        return category to list
    }

    /** A drawer category's screen, as its drawer row opens it (NavigationDrawer's navigateToCategory: the navigator's openCategory with the row's id, title and children flag). */
    private fun drawerCategory(id: String, title: String): Pair<BrowsingCategorySelectionActivity, ListView> {
        legacy.openCategory(from, id, title, true)
        return categoryScreen(started(from))
    }

    private fun tapRow(list: ListView, pick: (ComplexListItem<*>) -> Boolean) {
        val row = (0 until list.adapter.count).first { (list.adapter.getItem(it) as? ComplexListItem<*>)?.let(pick) == true }
        list.performItemClick(list.adapter.getView(row, null, list), row, 0)
    }

    /** The classifieds the results screen lists. */
    private fun titles(results: BrowsingCategorySearchActivityAlt): List<String> =
        results.findResultsFragment().listView.adapter.let { rows -> (0 until rows.count).mapNotNull { (rows.getItem(it) as? ClassifiedSummaryObject)?.title } }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // texts measured as drawn: its rows' heights as on a device
    fun aDrawerCategoryOpensItsCategoryWhoseResultsAreThatCategorysAlone() {
        val launcher = launcherPastItsSplash(app)
        assertTrue("the drawer's row", runUntil(launcher) { clickableWithText(launcher, "Vehicles") != null })
        clickableWithText(launcher, "Vehicles")!!.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        val (category, list) = categoryScreen(started(launcher))
        assertEquals("Vehicles", category.title.toString())
        tapRow(list) { it.type == 2 } // the list's "all" row
        val results = started(category)
        assertEquals(listOf("3517"), results.getParcelableArrayListExtra<CategoryObject>("categoryPath")!!.map { it.categoryId })
        // Its results lay out both rows in the list (the extra padding at the list's end under them), each row's title, place and price
        // reading on its background before and after a tap on the second and then the first opens its detail.
        val shown = startActivity(results) as BrowsingCategorySearchActivityAlt
        assertTrue(runUntil(shown) { titles(shown).size == 2 })
        resultRowsLaidOutAndTheSecondOpens(shown, 2)

        // A long press on a drawn row opens its sheet, whose rows read as the code words them: the second row hidden
        // (the code keeps its id among the hidden ones and leaves the row drawn), the first added to a list chosen
        // in the signed-in user's lists' sheet, after which its sheet reads it as a favourite.
        signInThroughTheApp(app, "test@example.com", "Test1234")
        val rows = shown.findResultsFragment().listView
        fun sheet() = shown.supportFragmentManager.findFragmentByTag("ClassifiedOptionsFragment") as DialogFragment?
        fun sheetRow(word: Int) = sheet()?.dialog?.window?.decorView?.descendants()?.filterIsInstance<TextView>()?.firstOrNull { it.isShown && it.text.toString() == shown.getString(word) }
        val hidden = (rows.getItemAtPosition(1) as ClassifiedSummaryObject).id
        longPressWhereDrawn(rows.getChildAt(1))
        assertTrue("the sheet's hide row", runUntil(shown) { sheetRow(R.string.R3) != null })
        tapWhereDrawn(sheetRow(R.string.R3)!!)
        assertTrue("hidden", runUntil(shown) { sheet() == null && hidden in shown.favoriteIds2 })

        longPressWhereDrawn(rows.getChildAt(0))
        assertTrue("the sheet's favourite row", runUntil(shown) { sheetRow(R.string.x3) != null })
        tapWhereDrawn(sheetRow(R.string.x3)!!)
        fun lists() = (shown.supportFragmentManager.findFragmentByTag("FavoriteListBottomSheetFragment") as FavoriteListBottomSheetFragment?)?.view
        fun list() = lists()?.findViewById<RecyclerView>(R.id.listFavorites)?.getChildAt(0) as CheckedTextView?
        assertTrue("the user's lists", runUntil(shown) { list()?.text?.toString() == "Favourites" && list()!!.isShown })
        tapWhereDrawn(list()!!)
        assertTrue("the list chosen", runUntil(shown) { list()!!.isChecked })
        tapWhereDrawn(lists()!!.findViewById(R.id.buttonApply))
        val favourite = (rows.getItemAtPosition(0) as ClassifiedSummaryObject).id
        assertTrue("added", runUntil(shown) { lists() == null && favourite in shown.favoriteIds })
        longPressWhereDrawn(rows.getChildAt(0))
        assertTrue("its sheet reads it as a favourite", runUntil(shown) { sheetRow(R.string.g4) != null })
    }

    /** Vehicles' second result hidden from its long-press sheet: its row is drawn dimmed and its sheet offers to show it again, which draws it plain. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aHiddenResultReadsHiddenUntilShownAgain() {
        val (category, list) = drawerCategory("3517", "Vehicles")
        tapRow(list) { it.type == 2 }
        val results = startActivity(started(category)) as BrowsingCategorySearchActivityAlt
        val rows = results.findResultsFragment().listView
        assertTrue("2 rows laid out", runUntil(results) { titles(results).size == 2 && rows.childCount >= 2 })
        fun sheet() = results.supportFragmentManager.findFragmentByTag("ClassifiedOptionsFragment") as DialogFragment?
        fun sheetRow(word: Int) = sheet()?.dialog?.window?.decorView?.descendants()?.filterIsInstance<TextView>()?.firstOrNull { it.isShown && it.text.toString() == results.getString(word) }
        fun dimmed() = rows.getChildAt(1).descendants().any { it.alpha == 0.4f }
        longPressWhereDrawn(rows.getChildAt(1))
        assertTrue("the sheet's hide row", runUntil(results) { sheetRow(R.string.R3) != null })
        tapWhereDrawn(sheetRow(R.string.R3)!!)
        assertTrue("drawn dimmed", runUntil(results) { sheet() == null && dimmed() })
        longPressWhereDrawn(rows.getChildAt(1))
        assertTrue("the sheet's show row", runUntil(results) { sheetRow(R.string.k4) != null })
        tapWhereDrawn(sheetRow(R.string.k4)!!)
        assertTrue("drawn plain", runUntil(results) { sheet() == null && !dimmed() })
    }

    /**
     * The results' long-press favourite, at 320x470: on Vehicles' results (the older home's
     * drawer), each classified's favourite row, his list's row ticked in his lists' sheet and applied show the confirmation
     * sheet naming that list; the first's button closes it, the second's customize opens the favourite's settings, whose
     * save returns to the results with its message. Each by a tap where drawn; the server holds each in its list.
     */
    @Test
    @Config(qualifiers = "w320dp-h470dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theResultsLongPressFavouriteConfirmsEachListAndItsCustomizeReturnsToTheResults() {
        val client = StandInApi.authorizedClient(StandInApi.signIn(ServerForTheClass.server!!, "trabzon@example.com", "Trabzon1234"))
        fun call(path: String, post: Boolean = false) = client.response(ServerForTheClass.server!!, path, post)
        call("my/favoriteFolder/name/Weekend cars", post = true) // his second list
        signInThroughTheApp(app, "trabzon@example.com", "Trabzon1234")
        val home = startActivity(started(startActivity(app.packageManager.getLaunchIntentForPackage(app.packageName)!!))) as BaseActivity<*>
        assertTrue(runUntil(home) { home.navigationItems.count { it is NavigationListModel.CategoryItem } == 5 })
        tapOlderDrawerRow(home, home.navigationItems.indexOfFirst { (it as? NavigationListModel.CategoryItem)?.title == "Vehicles" })
        val results = startActivity(started(home)) as BrowsingCategorySearchActivityAlt
        val rows = results.findResultsFragment().listView
        assertTrue("its rows", runUntil(results) { rows.childCount >= 2 })
        fun sheetRow() = (results.supportFragmentManager.findFragmentByTag("ClassifiedOptionsFragment") as DialogFragment?)?.dialog?.window?.decorView
            ?.descendants()?.filterIsInstance<TextView>()?.firstOrNull { it.isShown && it.text.toString() == results.getString(R.string.x3) }
        fun lists() = (results.supportFragmentManager.findFragmentByTag("FavoriteListBottomSheetFragment") as DialogFragment?)?.view
        fun added() = (results.supportFragmentManager.findFragmentByTag("FavoriteListSuccessBottomSheet") as DialogFragment?)?.dialog?.takeIf { it.isShowing }?.window?.decorView
        for ((position, list) in listOf(0 to "Favourites", 1 to "Weekend cars")) {
            longPressWhereDrawn(rows.getChildAt(position))
            assertTrue("the sheet's favourite row", runUntil(results) { sheetRow() != null })
            tapWhereDrawn(sheetRow()!!)
            fun row() = lists()?.findViewById<RecyclerView>(R.id.listFavorites)?.descendants()?.filterIsInstance<CheckedTextView>()?.firstOrNull { it.isShown && it.text.toString() == list }
            assertTrue("his list $list", runUntil(results) { row() != null })
            tapWhereDrawn(row()!!)
            assertTrue("ticked", runUntil(results) { row()!!.isChecked })
            tapWhereDrawn(lists()!!.findViewById(R.id.buttonApply))
            assertTrue("its confirmation names $list", runUntil(results) { lists() == null && added()?.findViewById<TextView>(R.id.kf)?.text?.endsWith(" $list") == true })
            if (position == 0) {
                tapWhereDrawn(added()!!.findViewById(R.id.x5))
                assertTrue("closed", runUntil(results) { added() == null })
                continue
            }
            tapWhereDrawn(added()!!.findViewById(R.id.B5))
            val opened = started(results)
            val settings = Robolectric.buildActivity(SahiMainActivity::class.java, opened).setup().get()
            val save = settings.getString(com.jalvera.feature.favoritenotificationpreferences.R.string.u)
            assertTrue("its settings", runUntil(settings) { clickableWithText(settings, save) != null })
            tapWhereDrawn(settings, clickableWithText(settings, save)!!)
            assertTrue("saved", runUntil(settings) { settings.isFinishing })
            shadowOf(results).receiveResult(opened, shadowOf(settings).resultCode, shadowOf(settings).resultIntent)
            assertTrue("back on the results", runUntil(results) { added() == null && rows.isShown
                && ShadowToast.getTextOfLatestToast() == settings.getString(com.jalvera.feature.favoritenotificationpreferences.R.string.o) })
        }
        val ids = (0..1).map { (rows.getItemAtPosition(it) as ClassifiedSummaryObject).id }
        val held = call("my/favoriteFolder/loadFolders").asJsonArray.map { it.asJsonObject }
            .associate { it["name"].asString to call("my/favorites/classifieds?folderId=${it["id"]}").asJsonObject["classifieds"].asJsonArray.map { c -> c.asJsonObject["id"].asLong } }
        assertEquals(mapOf("Favourites" to listOf(ids[0]), "Weekend cars" to listOf(ids[1])), held)
    }

    @Test
    fun aSubCategoryOpensItsResults() {
        val (category, list) = drawerCategory("3517", "Vehicles")
        tapRow(list) { (it.data as? CategoryObject)?.title == "Motorcycles" }
        val intent = started(category)
        assertEquals(listOf("3531"), intent.getParcelableArrayListExtra<CategoryObject>("categoryPath")!!.map { it.categoryId })
        val results = startActivity(intent) as BrowsingCategorySearchActivityAlt
        assertTrue(runUntil(results) { titles(results).isNotEmpty() })
        assertEquals(listOf("City scooter, 125 cc"), titles(results))
        // The list is on screen under the options bar's filter button; the map view waits for the map mode.
        assertTrue(results.optionsMenuView.refineFrameLayout.height > 0 && results.findResultsFragment().listView.height > 0 && !results.findViewById<android.view.View>(R.id.gx).isShown)

        // Its row opens the classified's legacy detail with its content.
        val rows = results.findResultsFragment().listView
        val row = (0 until rows.count).first { (rows.getItemAtPosition(it) as? ClassifiedSummaryObject)?.title == "City scooter, 125 cc" }
        rows.performItemClick(rows, row, 0)
        assertDetailShows(startActivity(started(results)) as FragmentActivity)
    }

    /**
     * Real Estate's results (category 3518, the screen's shopping mode): its flats once, then those of a keyword; that
     * flat's older detail lists its real-estate index row, which opens the flat's index report.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun realEstateListsItsFlatsOnceAndItsKeywordNarrowsThem() {
        val (category, list) = drawerCategory("3518", "Real Estate")
        tapRow(list) { it.type == 2 }
        val results = startActivity(started(category)) as BrowsingCategorySearchActivityAlt
        assertTrue(runUntil(results) { titles(results).isNotEmpty() })
        runUntil(results, 2_000) { false } // a search that asked again would add the flats again
        assertEquals(setOf("3+1 flat with sea view", "1+1 flat near the university"), titles(results).toSet())
        assertEquals(2, titles(results).size)

        // The filter panel's keyword row, its dialog's text and its button.
        val options = results.findOptionsFragment().listView
        val keyword = (0 until options.adapter.count).first {
            options.adapter.getView(it, null, options).findViewById<TextView>(R.id.util_primary_text)?.text?.toString() == "Keyword"
        }
        options.performItemClick(options.adapter.getView(keyword, null, options), keyword, 0)
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = results.findOptionsFragment().childFragmentManager.findFragmentByTag("query_text") as SearchKeywordSelectionDialogFragment
        dialog.queryField.setText("sea")
        (dialog.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(titles(results).toString(), runUntil(results) { titles(results) == listOf("3+1 flat with sea view") })
        runUntil(results, 2_000) { false }
        assertEquals(listOf("3+1 flat with sea view"), titles(results))

        // Its row and then its detail's index row (scrolled to), each tapped where drawn: its town's sale price per m2.
        signInThroughTheApp(app, "test@example.com", "Test1234")
        tapWhereDrawn(results.findResultsFragment().listView.getChildAt(0))
        val detail = startActivity(started(results))
        val rows = detail.findViewById<ListView>(R.id.wf)
        fun indexRow() = rows.descendants().firstOrNull { it.id == R.id.yi && it.isShown && (it as TextView).text == "Real estate index of the area" }
        assertTrue("the index row", runUntil(detail) { indexRow() != null || false.also { rows.scrollListBy(rows.height / 2) } })
        tapWhereDrawn(indexRow()!!)
        val report = startActivity(started(detail))
        fun drawn() = report.window.decorView.descendants().filter { it.isShown && it is TextView }.map { (it as TextView).text.toString() }
        assertTrue("the flat's index", runUntil(report) { drawn().containsAll(listOf("Antalya/Muratpaşa", "41.250")) })
    }

    /**
     * The legacy home (navigateToMain, as the splash opens it): the rows its drawer shows (Robolectric never draws the
     * drawer's opening, which would lay them out) hold the server's top-level categories, the other-categories row
     * after the fifth.
     */
    @Test
    fun theLegacyHomesDrawerListsTheServersCategories() {
        legacy.navigateToMain(from, true)
        val home = startActivity(started(from)) as BaseActivity<*>
        fun categories() = home.navigationItems.filterIsInstance<NavigationListModel.CategoryItem>().map { it.title }
        assertTrue(runUntil(home) { categories().size == 5 })
        assertEquals(listOf("Vehicles", "Real Estate", "Shopping", "Services", "Pets and Livestock"), categories())
        val rows = home.navigationItems
        assertTrue(rows[rows.indexOfFirst { it is NavigationListModel.CategoryItem } + 5] is NavigationListModel.SimpleItem)
    }

    /** The legacy home's drawer, opened and drawn: Vehicles' row names its subcategories, a comma between each alone. */
    @Test
    fun theLegacyHomesDrawerRowNamesACategorysSubcategories() {
        legacy.navigateToMain(from, true)
        val home = startActivity(started(from)) as BaseActivity<*>
        assertTrue(runUntil(home) { home.navigationItems.count { it is NavigationListModel.CategoryItem } == 5 })
        tapWhereDrawn(home.findViewById<Toolbar>(R.id.toolbar).descendants().filterIsInstance<ImageButton>().first { it.drawable != null && it.isShown })
        val frame = Canvas(Bitmap.createBitmap(home.window.decorView.width, home.window.decorView.height, Bitmap.Config.ARGB_8888))
        fun row() = home.findViewById<ListView>(R.id.navigation_drawer_list).descendants().firstOrNull { it.id == R.id.navigation_drawer_item_title && (it as TextView).text == "Vehicles" }?.parent as View?
        assertTrue(runUntil(home) { home.window.decorView.draw(frame); row() != null })
        assertEquals("Cars, Motorcycles", row()!!.findViewById<TextView>(R.id.navigation_drawer_item_subtitle).text.toString())
    }

    /**
     * The filter panel's address row on Vehicles' results opens the address picker: a city ticked in its city list, the
     * town picker's town, then the quarter picker's quarter, each by a tap where drawn, and applied: the results list the
     * classifieds of that quarter alone.
     */
    @Test
    @Config(shadows = [ResultSentAsADeviceSendsIt::class])
    fun aTownAndAQuarterAreChosenFromTheFilterPanelsAddressRow() {
        val (category, list) = drawerCategory("3517", "Vehicles")
        tapRow(list) { it.type == 2 }
        val results = startActivity(started(category)) as BrowsingCategorySearchActivityAlt
        assertTrue(runUntil(results) { titles(results).size == 2 })
        tapWhereDrawn(results.optionsMenuView.refineFrameLayout)
        fun shownText(root: View, text: String) = root.descendants().filterIsInstance<TextView>().firstOrNull { it.isShown && it.text.toString() == text }
        val panel = results.findOptionsFragment().listView
        assertTrue("the panel", runUntil(results) { panel.isShown && (panel.adapter?.count ?: 0) > 0 })
        // scrolled down to the address row
        panel.setSelection((0 until panel.adapter.count).first { ((panel.adapter.getItem(it) as? ComplexListItem<*>)?.data as? Section.Element)?.name == "address" })
        assertTrue("the address row", runUntil(results) { shownText(panel, "Address") != null })
        tapWhereDrawn(shownText(panel, "Address")!!)
        val picked = started(results)
        val picker = startActivity(picked) as AddressSelectionActivity

        // The city list's dialog: a city ticked and confirmed; its town row opens the town picker.
        assertTrue("the city list", runUntil(picker) { picker.citySpinner.isShown })
        tapWhereDrawn(picker.citySpinner)
        shadowOf(Looper.getMainLooper()).idle()
        val cities = ShadowDialog.getLatestDialog() as AlertDialog
        val istanbul = shownText(cities.listView, "İstanbul Tümü") as CheckedTextView
        tapWhereDrawn(istanbul)
        assertTrue("ticked", runUntil(picker) { istanbul.isChecked })
        tapWhereDrawn(tappable(cities.getButton(DialogInterface.BUTTON_POSITIVE)))
        assertTrue("the town row", runUntil(picker) { picker.townPickerButtonLayout.isShown })
        tapWhereDrawn(picker.townPickerButtonLayout)
        val townsOpened = started(picker)
        val towns = startActivity(townsOpened)
        val townList = towns.findViewById<ListView>(R.id.town_selection_list)
        assertTrue("the city's towns", runUntil(towns) { shownText(townList, "Kadikoy") != null })
        val kadikoy = shownText(townList, "Kadikoy") as CheckedTextView
        tapWhereDrawn(kadikoy)
        assertTrue("ticked", runUntil(towns) { kadikoy.isChecked })
        tapWhereDrawn(tappable(towns.findViewById(R.id.town_selection_apply)))
        assertTrue("applied", runUntil(towns) { towns.isFinishing })
        shadowOf(picker).receiveResult(townsOpened, shadowOf(towns).resultCode, shadowOf(towns).resultIntent)
        assertEquals("Kadikoy", picker.selectionSummaryText.text.toString())

        // The quarter row opens the quarter picker on the town's districts: a quarter ticked by its name, applied.
        assertTrue("the quarter row", runUntil(picker) { picker.districtButtonLayout.isShown })
        tapWhereDrawn(picker.districtButtonLayout)
        val quartersOpened = started(picker)
        val quarters = startActivity(quartersOpened)
        val districts = quarters.findViewById<View>(R.id.G0)
        assertTrue("the town's quarters", runUntil(quarters) { shownText(districts, "Moda") != null })
        tapWhereDrawn(shownText(districts, "Moda")!!)
        assertTrue("ticked", runUntil(quarters) { ((shownText(districts, "Moda")!!.parent as View).findViewById<CheckBox>(R.id.mz)).isChecked })
        tapWhereDrawn(tappable(quarters.findViewById(R.id.E0)))
        assertTrue("applied", runUntil(quarters) { quarters.isFinishing })
        shadowOf(picker).receiveResult(quartersOpened, shadowOf(quarters).resultCode, shadowOf(quarters).resultIntent)
        assertEquals("Moda", picker.selectionSummaryLabel.text.toString())

        tapWhereDrawn(tappable(picker.confirmButton))
        assertTrue("applied", runUntil(picker) { picker.isFinishing })
        // Its result read by the results screen: the search's filters carry the city, the town and the quarter; the panel
        // applied by its button, the list draws the classified in Moda alone (the scooter in Izmir / Konak left out).
        shadowOf(results).receiveResult(picked, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        fun filters() = results.findOptionsFragment().searchParameters.map { it.key + "=" + it.value }
        assertTrue(filters().toString(), runUntil(results) { filters().containsAll(listOf("address_city=34", "address_town=440", "address_quarter=44001")) })
        tapWhereDrawn(tappable(results.findViewById(R.id.jN)))
        val rows = results.findResultsFragment().listView
        fun drawnTitles() = rows.descendants().filterIsInstance<TextView>().filter { it.id == R.id.jW && it.isShown }.map { it.text.toString() }
        assertTrue(drawnTitles().toString(), runUntil(results) { drawnTitles() == listOf("Family car, 2018, 80,000 km") })
    }

    private fun shownText(root: View, text: String) = root.descendants().filterIsInstance<TextView>().firstOrNull { it.isShown && it.text.toString() == text }
    /** What the filter [panel]'s Category row reads (its value under its label). */
    private fun categoryRowReads(panel: View) = (shownText(panel, "Category")?.parent as View?)?.findViewById<TextView>(R.id.util_secondary_text)?.text?.toString()

    /** The titles of the classifieds the stand-in server's own search of [category] answers. */
    private fun serverTitles(category: String) = OkHttpClient().newCall(okhttp3.Request.Builder().url(StandInApi.baseUrl(ServerForTheClass.server!!) + "classifieds/search?category=$category").build()).execute()
        .use { JsonParser.parseString(it.body!!.string()).asJsonObject["response"].asJsonObject["classifieds"].asJsonArray.map { c -> c.asJsonObject["title"].asString } }

    /**
     * The filter panel's category row on Vehicles' and then Real Estate's results, each opened from the launcher's
     * older home by its drawer row: the row, naming the category, opens its dialog, which draws its first
     * spinner with the category's subcategories; the subcategory chosen in the spinner's drawn list, the dialog confirmed
     * and the panel applied, the results draw the classifieds the server's search of that subcategory answers, and those
     * alone; the row then names the subcategory, and the dialog opened again shows it, and its OK keeps the search and
     * the results. Each by a tap where drawn.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aCategoryChosenInTheFilterPanelsCategoryRowNarrowsTheResultsAsTheServerAnswers() {
        System.setProperty("robolectric.useRealSpinnerSelection", "true")
        try {
            for ((category, chosen, id) in listOf(Triple("Vehicles", "Motorcycles", "3531"), Triple("Real Estate", "Flats for Rent", "3541"))) {
                val home = startActivity(started(startActivity(app.packageManager.getLaunchIntentForPackage(app.packageName)!!))) as BaseActivity<*>
                assertTrue(runUntil(home) { home.navigationItems.count { it is NavigationListModel.CategoryItem } == 5 })
                tapOlderDrawerRow(home, home.navigationItems.indexOfFirst { (it as? NavigationListModel.CategoryItem)?.title == category })
                val results = startActivity(started(home)) as BrowsingCategorySearchActivityAlt
                assertTrue(category, runUntil(results) { titles(results).size == 2 })
                assertTrue("the bar's count once", runUntil(results) { shownText(results.window.decorView, "2 nz") != null })
                val panel = results.findOptionsFragment().listView
                fun dialog() = results.findOptionsFragment().childFragmentManager.findFragmentByTag("category") as CategorySelectionDialogFragment?
                fun openTheDialog(rowReads: String) {
                    tapWhereDrawn(results.optionsMenuView.refineFrameLayout)
                    assertTrue("the category row reads $rowReads", runUntil(results) { categoryRowReads(panel) == rowReads })
                    tapWhereDrawn(shownText(panel, "Category")!!)
                    assertTrue("its first spinner", runUntil(results) { dialog()?.mSpinners?.get(0)?.isShown == true })
                }
                fun confirm() {
                    assertTrue(chosen, runUntil(results) { dialog()!!.getSelectedCategory(0)?.categoryId == id && !dialog()!!.mRequestInProgress })
                    tapWhereDrawn(tappable((dialog()!!.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE)))
                    assertTrue("confirmed", runUntil(results) { dialog() == null })
                }
                openTheDialog(category)
                png(dialog()!!.dialog!!.window!!.decorView, "category-dialog-$id")
                results.chooseInItsList(dialog()!!.mSpinners[0], chosen)
                confirm()
                if (category == "Vehicles") {
                    // the options hint of the app's first results, drawn over the Search button until its action dismisses it
                    tapWhereDrawn(results.findViewById(com.google.android.material.R.id.snackbar_action))
                    assertTrue("the hint dismissed", runUntil(results) { results.findViewById<View>(com.google.android.material.R.id.snackbar_action)?.isShown != true })
                }
                tapWhereDrawn(tappable(results.findViewById(R.id.jN)))
                val rows = results.findResultsFragment().listView
                fun drawnTitles() = rows.descendants().filterIsInstance<TextView>().filter { it.id == R.id.jW && it.isShown }.map { it.text.toString() }
                val answered = serverTitles(id)
                assertEquals(1, answered.size)
                assertTrue(drawnTitles().toString(), runUntil(results) { !panel.isShown && drawnTitles() == answered })
                fun categories() = results.findOptionsFragment().searchParameters.filter { it.key == "category" }.map { it.value }
                assertEquals(listOf(id), categories())
                png(results.window.decorView, "category-results-$id")
                // Opened again after the search, the dialog shows the chosen subcategory, and its OK keeps the results.
                openTheDialog(chosen)
                assertTrue("$chosen shown", runUntil(results) { shownText(dialog()!!.dialog!!.window!!.decorView, chosen) != null })
                confirm()
                assertEquals(listOf(id), categories())
                tapWhereDrawn(tappable(results.findViewById(R.id.jN)))
                assertTrue(drawnTitles().toString(), runUntil(results) { !panel.isShown && drawnTitles() == answered })
            }
        } finally {
            System.clearProperty("robolectric.useRealSpinnerSelection")
        }
    }

    /**
     * Two levels in the filter panel's category dialog on Vehicles' results (the older home's drawer): Cars, then
     * Brand B in its spinners' drawn lists, confirmed and searched: the search asks for Brand B alone, and the results draw
     * the server's search of Brand B; the category row, still shown, reopens the dialog on Cars / Brand B, where Brand A
     * replaces it: the results draw the server's search of Brand A. Each by a tap where drawn.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aBrandChosenUnderCarsInTheCategoryDialogIsSearchedAloneAndChangedFromItsRow() {
        System.setProperty("robolectric.useRealSpinnerSelection", "true")
        try {
            val home = startActivity(started(startActivity(app.packageManager.getLaunchIntentForPackage(app.packageName)!!))) as BaseActivity<*>
            assertTrue(runUntil(home) { home.navigationItems.count { it is NavigationListModel.CategoryItem } == 5 })
            tapOlderDrawerRow(home, home.navigationItems.indexOfFirst { (it as? NavigationListModel.CategoryItem)?.title == "Vehicles" })
            val results = startActivity(started(home)) as BrowsingCategorySearchActivityAlt
            assertTrue(runUntil(results) { titles(results).size == 2 })
            val panel = results.findOptionsFragment().listView
            val rows = results.findResultsFragment().listView
            fun dialog() = results.findOptionsFragment().childFragmentManager.findFragmentByTag("category") as CategorySelectionDialogFragment?
            fun drawnTitles() = rows.descendants().filterIsInstance<TextView>().filter { it.id == R.id.jW && it.isShown }.map { it.text.toString() }
            for ((brand, id) in listOf("Brand B" to "353002", "Brand A" to "353001")) {
                tapWhereDrawn(results.optionsMenuView.refineFrameLayout)
                assertTrue("the category row", runUntil(results) { shownText(panel, "Category") != null })
                tapWhereDrawn(shownText(panel, "Category")!!)
                assertTrue("its spinners", runUntil(results) { dialog()?.mSpinners?.get(0)?.isShown == true && !dialog()!!.mRequestInProgress })
                if (brand == "Brand B") results.chooseInItsList(dialog()!!.mSpinners[0], "Cars")
                else assertTrue("reopened on Cars / Brand B", listOf("Cars", "Brand B").all { shownText(dialog()!!.dialog!!.window!!.decorView, it) != null })
                assertTrue("the brands", runUntil(results) { dialog()!!.mSpinners[1].isShown })
                results.chooseInItsList(dialog()!!.mSpinners[1], brand)
                assertTrue(brand, runUntil(results) { dialog()!!.getSelectedCategory(1)?.categoryId == id && !dialog()!!.mRequestInProgress })
                tapWhereDrawn(tappable((dialog()!!.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE)))
                assertTrue("confirmed", runUntil(results) { dialog() == null })
                // the options hint of the app's first results, drawn over the Search button until its action dismisses it
                results.findViewById<View>(com.google.android.material.R.id.snackbar_action)?.takeIf { it.isShown }?.let { tapWhereDrawn(it) }
                assertTrue("the hint dismissed", runUntil(results) { results.findViewById<View>(com.google.android.material.R.id.snackbar_action)?.isShown != true })
                tapWhereDrawn(tappable(results.findViewById(R.id.jN)))
                assertEquals(listOf(id), results.findOptionsFragment().searchParameters.filter { it.key == "category" }.map { it.value })
                runUntil(results, 2_000) { false } // the search answered (Brand B's answer is empty)
                assertTrue(drawnTitles().toString(), runUntil(results) { !panel.isShown && drawnTitles() == serverTitles(id) })
            }
            assertEquals(listOf("Family car, 2018, 80,000 km"), drawnTitles())
        } finally {
            System.clearProperty("robolectric.useRealSpinnerSelection")
        }
    }

    /** The most-favourites' shopping list (openMostFavorites), with no location known: the classifieds sold with secure money. */
    @Test
    fun theShoppingListWithNoLocationListsTheClassifiedsSoldWithSecureMoney() {
        (app as com.jalvera.common.feature.SahiApplication).appNavigatorProvider!!.openMostFavorites(from, null, null)
        val list = startActivity(generateSequence { shadowOf(from).nextStartedActivity }.first { it.component?.className == ShoppingListActivity::class.java.name }) as FragmentActivity
        fun sold() = list.supportFragmentManager.fragments.filterIsInstance<ShoppingListFragment>().firstOrNull()?.adapter?.items
            ?.filterIsInstance<ShoppingElementEntity.Classifieds>()?.flatMap { it.classifieds.orEmpty() }?.map { it.title }
        assertTrue(runUntil(list) { !sold().isNullOrEmpty() })
        assertEquals(listOf("City scooter, 125 cc"), sold())
    }

    /**
     * The older home's drawer, opened by a tap on its toolbar's menu button: its other-categories row (after the fifth
     * category) lists the server's other categories (88854's children), each with its icon; the one tapped, given back
     * to the home, opens its results, which list its classified drawn.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theOlderDrawersOtherCategoriesListTheServersAndTheOneTappedOpensItsResults() {
        legacy.navigateToMain(from, true)
        val home = startActivity(started(from)) as BaseActivity<*>
        assertTrue(runUntil(home) { home.navigationItems.count { it is NavigationListModel.CategoryItem } == 5 })
        tapOlderDrawerRow(home, home.navigationItems.indexOfFirst { (it as? NavigationListModel.SimpleItem)?.id == 8 })

        val listed = started(home)
        val list = startActivity(listed)
        val rows = list.findViewById<LinearLayout>(R.id.u8)
        fun title(row: View) = row.findViewById<TextView>(R.id.Zw).text.toString()
        assertEquals(listOf("Vehicles", "Real Estate", "Shopping"), (0 until rows.childCount).map { title(rows.getChildAt(it)) })
        assertTrue((0 until rows.childCount).all { rows.getChildAt(it).findViewById<ImageView>(R.id.Fp).let { icon -> icon.isShown && icon.drawable != null } })
        tapWhereDrawn((0 until rows.childCount).map { rows.getChildAt(it) }.first { title(it) == "Shopping" })
        assertTrue("the tapped category given back", runUntil(list) { list.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(list).resultCode)
        assertEquals("7", shadowOf(list).resultIntent.getParcelableExtra<CategoryObject>("extra_category_object")!!.categoryId)
        // Given back to the home that started the list for its answer: the tapped category's results open and draw its classified.
        shadowOf(home).receiveResult(listed, shadowOf(list).resultCode, shadowOf(list).resultIntent)
        val opened = started(home)
        assertEquals(listOf("7" to "Shopping"), opened.getParcelableArrayListExtra<CategoryObject>("categoryPath")!!.map { it.categoryId to it.title })
        val results = startActivity(opened) as BrowsingCategorySearchActivityAlt
        val shown = results.findResultsFragment().listView
        fun drawnTitles() = shown.descendants().filterIsInstance<TextView>().filter { it.id == R.id.jW && it.isShown }.map { it.text.toString() }
        assertTrue(drawnTitles().toString(), runUntil(results) { drawnTitles() == listOf("Oak dining table, six chairs") })
    }

    /** The other categories list a category the screen holds no icon for (Real Estate's Land) by its title. */
    @Test
    fun theOtherCategoriesListACategoryWithoutAnIconOfItsOwn() {
        val list = startActivity(ProAppOtherCategoriesActivity.newIntent(from, arrayListOf(CategoryObject(categoryId = "3530", title = "Land"))))
        val rows = list.findViewById<LinearLayout>(R.id.u8)
        assertEquals(listOf("Land"), (0 until rows.childCount).map { rows.getChildAt(it).findViewById<TextView>(R.id.Zw).text.toString() })
    }

    /**
     * From Vehicles' results (the older home's drawer), the family car's older detail: its options row's sheet lists its
     * categories, and "Cars" opens the Cars results, which list the car alone; its price row's history button opens its
     * price history (no brand line for this used car; its prices a few lines high each, the date over the price, newest
     * first), whose share button (its word) opens the information sheet and whose trend icon (its picture, 48 dp)
     * closes the history for the detail that opened it. Each by a tap where drawn.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theOlderDetailsCategorySheetOpensCarsAndItsPriceHistoryHeadersButtonsOpen() {
        val home = startActivity(started(startActivity(app.packageManager.getLaunchIntentForPackage(app.packageName)!!))) as BaseActivity<*>
        val (_, detail) = olderDetailFromTheDrawer(home, "Vehicles", "Family car, 2018, 80,000 km")
        val fragment = detail.supportFragmentManager.fragments.first { it is ClassifiedDetailFragment } as ClassifiedDetailFragment
        assertTrue("the category path", runUntil(detail) { fragment.descriptionView?.text?.isNotEmpty() == true })
        withoutItsOverlay(detail as BaseActivity<*>)
        val list = fragment.requireView().findViewById<ListView>(R.id.wf)
        fun scrolledTo(view: () -> View?) = scrolledTo(detail, list, view)
        tapWhereDrawn(scrolledTo { fragment.optionsLayout })
        fun sheetRow(label: String) = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.descendants()
            ?.firstOrNull { it is TextView && it.isShown && it.text.toString() == label }
        assertTrue("the sheet of its categories", runUntil(detail) { sheetRow("Vehicles") != null && sheetRow("Cars") != null })
        tapWhereDrawn(sheetRow("Cars")!!)
        val cars = startActivity(started(detail)) as BrowsingCategorySearchActivityAlt
        val carRows = cars.findResultsFragment().listView
        fun drawnTitles() = carRows.descendants().filterIsInstance<TextView>().filter { it.id == R.id.jW && it.isShown }.map { it.text.toString() }
        assertTrue(drawnTitles().toString(), runUntil(cars) { drawnTitles() == listOf("Family car, 2018, 80,000 km") })

        tapWhereDrawn(scrolledTo { list.descendants().firstOrNull { it.id == R.id.sL } })
        val history = startActivity(started(detail)) as FragmentActivity
        assertTrue("the header", runUntil(history) { history.findViewById<View>(R.id.T0)?.isShown == true })
        val prices = history.window.decorView.descendants().first { it is RecyclerView } as RecyclerView
        fun drawnRows() = prices.descendants().filter { it.id == R.id.iU && it.isShown }.map { it to prices.findContainingItemView(it)!! }
        assertTrue("no brand line", runUntil(history) { prices.descendants().none { it is TextView && it.isShown && "null" in it.text } })
        assertTrue("each date over its price, rows a few lines high", runUntil(history) {
            drawnRows().map { (it.first as TextView).text.toString() } == listOf("10.12.2026", "06.12.2026", "01.12.2026") && drawnRows().all { (date, row) ->
                fun top(view: View) = IntArray(2).also { view.getLocationInWindow(it) }[1]
                top(date) + date.height <= top(row.findViewById(R.id.iV)) && row.height < prices.height / 4 }
        })
        png(history.window.decorView, "price-history")
        val share = history.findViewById<TextView>(R.id.T0)
        val trend = history.findViewById<ImageView>(R.id.Kq)
        assertTrue("its picture, 48 dp", trend.isShown && trend.drawable != null && trend.height >= 48 * trend.resources.displayMetrics.density)
        tapWhereDrawn(tappable(share))
        fun info() = history.supportFragmentManager.findFragmentByTag("GenericBottomSheetFragment") as DialogFragment?
        fun infoShows(text: String) = info()?.dialog?.takeIf { it.isShowing }?.window?.decorView?.descendants()?.any { it is TextView && it.isShown && text in it.text } == true
        assertTrue("the information sheet", runUntil(history) { infoShows("Bilgilendirme") && infoShows("maker's list price") })
        tapWhereDrawn(info()!!.dialog!!.window!!.decorView.descendants().first { it is TextView && it.isShown && it.text.toString() == "Tamam" })
        assertTrue("closed", runUntil(history) { info() == null })
        tapWhereDrawn(trend)
        assertTrue("the history closed for the detail", runUntil(history) { history.isFinishing })
        assertEquals(null, shadowOf(history).nextStartedActivity)
    }

    /** The view, once the older [detail]'s [list] is scrolled (as a finger scrolls it) to show it wholly in its upper part. */
    private fun scrolledTo(detail: Activity, list: ListView, view: () -> View?): View {
        val at = IntArray(2).also { list.getLocationInWindow(it) }
        assertTrue("scrolled to", runUntil(detail) {
            val top = view()?.takeIf { it.isShown }?.let { IntArray(2).also { xy -> it.getLocationInWindow(xy) }[1] - at[1] }
            (top != null && top >= 0 && top + view()!!.height <= list.height * 2 / 3).also { if (!it) list.scrollListBy(if (top != null && top < 0) -list.height / 4 else list.height / 4) }
        })
        return view()!!
    }

    /** The results intent that [title]'s older detail (from [main]'s results, the older home's drawer) opens on [sub] from its options row's sheet. */
    private fun pathResults(main: String, title: String, sub: String): Intent {
        val home = startActivity(started(startActivity(app.packageManager.getLaunchIntentForPackage(app.packageName)!!))) as BaseActivity<*>
        val detail = olderDetailFromTheDrawer(home, main, title).second as BaseActivity<*>
        val fragment = detail.supportFragmentManager.fragments.first { it is ClassifiedDetailFragment } as ClassifiedDetailFragment
        assertTrue("the category path", runUntil(detail) { fragment.descriptionView?.text?.isNotEmpty() == true })
        withoutItsOverlay(detail)
        tapWhereDrawn(scrolledTo(detail, fragment.requireView().findViewById(R.id.wf)) { fragment.optionsLayout })
        fun sheetRow() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let { shownText(it, sub) }
        assertTrue("the sheet's $sub", runUntil(detail) { sheetRow() != null })
        tapWhereDrawn(sheetRow()!!)
        return started(detail)
    }

    /**
     * Results opened on a path by the older detail's options sheet: from the family car's detail (Vehicles'
     * results) Cars, from the sea-view flat's (Real Estate's) Flats for Sale. The Category row names the path's category and
     * its dialog stands on it; its blank entry chosen in the spinner's drawn list, confirmed and searched, the search asks
     * for the main category: the results draw the server's search of it, and the row names it. Each by a tap where drawn.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theOlderDetailsSheetsResultsDialogStandsOnThePathAndItsBlankEntrySearchesTheMainCategory() {
        System.setProperty("robolectric.useRealSpinnerSelection", "true")
        try {
            for ((main, title, sub) in listOf(Triple("Vehicles" to "3517", "Family car, 2018, 80,000 km", "Cars"), Triple("Real Estate" to "3518", "3+1 flat with sea view", "Flats for Sale"))) {
                val results = startActivity(pathResults(main.first, title, sub)) as BrowsingCategorySearchActivityAlt
                val panel = results.findOptionsFragment().listView
                val rows = results.findResultsFragment().listView
                fun drawnTitles() = rows.descendants().filterIsInstance<TextView>().filter { it.id == R.id.jW && it.isShown }.map { it.text.toString() }
                fun dialog() = results.findOptionsFragment().childFragmentManager.findFragmentByTag("category") as CategorySelectionDialogFragment?
                assertTrue(drawnTitles().toString(), runUntil(results) { drawnTitles() == listOf(title) })
                results.findViewById<View>(com.google.android.material.R.id.snackbar_action)?.takeIf { it.isShown }?.let { tapWhereDrawn(it) }
                assertTrue("the hint dismissed", runUntil(results) { results.findViewById<View>(com.google.android.material.R.id.snackbar_action)?.isShown != true })
                tapWhereDrawn(results.optionsMenuView.refineFrameLayout)
                assertTrue("the row names $sub", runUntil(results) { categoryRowReads(panel) == sub })
                tapWhereDrawn(shownText(panel, "Category")!!)
                assertTrue("stands on $sub", runUntil(results) { dialog()?.mSpinners?.get(0)?.isShown == true && !dialog()!!.mRequestInProgress && shownText(dialog()!!.dialog!!.window!!.decorView, sub) != null })
                results.chooseInItsList(dialog()!!.mSpinners[0], results.getString(R.string.AA))
                assertTrue("the blank entry", runUntil(results) { dialog()!!.getSelectedCategory(0) == null })
                tapWhereDrawn(tappable((dialog()!!.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE)))
                assertTrue("confirmed", runUntil(results) { dialog() == null })
                tapWhereDrawn(tappable(results.findViewById(R.id.jN)))
                assertEquals(listOf(main.second), results.findOptionsFragment().searchParameters.filter { it.key == "category" }.map { it.value })
                val answered = serverTitles(main.second)
                assertEquals(2, answered.size)
                assertTrue(drawnTitles().toString(), runUntil(results) { !panel.isShown && drawnTitles().sorted() == answered.sorted() })
                tapWhereDrawn(results.optionsMenuView.refineFrameLayout)
                assertTrue("the row names ${main.first}", runUntil(results) { categoryRowReads(panel) == main.first })
            }
        } finally {
            System.clearProperty("robolectric.useRealSpinnerSelection")
        }
    }

    /**
     * Results on a path (the family car's older detail, its options sheet's Cars), the phone turned:
     * before any change, after Motorcycles, and after Cars / Brand A searched from the Category dialog. Each time the
     * rebuilt screen's dialog stands on the category searched last, and its OK, untouched, and Search ask the server for
     * it: the server's answer names it, the results draw its search, and the row names it. Each by a tap where drawn.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun resultsOnAPathTurnedKeepTheCategorySearchedLastInTheirDialog() {
        System.setProperty("robolectric.useRealSpinnerSelection", "true")
        val controller = Robolectric.buildActivity(BrowsingCategorySearchActivityAlt::class.java, pathResults("Vehicles", "Family car, 2018, 80,000 km", "Cars")).setup()
        try {
            var named = "Cars"
            for ((turn, picks, id) in listOf(Triple("+land", listOf("Cars"), "3530"), Triple("+port", listOf("Motorcycles"), "3531"), Triple("+land", listOf("Cars", "Brand A"), "353001"))) {
                var results = controller.get()
                fun dialog() = results.findOptionsFragment().childFragmentManager.findFragmentByTag("category") as CategorySelectionDialogFragment?
                fun drawnTitles() = results.findResultsFragment().listView.descendants().filterIsInstance<TextView>().filter { it.id == R.id.jW && it.isShown }.map { it.text.toString() }
                fun openTheDialog(rowReads: String) {
                    results.findViewById<View>(com.google.android.material.R.id.snackbar_action)?.takeIf { it.isShown }?.let { tapWhereDrawn(it) }
                    assertTrue("the hint dismissed", runUntil(results) { results.findViewById<View>(com.google.android.material.R.id.snackbar_action)?.isShown != true })
                    fun showcase() = results.window.decorView.descendants().firstOrNull { it is Button && it.isShown && it.parent is ShowcaseView } // the filter's showcase, shown once
                    showcase()?.let { tapWhereDrawn(it) }
                    assertTrue("the showcase closed", runUntil(results) { showcase() == null })
                    tapWhereDrawn(results.optionsMenuView.refineFrameLayout)
                    assertTrue("the row names $rowReads", runUntil(results) { categoryRowReads(results.findOptionsFragment().listView) == rowReads })
                    tapWhereDrawn(shownText(results.findOptionsFragment().listView, "Category")!!)
                    assertTrue("its spinners", runUntil(results) { dialog()?.mSpinners?.get(0)?.isShown == true && !dialog()!!.mRequestInProgress })
                }
                fun confirmAndSearch() {
                    tapWhereDrawn(tappable((dialog()!!.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE)))
                    assertTrue("confirmed", runUntil(results) { dialog() == null })
                    tapWhereDrawn(tappable(results.findViewById(R.id.jN)))
                    assertEquals(listOf(id), results.findOptionsFragment().searchParameters.filter { it.key == "category" }.map { it.value })
                    assertTrue(drawnTitles().toString(), runUntil(results) { results.searchMeta?.criteriaCategory?.categoryIdBreadcrumb?.lastOrNull()?.toString() == id
                        && !results.findOptionsFragment().listView.isShown && drawnTitles() == serverTitles(id) })
                }
                if (id != "3530") {
                    openTheDialog(named)
                    picks.forEachIndexed { level, pick ->
                        assertTrue(pick, runUntil(results) { dialog()!!.mSpinners[level].isShown && !dialog()!!.mRequestInProgress })
                        results.chooseInItsList(dialog()!!.mSpinners[level], pick)
                    }
                    assertTrue(picks.last(), runUntil(results) { dialog()!!.getSelectedCategory(picks.size - 1)?.categoryId == id && !dialog()!!.mRequestInProgress })
                    confirmAndSearch()
                }
                assertTrue(drawnTitles().toString(), runUntil(results) { drawnTitles() == serverTitles(id) })
                runUntil(results, 500) { false } // the list's state, shown 120 ms after the answer (a runnable that throws once its fragment is gone)
                RuntimeEnvironment.setQualifiers(turn)
                results = controller.configurationChange().visible().get() // the phone turned: the screen rebuilt and shown again
                openTheDialog(picks.joinToString(", "))
                assertTrue("stands on $picks", runUntil(results) { dialog()!!.getSelectedCategory(picks.size - 1)?.categoryId == id
                    && picks.all { shownText(dialog()!!.dialog!!.window!!.decorView, it) != null } })
                png(dialog()!!.dialog!!.window!!.decorView, "turned-path-dialog-$id")
                confirmAndSearch()
                png(results.window.decorView, "turned-path-results-$id")
                named = picks.joinToString(", ")
            }
        } finally {
            System.clearProperty("robolectric.useRealSpinnerSelection")
            RuntimeEnvironment.setQualifiers("+port")
            controller.get().finish()
        }
    }

    /** The shopping list's post button (its FAB), drawn 48 dp high with its icon, tapped where drawn by a signed-in user: the publishing screen opens. */
    @Test
    fun theShoppingListsPostButtonOpensPublishing() {
        signInThroughTheApp(app, "test@example.com", "Test1234")
        (app as com.jalvera.common.feature.SahiApplication).appNavigatorProvider!!.openMostFavorites(from, null, null)
        val list = startActivity(generateSequence { shadowOf(from).nextStartedActivity }.first { it.component?.className == ShoppingListActivity::class.java.name }) as FragmentActivity
        assertTrue(runUntil(list) { list.supportFragmentManager.fragments.any { it is ShoppingListFragment && it.isResumed } })
        runUntil(list, 2_000) { false } // its tooltip, shown half a second after the list, anchored on the post button
        val post = list.findViewById<View>(R.id.J5)
        assertTrue("48 dp high, its icon drawn", post.height >= 48 * post.resources.displayMetrics.density && (post as android.widget.ImageView).drawable != null)
        tapWhereDrawn(post)
        assertEquals(com.jalvera.ui.publishing.PublishClassifiedActivity::class.java.name, started(list).component?.className)
    }
}

/**
 * The results' first [count] rows laid out, the last begun within the list's shown height (the extra padding the screen
 * gives the list's end lies under them); every drawn row's title, place and price read on the row's drawn background
 * (4.5:1), before any is opened and after the second and then the first are opened, each by a tap where it is drawn
 * (its older detail shows its classified; back on the list, its row reads as opened: its title, place and price in
 * other colours than a row not yet opened).
 * Its callers run under GraphicsMode NATIVE: texts measured as drawn, the rows as high as on a device.
 */
internal fun resultRowsLaidOutAndTheSecondOpens(results: BrowsingCategorySearchActivityAlt, count: Int) {
    val rows = results.findResultsFragment().listView
    assertTrue("$count rows laid out", runUntil(results) { rows.childCount >= count })
    assertTrue("in the list", rows.firstVisiblePosition == 0 && (0 until count).all { rows.getChildAt(it).height > 0 } && rows.getChildAt(count - 1).top < rows.height)
    val fields = listOf(R.id.jW, R.id.sw, R.id.OD) // title, place, price
    /** Each drawn row's classified and its fields' colours, each field checked to read on the row's drawn background. */
    fun drawnRowsRead(): Map<Long, List<Int>> = (0 until rows.childCount).map { rows.getChildAt(it) }.filter { it.getGlobalVisibleRect(Rect()) }
        .mapNotNull { row -> (rows.getItemAtPosition(rows.getPositionForView(row)) as? ClassifiedSummaryObject)?.let { it.id to row } }
        .associate { (classified, row) ->
            classified to fields.map { id ->
                val shown = row.findViewById<TextView>(id)
                assertTrue("${shown.text} shown", shown.isShown && shown.text.isNotBlank())
                val background = generateSequence(shown.parent as View) { it.parent as? View }.firstNotNullOf { (it.background as? ColorDrawable)?.color }
                val (light, dark) = listOf(shown.currentTextColor, background).map { Color.luminance(it) + 0.05 }.sortedDescending()
                assertTrue("${shown.text}: contrast ${light / dark}", light / dark >= 4.5)
                shown.currentTextColor
            }
        }
    /** The colours of the rows whose classified was not opened yet (the app's visited classifieds). */
    fun notOpened(drawn: Map<Long, List<Int>>) = drawn.filterKeys { it.toString() !in VisitedClassifiedUtils.getVisitedSet(results) }.values
    val unopened = notOpened(drawnRowsRead())
    assertTrue("a row not yet opened, drawn", unopened.isNotEmpty())

    // The second row, then the first, opened by a tap where each is drawn; back on the results (paused under the
    // detail, its result, resumed), each opened row is drawn apart from the rows not opened, field by field, and every
    // drawn row still reads.
    val opened = mutableListOf<Long>()
    fun apart(drawn: Map<Long, List<Int>>) = opened.all { id -> drawn[id]?.let { colours -> (unopened + notOpened(drawn)).none { it.indices.any { f -> it[f] == colours[f] } } } == true }
    for (position in listOf(1, 0)) {
        tapWhereDrawn(rows.getChildAt(position - rows.firstVisiblePosition))
        val openedBy = started(results)
        val detail = startActivity(openedBy) as FragmentActivity
        val classified = rows.getItemAtPosition(position) as ClassifiedSummaryObject
        assertTrue(classified.title, runUntil(detail) { detail.findViewById<TextView>(R.id.P3)?.text?.toString() == classified.title })
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(results)
        detail.onBackPressedDispatcher.onBackPressed()
        shadowOf(results).receiveResult(openedBy, shadowOf(detail).resultCode, shadowOf(detail).resultIntent)
        ReflectionHelpers.callInstanceMethod<Unit>(Activity::class.java, results, "performResume", ClassParameter.from(Boolean::class.javaPrimitiveType, false), ClassParameter.from(String::class.java, "back"))
        opened += classified.id
        assertTrue("opened rows redrawn", runUntil(results) { apart(drawnRowsRead()) })
    }
}

/**
 * An activity's result as a device hands it back: written to a parcel when the activity finishes (Activity.finish sends
 * it to the system then), where Robolectric keeps the very Intent, whose lists the activity may still change after
 * finish() (AddressSelectionActivity.submitSelection clears its path once the result is set).
 */
@Implements(Activity::class)
class ResultSentAsADeviceSendsIt : ShadowActivity() {
    @Implementation
    override fun finish() {
        resultIntent?.let { result -> setResult(resultCode, Parcel.obtain().run { result.writeToParcel(this, 0); setDataPosition(0); Intent.CREATOR.createFromParcel(this).also { recycle() } }) }
        super.finish()
    }
}

/** The older home's drawer, opened by a tap on its toolbar's menu button, its row [position] tapped where drawn. */
internal fun tapOlderDrawerRow(home: BaseActivity<*>, position: Int) {
    val toolbar = home.findViewById<Toolbar>(R.id.toolbar)
    tapWhereDrawn(toolbar.descendants().filterIsInstance<ImageButton>().first { it.drawable != null && it.isShown })
    val drawer = home.findViewById<ListView>(R.id.navigation_drawer_list)
    // Each frame drawn, as a device draws them: the drawer slides open as it is drawn, and lists its rows once open.
    val frame = Canvas(Bitmap.createBitmap(home.window.decorView.width, home.window.decorView.height, Bitmap.Config.ARGB_8888))
    assertTrue("the drawer's rows", runUntil(home) { home.window.decorView.draw(frame); (drawer.adapter?.count ?: 0) > position && drawer.childCount > 0 })
    drawer.setSelection(position) // the list scrolled to the row, as a finger would
    assertTrue(runUntil(home) { home.window.decorView.draw(frame); position in drawer.firstVisiblePosition..drawer.lastVisiblePosition })
    tapWhereDrawn(drawer.getChildAt(position - drawer.firstVisiblePosition))
}

/**
 * [title]'s older detail from [main]'s results, which the older home's drawer opens, each by a tap where drawn: the
 * results, and the detail once its fragment is resumed.
 */
internal fun olderDetailFromTheDrawer(home: BaseActivity<*>, main: String, title: String): Pair<BrowsingCategorySearchActivityAlt, FragmentActivity> {
    assertTrue(runUntil(home) { home.navigationItems.count { it is NavigationListModel.CategoryItem } == 5 })
    tapOlderDrawerRow(home, home.navigationItems.indexOfFirst { (it as? NavigationListModel.CategoryItem)?.title == main })
    val results = startActivity(started(home)) as BrowsingCategorySearchActivityAlt
    val rows = results.findResultsFragment().listView
    assertTrue("its rows", runUntil(results) { rows.childCount >= 2 })
    tapWhereDrawn(rows.getChildAt((0 until rows.count).first { (rows.getItemAtPosition(it) as? ClassifiedSummaryObject)?.title == title } - rows.firstVisiblePosition))
    val detail = startActivity(started(results)) as FragmentActivity
    assertTrue("the detail", runUntil(detail) { detail.supportFragmentManager.fragments.any { it is ClassifiedDetailFragment && it.isResumed } })
    return results to detail
}
