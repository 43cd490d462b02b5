package com.jalvera.ui.browsing

import com.jalvera.common.HiltTestHost
import com.jalvera.model.base.entity.CategoryObject
import com.jalvera.stubserver.StandInServer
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
 * it) to the result list it starts. Only the activity's create is run: its list fragment's layout (w3) and the result
 * screen's content (x2) are stand-in layouts with hidden names in this tree, so neither list can be rendered.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HiltTestHost::class)
class BrowsingScreensTest {

    private val server = StandInServer.start(0)

    @After
    fun tearDown() = server.stop()

    @Test
    fun categoryScreenIsTitledWithItsRootAndOpensThatCategorysResults() {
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
    }
}
