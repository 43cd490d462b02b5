/*
 * Checks that formatScore on SRatingBarResultModel writes a score with a comma as the decimal
 * mark, drops a zero fraction, keeps the leading zero below one, and gives null when there is no
 * score.
 */
package com.ixterio.moleculs.rating

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class SRatingBarResultModelTest {

    private fun score(value: Double?) =
        SRatingBarResultModel(size = RatingBarSize.entries.first(), score = value).formatScore()

    @Test
    fun scoresShowOneDecimalWithACommaAndNoTrailingZero() {
        assertEquals("4,5", score(4.5))
        assertEquals("4", score(4.0))
        assertNull(score(null))
    }

    @Test
    fun scoresBelowOneKeepTheirLeadingZero() {
        assertEquals("0,5", score(0.5))
        assertEquals("0", score(0.0))
    }
}
