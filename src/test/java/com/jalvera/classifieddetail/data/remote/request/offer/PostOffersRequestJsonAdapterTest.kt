/*
 * Feeds the offer request adapter JSON that has every key but offerType, and checks that Moshi's
 * JsonDataException names the missing property and its path.
 */
package com.jalvera.classifieddetail.data.remote.request.offer

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** An offer request without its offer type is reported as a missing property. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PostOffersRequestJsonAdapterTest {

    @Test
    fun missingOfferTypeIsAMissingProperty() {
        val adapter = PostOffersRequestJsonAdapter(Moshi.Builder().build())
        val error = assertThrows(JsonDataException::class.java) {
            adapter.fromJson("""{"classifiedId":"1","userId":"2","price":"300"}""")
        }
        // The path "$" is the top-level object, where the offerType key was expected.
        assertEquals("Required value 'offerType' missing at $", error.message)
    }
}
