package com.jalvera.ui.browsing

import android.os.Parcel
import android.widget.TextView
import com.jalvera.R
import com.jalvera.arch.data.source.local.ClassifiedLocalDataSource
import com.jalvera.arch.data.source.remote.ClassifiedRemoteDataSource
import com.jalvera.arch.repository.ClassifiedRepository
import com.jalvera.base.FragmentContainerActivity
import com.jalvera.base.PagedListViewModel
import com.jalvera.common.HiltTestHost
import com.jalvera.common.awaitOnMainLooper
import com.jalvera.common.session.SessionFixture
import com.jalvera.common.session.domain.usecase.CheckFeatureFlagUseCase
import com.jalvera.core.di.StandInApi
import com.jalvera.model.account.base.entity.PriceRange
import com.jalvera.model.account.base.entity.ProjectSummary
import com.jalvera.model.base.entity.CategoryObject
import com.jalvera.model.classifieds.entity.ClassifiedSummaryObject
import com.jalvera.stubserver.StandInServer
import com.jalvera.ui.browsing.detail.ClassifiedDetailFragment
import com.squareup.picasso.Picasso
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Category browsing (BrowsingCategorySelectionActivity under a root category, as AppNavigator.openCategoryChildren opens
 * it) to the result list it starts: BrowsingCategorySearchActivityAlt under that intent, its rows from the server, and a
 * row's tap to the classified's detail.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HiltTestHost::class)
class BrowsingScreensTest {

    private val server = StandInServer.start(0)

    @After
    fun tearDown() = server.stop()

    @Test
    fun categoryScreenOpensItsResultListWhoseRowOpensTheClassified() {
        val app = RuntimeEnvironment.getApplication() as HiltTestHost
        app.startSignedOut(server)

        val vehicles = CategoryObject(categoryId = "3517", title = "Vehicles", hasChildren = true)
        val screen = Robolectric.buildActivity(BrowsingCategorySelectionActivity::class.java,
            BrowsingCategorySelectionActivity.newIntent(app, vehicles)).create().get()
        assertEquals("Vehicles", screen.title.toString())

        // The list's "all" row: the shown category's results, the category locked as the search's root.
        screen.onAllCategoriesSelected()
        val results = shadowOf(screen).nextStartedActivity
        assertEquals(BrowsingCategorySearchActivityAlt::class.java.name, results.component!!.className)
        val path = results.getParcelableArrayListExtra<CategoryObject>("categoryPath")!!
        assertEquals(listOf("3517") to "Vehicles", path.map { it.categoryId } to results.getStringExtra("title"))
        assertEquals(true, results.getBooleanExtra("rootCategoryLocked", false))

        // That intent's screen (its start as the app's: Picasso, whose content provider gives it the app, does not start
        // here): Vehicles' results from the server, each row titled as the classified renderer binds it.
        runCatching { Picasso.setSingletonInstance(Picasso.Builder(app).build()) }
        app.provide(ClassifiedRepository::class, ClassifiedRepository(ClassifiedLocalDataSource(app), ClassifiedRemoteDataSource(StandInApi.legacyServices(server, null))))
            .provideViewModel(PagedListViewModel::class) { PagedListViewModel(CheckFeatureFlagUseCase(SessionFixture.session(app), Dispatchers.IO)) }
        val list = Robolectric.buildActivity(BrowsingCategorySearchActivityAlt::class.java, results).setup().get()
        val rows = awaitOnMainLooper { list.findResultsFragment().listView.takeIf { it.adapter.count > 2 } } // and the footer
        val shown = (0 until rows.adapter.count).filter { rows.adapter.getItem(it) is ClassifiedSummaryObject }
            .map { rows.adapter.getView(it, null, rows) }
        assertEquals(listOf("City scooter, 125 cc", "Family car, 2018, 80,000 km"), shown.map { it.findViewById<TextView>(R.id.jW).text.toString() })

        // The search meta from the server: the map item is offered and the filter panel lists the form's filters and its sort.
        assertEquals(true, awaitOnMainLooper { list.optionsMenu }.findItem(R.id.P).isVisible)
        val options = list.findOptionsFragment().listView
        val filters = (0 until options.adapter.count).mapNotNull {
            options.adapter.getView(it, null, options).findViewById<TextView>(R.id.util_primary_text)?.text?.toString()
        }
        assertEquals(setOf("Category", "Address", "Price", "Keyword", "Sort"), filters.toSet())

        // Tapping the car opens its detail: the detail fragment in the fragment container, loading the car.
        rows.performItemClick(shown[1], 1, 0)
        val detail = shadowOf(list).nextStartedActivity
        assertEquals(FragmentContainerActivity::class.java.name, detail.component!!.className)
        val spec = detail.getParcelableArrayExtra("bundle_fragment_specs")!!.single() as FragmentContainerActivity.FragmentSpec
        assertEquals(ClassifiedDetailFragment::class.java to 900001L, spec.fragmentClass to spec.arguments.getLong("classifiedIdToBeLoaded"))
    }

    @Test
    fun aProjectInTheSavedResultsKeepsItsTitleAndPriceRange() {
        val project = ClassifiedSummaryObject(projectSummary = ProjectSummary().apply {
            title = "Sea view homes"
            priceRange = PriceRange(1_500_000.0, 4_000_000.0)
        })
        val parcel = Parcel.obtain()
        parcel.writeParcelable(project, 0)
        parcel.setDataPosition(0)
        val restored = parcel.readParcelable<ClassifiedSummaryObject>(javaClass.classLoader)!!.projectSummary!!
        parcel.recycle()
        assertEquals(Triple("Sea view homes", 1_500_000.0, 4_000_000.0),
            Triple(restored.title, restored.priceRange?.minPrice, restored.priceRange?.maxPrice))
    }
}
