/*
 * Puts each request into a Bundle and writes the Bundle into a Parcel. It then rewinds the Parcel,
 * reads the Bundle back with the test's class loader, and compares what comes out with the
 * original.
 */
package com.jalvera.api.entities

import android.os.Bundle
import android.os.Parcel
import com.jalvera.api.entities.classifiedmng.DeleteClassifiedParams
import com.jalvera.api.entities.core.domain.user.BlackListReason
import com.jalvera.api.entities.core.domain.user.RalAddToUserToBlackList
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Requests the screens hand on in Bundles come back equal, through the parcel helpers each one writes with. */
@RunWith(RobolectricTestRunner::class)
class ParcelRoundTripTest {

    private fun <T : android.os.Parcelable> roundTrip(value: T): T? {
        val parcel = Parcel.obtain()
        try {
            Bundle().apply { putParcelable("value", value) }.writeToParcel(parcel, 0)
            // Writing leaves the position at the end, and reading from there would find no Bundle.
            parcel.setDataPosition(0)
            val bundle = parcel.readBundle(javaClass.classLoader)!!
            @Suppress("DEPRECATION")
            return bundle.getParcelable("value")
        } finally {
            parcel.recycle()
        }
    }

    @Test
    fun blockAndDeleteRequestsSurviveAParcel() {
        val block = RalAddToUserToBlackList(1002L, BlackListReason.OFFENSIVE_MESSAGE)
        assertEquals(block, roundTrip(block))

        val delete = DeleteClassifiedParams(true, false, "PASSIVE")
        assertEquals(delete, roundTrip(delete))
        // A null third argument checks that the nullable field is written and read back as null.
        val noStatus = DeleteClassifiedParams(false, true, null)
        assertEquals(noStatus, roundTrip(noStatus))
    }
}
