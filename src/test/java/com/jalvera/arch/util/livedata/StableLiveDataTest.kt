/*
 * Checks that a value posted to StableLiveData replaces the current one after the main looper
 * runs. This holds even when the post equals the value set earlier.
 */
package com.jalvera.arch.util.livedata

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StableLiveDataTest {

    @Test
    fun theLastPostWinsEvenWhenItEqualsTheValueSetBeforeThePendingOne() {
        val liveData = StableLiveData<String>()
        liveData.value = "X"
        liveData.postValue("Y")
        liveData.postValue("X")

        // Running the main looper delivers the pending posts, so "X" must be the value left.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("X", liveData.value)
    }
}
