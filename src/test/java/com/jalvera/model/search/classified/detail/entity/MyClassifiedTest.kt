/*
 * Reads a MyClassified from JSON with Gson, writes it into an Android Parcel under Robolectric and
 * reads it back. It then checks that the copy equals the original and keeps its operation
 * parameters: flags set true in the JSON stay true, and flags the JSON omits read false.
 */
package com.jalvera.model.search.classified.detail.entity

import android.os.Parcel
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A classified of the user's list reaches its management screen through a parcel with the operations it allows. */
@RunWith(RobolectricTestRunner::class)
class MyClassifiedTest {

    @Test
    fun theAllowedOperationsSurviveAParcel() {
        val classified = Gson().fromJson(
            """{"id":1094523311,"title":"Golf 1.6 TDI","price":875000.0,"currency":"TL","viewCount":41,
                "operationParameters":{"classifiedId":1094523311,"hasPromoPenalty":true,"enableUpdate":true,
                "enablePassivate":true,"enableViewReport":true}}""",
            MyClassified::class.java,
        )

        val parcel = Parcel.obtain()
        val restored = try {
            parcel.writeParcelable(classified, 0)
            // Rewinds to the start, since writing leaves the position at the end, where there is
            // nothing left to read.
            parcel.setDataPosition(0)
            parcel.readParcelable(MyClassified::class.java.classLoader, MyClassified::class.java)!!
        } finally {
            // Recycled in finally, so the parcel is released even when reading fails.
            parcel.recycle()
        }

        assertEquals(classified, restored)
        val operations = restored.operationParameters!!
        assertEquals(1094523311L, operations.classifiedId)
        assertTrue(operations.isHasPromoPenalty && operations.isEnablePassivate && operations.isEnableViewReport)
        assertFalse(operations.isEnableActivate || operations.isHasClassifiedPenalty)
    }
}
