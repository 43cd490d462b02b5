package com.jalvera.bridge

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.jalvera.R
import com.jalvera.app.main.AppStartTest
import com.jalvera.app.main.SahiMainApplication
import com.jalvera.arch.ui.account.myaccount.MyAccountActivity
import com.jalvera.arch.ui.browsing.bottomsheets.favoritesearchaction.FavoriteSearchActionBottomSheetFragment
import com.jalvera.arch.util.ui.ComplexListItem
import com.jalvera.base.BaseActivity
import com.jalvera.base.PagedListFragment
import com.jalvera.common.ServerForTheClass
import com.jalvera.common.clickableWithText
import com.jalvera.common.composeRoots
import com.jalvera.common.composeTexts
import com.jalvera.common.feature.SahiApplication
import com.jalvera.common.legacyNavigator
import com.jalvera.common.plainScreen
import com.jalvera.common.runUntil
import com.jalvera.common.signInThroughTheApp
import com.jalvera.common.startActivity
import com.jalvera.common.started
import com.jalvera.common.tapWhereDrawn
import com.jalvera.common.tappable
import com.jalvera.core.di.StandInApi
import com.jalvera.london.ui.data.LondonTransactionData
import com.jalvera.model.base.entity.Section
import com.jalvera.model.classifieds.entity.ClassifiedSummaryObject
import com.jalvera.model.request.AddFavoriteSearchParams
import com.jalvera.stubserver.LondonBuyingRoutes
import com.jalvera.ui.accountmng.AccountMngFavoriteSearhesFragment
import com.jalvera.ui.accountmng.favorites.AccountMngFavoritesActivity
import com.jalvera.ui.browsing.BrowsingCategorySearchActivityAlt
import com.jalvera.ui.browsing.brandselection.BrandSelectionActivity
import com.jalvera.ui.browsing.brandselection.ModelSelectionFragment
import com.jalvera.ui.supplementary.UrlForwardingActivity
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer

/**
 * Links, searches and the buy-now list as the stand-in server answers them, opened as the program opens them (the
 * legacy navigator, a push), in the real application (as LegacyNavigatorStartTest starts it). A class of its own: after
 * LegacyNavigatorStartTest's other screens in one JVM, later Compose screens there stayed without their data. The
 * buy-now list first (see BuyNowDetailRouteTest).
 */
