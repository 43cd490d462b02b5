package com.jalvera.ui.browsing

import com.jalvera.api.JalveraApiException
import com.jalvera.api.ListEntry
import com.jalvera.arch.util.model.KeyValuePair
import com.jalvera.base.Model
import com.jalvera.common.awaitOnMainLooper
import com.jalvera.model.search.classified.detail.response.ClassifiedDetailObject
import com.jalvera.model.search.classified.response.ClassifiedSummaryViewObject
import com.jalvera.model.search.classified.response.SearchClassifiedsResult
import com.jalvera.stubserver.StandInServer
import android.os.Looper
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The legacy home: the showcase, a category's search results and a classified's detail, through Model and Client. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LegacyClientApplication::class)
class BrowsingModelClientTest {

    private val server = StandInServer.start(0)

    @After
    fun tearDown() = server.stop()

    @Test
    fun homeShowcaseCategorySearchAndDetail() {
        val model = legacyModel(server)

        // The drawer's categories: Model's own load through the cache bus, which it sends before the header has its
        // session manager and so may retry after ten seconds; counts from the seed.
        val categories = awaitOnMainLooper { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10)); model.topLevelCategories }
        assertEquals(listOf("Vehicles" to "2", "Real Estate" to "2", "Shopping" to "1", "Services" to "1", "Pets and Livestock" to "1", "Other Categories" to "5"), categories.map { it.title to it.classifiedCount })

        // The home showcase, newest first, as ShowcaseAdapter shows each row.
        @Suppress("UNCHECKED_CAST")
        val showcase = model.client.execute(model.browsingModel.showcaseHomepageRequest()) as ListEntry<ClassifiedSummaryViewObject>
        assertEquals(
            listOf("1+1 flat near the university" to "18,000 TL", "3+1 flat with sea view" to "4,250,000 TL",
                "City scooter, 125 cc" to "85,000 TL", "Family car, 2018, 80,000 km" to "650,000 TL", "Golden retriever puppy" to "9,000 TL",
                "Home moving van with driver" to "3,500 TL", "Oak dining table, six chairs" to "12,000 TL"),
            showcase.map { it.title to BrowsingFeaturedClassifiedsActivity.ShowcaseAdapter.formatPrice(it) },
        )

        // Vehicles' results, as the category search screen asks for them.
        val search = model.search.searchClassifiedsInCategory(arrayListOf(KeyValuePair("category", "3517")), null, false, "", false, true, true, null)
        val results = model.client.execute(search) as SearchClassifiedsResult
        assertEquals(listOf("City scooter, 125 cc", "Family car, 2018, 80,000 km"), results.classifieds!!.map { it.title })
        assertEquals(2, results.getPaging()!!.totalResults)

        // The car's detail, and a classified that isn't there.
        val detail = model.client.execute(model.classifieds.getClassifiedDetail(900001)) as ClassifiedDetailObject
        assertEquals(listOf("Family car, 2018, 80,000 km", 650000.0, "1002", 3), listOf(detail.title, detail.price, detail.seller!!.id, detail.getImages()!!.size))
        assertEquals(listOf("Vehicles", "Cars"), detail.categoryBreadcrumb!!.map { it.label })
        val missing = assertThrows(JalveraApiException.ServiceRequestFailedException::class.java) {
            model.client.execute(model.classifieds.getClassifiedDetail(900099))
        }
        assertEquals("CLASSIFIED_NOT_FOUND", missing.errorCode)
    }
}
