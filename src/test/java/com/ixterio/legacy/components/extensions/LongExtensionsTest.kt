/*
 * Checks the Long formatting extensions: the plain text of the styled auction timer, the
 * minute:second player time, and formatDate with its "" fallbacks.
 */
package com.ixterio.legacy.components.extensions

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp
import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.GregorianCalendar
import java.util.Locale

class LongExtensionsTest {

    /**
     * Only the text matters here; the colour and sizes don't change it.
     */
    private fun Long?.timer() = toStyledDuration(Color.Red, 16.sp, 12.sp).text

    @Test
    fun theAuctionTimerShowsHoursOnlyWhenThereAreAny() {
        // 3,725,000 ms is 3,725 s, which is 1 h 2 min 5 s.
        assertEquals("01 sa  02 dk  05 sn", 3_725_000L.timer())
        // 3,549,000 ms is 59 min 9 s, so no hours part is shown.
        assertEquals("59 dk  09 sn", 3_549_000L.timer())
        assertEquals("00 dk  00 sn", (null as Long?).timer())
    }

    @Test
    fun playerTimesAndDatesFormatOrFallBack() {
        assertEquals("00:00", 0L.toMinuteSecondString())
        // 3,725 s is 62:05, because minutes are not carried into hours.
        assertEquals("62:05", 3_725_000L.toMinuteSecondString())

        // GregorianCalendar months start at zero, so 1 is February, and 2024 has a 29th.
        val millis = GregorianCalendar(2024, 1, 29, 13, 5, 9).timeInMillis
        assertEquals("29/02/2024 13:05", millis.formatDate("dd/MM/yyyy HH:mm", Locale.US))
        assertEquals("", (null as Long?).formatDate())
        assertEquals("", millis.formatDate("not a pattern"))
    }
}
