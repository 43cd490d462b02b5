package com.ixterio.legacy.components.slider

import androidx.compose.foundation.pager.PagerState
import org.junit.Assert.assertEquals
import org.junit.Test

class ImageSliderTest {

    @Test
    fun theEndlessSliderWrapsPagesOntoItsImages() {
        // ImageSlider shows image (page - startIndex) floorMod count on page `page`.
        assertEquals(listOf(1, 2, 0, 1, 2, 0), (498..503).map { (it - 500).floorMod(3) })
        assertEquals(5, 5.floorMod(0))

        // The counter reads "2/3" on page 1000 of three images.
        assertEquals(2, pageNumber(PagerState(currentPage = 1000) { 2000 }, 3))
    }
}