@RunWith(AppStartTest.WithContentProviders::class)
@Config(application = SahiMainApplication::class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class SearchLinksStartTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun answersOnTheMainThreadAsOnADevice() = ServerForTheClass.answersOnTheMainThreadAsOnADevice()

        @JvmStatic
        @AfterClass
        fun stopServer() = ServerForTheClass.stop()
    }

    private val app = RuntimeEnvironment.getApplication()
    private val server get() = ServerForTheClass.server

    @After
    fun theAppsAnswersArrive() = ServerForTheClass.awaitTheAppsAnswers()

    @Before
    fun pointTheAppAtTheStandInServer() {
        ServerForTheClass.pointTheAppAtIt(app)
        BaseActivity.setForceUpdateCheckAllowed(false) // see AppStartTest
    }

    /** The legacy navigator, as the app's activities are injected with it, and the screen it is called from. */
    private val legacy by lazy { legacyNavigator() }
    private val from by lazy { plainScreen() }

    /** The titles of the results' classifieds, in their order, once they came. */
    private fun titles(results: BrowsingCategorySearchActivityAlt): List<String>? = results.findResultsFragment()?.takeIf { it.firstResponseReceived }
        ?.listView?.let { list -> (0 until list.count).map { list.adapter.getItem(it) }
            .filterIsInstance<ClassifiedSummaryObject>().map { it.title.orEmpty() } }

    /**
     * A search link on the app's own web path (a link the legacy navigator's navigateToAction opens) opens the results
     * of its category, which the sort chosen in their filters orders (the filter panel then shows it in its sort row);
     * my-account links open the my-account screen and, for a private member, his secure-money menu.
     */
    @Test
    fun aSearchLinkOpensItsCategorysResultsInTheOrderChosenAndAMyAccountLinkTheAccount() {
        legacy.navigateToAction(from, "https://www.marketplace.example/arama?category=3517")
        val results = startActivity(started(startActivity(started(from)))) as BrowsingCategorySearchActivityAlt
        assertTrue(runUntil(results) { titles(results) == listOf("City scooter, 125 cc", "Family car, 2018, 80,000 km") })
        results.findOptionsFragment().onOptionSelected("sorting", "price_desc")
        assertTrue(runUntil(results) { titles(results) == listOf("Family car, 2018, 80,000 km", "City scooter, 125 cc") })
        // The filter panel, as its refine button opens it, shows the sort chosen in the listing options' sort row.
        fun texts(view: View): List<String> = listOfNotNull((view as? TextView)?.text?.toString()) +
            ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { texts(group.getChildAt(it)) } }.orEmpty())
        results.optionsMenuView.refineFrameLayout.performClick()
        val panel = results.findOptionsFragment().listView
        assertTrue(texts(panel).toString(), runUntil(results) { panel.isShown && texts(panel).windowed(2).contains(listOf("Sort", "Price, highest first")) })

        signInThroughTheApp(app, "test@example.com", "Test1234")
        legacy.navigateToAction(from, "https://www.marketplace.example/my-account")
        assertEquals(MyAccountActivity::class.java.name, started(startActivity(started(from))).component?.className)

        // His secure-money link: the private member's menu, with his delivery / billing addresses.
        legacy.navigateToAction(from, "https://www.marketplace.example/my-account/secure-money")
        val menu = startActivity(started(startActivity(started(from))))
        assertTrue(runUntil(menu) { "Teslimat / Fatura Adreslerim" in texts(menu.window.decorView) })
    }

    /** A saved search's push (FAVORITE_SEARCH with the search's link) opens the results of the saved search. */
    @Test
    fun aSavedSearchsPushOpensItsResults() {
        val token = StandInApi.signIn(server!!, "test@example.com", "Test1234")
        val id = StandInApi.legacyServices(server!!, token).postAddFavoriteSearch(mapOf("category" to "3517"), AddFavoriteSearchParams("Vehicles", 30, false, true))
            .execute().body()!!.data!!.favoriteSearchId
        signInThroughTheApp(app, "test@example.com", "Test1234")
        val push = Intent(app, UrlForwardingActivity::class.java).putExtra("isPushNotification", true).putExtra("type", "FAVORITE_SEARCH")
            .putExtra("route", "SearchResult").putExtra("parameter", id.toString()).putExtra("searchURL", server!!.url() + "/search?category=3517")
        val results = startActivity(started(startActivity(push))) as BrowsingCategorySearchActivityAlt
        assertTrue(runUntil(results) { titles(results)?.size == 2 })

        // The same from the favourites' saved searches: the saved search's own search meta opens its results.
        val favourites = startActivity(AccountMngFavoritesActivity.createIntent(app, 1)) as FragmentActivity
        assertTrue("the saved searches", runUntil(favourites) { savedSearches(favourites)?.firstResponseReceived == true && savedSearches(favourites)!!.listView.count > 0 })
        val rows = savedSearches(favourites)!!.listView
        rows.performItemClick(rows.adapter.getView(0, null, rows), 0, 0)
        val saved = startActivity(started(favourites)) as BrowsingCategorySearchActivityAlt
        assertTrue(runUntil(saved) { titles(saved)?.size == 2 })
    }

    /** A last-search push (USER_LAST_SEARCH with the search's link) opens the results of that search. */
    @Test
    fun aLastSearchsPushOpensItsResults() {
        val push = Intent(app, UrlForwardingActivity::class.java).putExtra("isPushNotification", true).putExtra("type", "USER_LAST_SEARCH")
            .putExtra("route", "SearchResult").putExtra("searchURL", server!!.url() + "/search?category=3517")
        val results = startActivity(started(startActivity(push))) as BrowsingCategorySearchActivityAlt
        assertTrue(runUntil(results) { titles(results)?.size == 2 })
    }

    /**
     * The buy-now list (the legacy navigator's, as a buy-now push opens it) lists the auctions that can be bought now, at
     * their buy-now price; its row opens the detail, which shows that price. Its buy button leads the user, who hasn't
     * passed the SMS check, to it; back on the detail with the code he was sent, buy asks him to confirm, and the
     * stand-in sells him the vehicle (POST london/{id}/buy): the detail, opened again, says he bought it.
     */
    @Test
    fun aBuyNowListAndItsDetailShowTheBuyNowPrice() {
        signInThroughTheApp(app, "test@example.com", "Test1234")
        legacy.navigateBuyNowAuctionList(from, "track-1", true, null)
        ShadowChoreographer.setPaused(true) // the countdowns' blinking is an endless animation (see BuyNowDetailRouteTest)
        val screen = startActivity(started(from))
        assertTrue(composeTexts(screen).toString(), runUntil(screen) { "2016 sedan, 1.6 diesel" in composeTexts(screen) })
        assertEquals(listOf("2016 sedan, 1.6 diesel", "360000"), composeTexts(screen).filter { it.startsWith("20") || it.endsWith("000") })

        clickableWithText(screen, "2016 sedan, 1.6 diesel")!!.config[SemanticsActions.OnClick].action!!.invoke()
        fun price() = composeTexts(screen).dropWhile { it != "buy_now_price_label" }.getOrNull(1)
        assertTrue(composeTexts(screen).toString(), runUntil(screen) { price() == "360000" })

        val otp = "Enter the code we sent by SMS to bid on auctions."
        fun field() = nodes(screen).firstOrNull { it.config.contains(SemanticsActions.SetText) }
        clickableWithText(screen, "buy_now")!!.config[SemanticsActions.OnClick].action!!.invoke()
        assertTrue(composeTexts(screen).toString(), runUntil(screen) { LondonBuyingRoutes.codeOf("test@example.com") != null && field() != null })
        field()!!.config[SemanticsActions.RequestFocus].action!!.invoke()
        runUntil(screen, 500) { false }
        field()!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(LondonBuyingRoutes.codeOf("test@example.com")!!))
        assertTrue(composeTexts(screen).toString(), runUntil(screen) { otp !in composeTexts(screen) && price() == "360000" })
        clickableWithText(screen, "buy_now")!!.config[SemanticsActions.OnClick].action!!.invoke()
        assertTrue(composeTexts(screen).toString(), runUntil(screen) { clickableWithText(screen, "H1") != null }) // the confirmation's buy
        clickableWithText(screen, "H1")!!.config[SemanticsActions.OnClick].action!!.invoke()
        runUntil(screen, 2000) { false }

        (app as SahiApplication).appNavigatorProvider!!.openLondonTransactionSummary(from, LondonTransactionData(trackId = "track-1", auctionId = 7002L))
        val again = startActivity(started(from))
        assertTrue(composeTexts(again).toString(), runUntil(again) { "You bought this vehicle" in composeTexts(again) && clickableWithText(again, "buy_now") == null })
    }

    /**
     * A user's saved car search (the seed's "Brand B cars"), opened by a tap on its row in the favourites' searches tab:
     * the filter's category row opens the brand selection with its brand; a tap on the brand's row offers the other
     * brands, Brand A is picked in place of it, and of Brand A's series, chosen on its series row, Hatchback; its models
     * row lists Hatchback's models with their packages, and 1.4 petrol is ticked; applied, the search is that model's
     * and its results are that model's car.
     */
    @Test
    fun hisSavedCarSearchsCategoryRowChoosesABrandASeriesAndAModelWhoseCarsAreTheResults() {
        signInThroughTheApp(app, "trabzon@example.com", "Trabzon1234")
        val favourites = startActivity(AccountMngFavoritesActivity.createIntent(app, 1)) as FragmentActivity
        assertTrue("his saved searches", runUntil(favourites) { savedSearches(favourites)?.firstResponseReceived == true && savedSearches(favourites)!!.listView.childCount > 0 })
        tapWhereDrawn(savedSearches(favourites)!!.listView.getChildAt(0))
        val saved = startActivity(started(favourites)) as BrowsingCategorySearchActivityAlt
        assertTrue("Brand B's results: none", runUntil(saved) { titles(saved) == emptyList<String>() })

        tapWhereDrawn(saved.optionsMenuView.refineFrameLayout)
        val panel = saved.findOptionsFragment().listView
        fun categoryRow(): View? = (0 until panel.childCount).map { panel.getChildAt(it) }.firstOrNull { row ->
            ((panel.getItemAtPosition(panel.getPositionForView(row)) as? ComplexListItem<*>)?.data as? Section.Element)?.name == "category" }
        assertTrue("the category row", runUntil(saved) { panel.isShown && categoryRow()?.isShown == true })
        tapWhereDrawn(categoryRow()!!)
        val opened = started(saved)
        val brands = startActivity(opened) as BrandSelectionActivity
        fun row(name: String) = brands.findViewById<RecyclerView>(R.id.EJ).descendants().filterIsInstance<TextView>().firstOrNull { it.id == R.id.PT && it.text.toString() == name }?.parent?.parent as View?
        assertTrue("his brand", runUntil(brands) { row("Brand B") != null })

        // The brand's row offers the other brands in a dialog; Brand A, checked, takes its place.
        tapWhereDrawn(row("Brand B")!!.findViewById(R.id.zu))
        val fragment = brands.supportFragmentManager.findFragmentById(R.id.am)!!
        fun dialog(tag: String) = (fragment.childFragmentManager.findFragmentByTag(tag) as DialogFragment?)?.dialog as AlertDialog?
        fun choice(tag: String, name: String) = dialog(tag)?.window?.decorView?.descendants()?.filterIsInstance<CompoundButton>()?.firstOrNull { it.text.toString() == name }
        assertTrue("the brands", runUntil(brands) { choice("BrandsDialogFragment", "Brand A")?.isShown == true })
        tapWhereDrawn(tappable(choice("BrandsDialogFragment", "Brand A")!!))
        tapWhereDrawn(dialog("BrandsDialogFragment")!!.getButton(DialogInterface.BUTTON_POSITIVE))
        assertTrue("Brand A in its place", runUntil(brands) { row("Brand A") != null && row("Brand B") == null })

        // Its series row offers Brand A's series; Hatchback, ticked, is kept.
        tapWhereDrawn(row("Brand A")!!.findViewById(R.id.mv))
        assertTrue("Brand A's series", runUntil(brands) { choice("SeriesDialogFragment", "Hatchback")?.isShown == true })
        tapWhereDrawn(tappable(choice("SeriesDialogFragment", "Hatchback")!!))
        tapWhereDrawn(dialog("SeriesDialogFragment")!!.getButton(DialogInterface.BUTTON_POSITIVE))
        assertTrue("the series on the brand's row", runUntil(brands) { row("Brand A")?.findViewById<TextView>(R.id.qV)?.text?.toString() == "Hatchback" })

        // Its models row lists Hatchback's models, a model's packages under it; 1.4 petrol, ticked by a tap on its row, is saved.
        tapWhereDrawn(row("Brand A")!!.findViewById(R.id.Vu))
        assertTrue("the models", runUntil(brands) { brands.supportFragmentManager.findFragmentById(R.id.am) is ModelSelectionFragment })
        val models = brands.supportFragmentManager.findFragmentById(R.id.am)!!
        fun shown(id: Int, name: String) = models.view?.descendants()?.filterIsInstance<TextView>()?.firstOrNull { it.id == id && it.text.toString() == name && it.isShown }
        assertTrue("Hatchback's models", runUntil(brands) { models.view?.findViewById<RecyclerView>(R.id.NJ)?.childCount == 1 && shown(R.id.XU, "1.4 petrol") != null && shown(R.id.eV, "Comfort") != null })
        tapWhereDrawn(tappable(shown(R.id.XU, "1.4 petrol")!!))
        tapWhereDrawn(tappable(models.requireView().findViewById(R.id.y5)))
        assertTrue("the model on the brand's row", runUntil(brands) { models.view == null && row("Brand A")?.findViewById<TextView>(R.id.WU)?.text?.toString() == "1.4 petrol" })

        tapWhereDrawn(tappable(brands.findViewById(R.id.y5)))
        assertTrue("applied", runUntil(brands) { brands.isFinishing })
        shadowOf(saved).receiveResult(opened, shadowOf(brands).resultCode, shadowOf(brands).resultIntent)
        fun searched() = saved.searchMeta?.getFormData()?.get("category")
        runUntil(saved) { searched() == listOf("3530010101") && titles(saved) == listOf("Family car, 2018, 80,000 km") }
        assertEquals(listOf("3530010101"), searched())
        assertEquals(listOf("Family car, 2018, 80,000 km"), titles(saved))
    }

    /** Saving a search (the results' save button) opens the sheet with each text on its own view. */
    @Test
    fun theSaveSearchSheetShowsItsTitleHintOptionsAndButton() {
        signInThroughTheApp(app, "test@example.com", "Test1234")
        legacy.navigateToAction(from, "https://www.marketplace.example/arama?category=3517")
        val results = startActivity(started(startActivity(started(from)))) as BrowsingCategorySearchActivityAlt
        assertTrue(runUntil(results) { titles(results)?.size == 2 })
        results.optionsMenuView.saveSearchView.performClick()
        fun sheet() = (results.supportFragmentManager.findFragmentByTag("FavoriteSearchActionBottomSheetFragment") as FavoriteSearchActionBottomSheetFragment?)
            ?.binding?.get()?.takeIf { it.executePendingBindings(); it.entity != null }
        assertTrue(runUntil(results) { sheet() != null })
        val texts = sheet()!!.run { listOf(titleText.text, nameInput.hint, firstCheckBox.text, secondCheckBox.text, saveButton.text) }
        assertEquals(listOf("favorite_search_create_title", "Search name", "Add to favorite searches", "Notify me of new classifieds", "Save"),
            texts.map { it?.toString() })
    }

    /** The favourites' saved-searches tab's list, once it is there. */
    private fun savedSearches(favourites: FragmentActivity): PagedListFragment? = favourites.supportFragmentManager.fragments
        .filterIsInstance<AccountMngFavoriteSearhesFragment>().firstOrNull()?.childFragmentManager?.findFragmentByTag("results_list") as PagedListFragment?

    private fun nodes(activity: Activity): List<SemanticsNode> {
        fun flatten(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::flatten)
        return composeRoots(activity.window.decorView).flatMap { flatten(it.semanticsOwner.rootSemanticsNode) }
    }
}
