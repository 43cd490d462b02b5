/*
 * Checks how ISO UTC server times are parsed and shown with a given pattern and locale, and how
 * unreadable or null input is handled. The strict formatter throws, while the lenient ones return
 * an empty string or zero.
 */
package com.jalvera.arch.util.formatter

import com.google.gson.JsonParseException
import java.util.Locale
import java.util.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Test

/** Server times (ISO, UTC) as the screens show them, and what an unreadable time gives. */
class DateUtilsTest {

    @Test
    fun anIsoTimeIsShownInTurkishTime() {
        // 21:30 UTC plus Istanbul's three hours is 00:30 on the next day, so the date rolls over
        // to 02.03.2024.
        assertEquals("02.03.2024 00:30", DateUtils.formatIsoWithLocale("2024-03-01T21:30:00Z", "dd.MM.yyyy HH:mm", Locale("tr")))
    }

    @Test
    fun aDateIsShownInTurkishTimeOnADeviceSetToIstanbul() {
        // The JVM-wide default zone is saved before the test changes it.
        val zone = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Istanbul"))
        try {
            val approved = DateUtils.parseIsoDate("2024-03-01T21:30:00Z", Locale("tr"))
            assertEquals("02.03.2024 00:30", DateUtils.formatDateWithLocale(approved, "dd.MM.yyyy HH:mm", Locale("tr")))
        } finally {
            // The saved zone is restored even if the assertion fails, so later tests in the same
            // JVM keep their own zone.
            TimeZone.setDefault(zone)
        }
    }

    /**
     * The strict formatter reports a malformed time as Gson's parse error rather than returning a
     * value.
     */
    @Test(expected = JsonParseException::class)
    fun anUnreadableTimeFailsAsAJsonError() {
        DateUtils.formatIsoDefault("yesterday")
    }

    @Test
    fun theLenientFormattersGiveNothingForAnUnreadableTime() {
        // Bad or null input gives an empty string from the string formatters and 0L from the
        // millis parser.
        assertEquals("", DateUtils.formatIsoToDate("yesterday"))
        assertEquals(0L, DateUtils.parseIsoToMillis("yesterday"))
        assertEquals(0L, DateUtils.parseIsoToMillis(null))
        assertEquals("", DateUtils.formatDate(null, "dd.MM.yyyy"))
    }
}
