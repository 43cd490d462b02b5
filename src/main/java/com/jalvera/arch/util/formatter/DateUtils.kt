/*
 * Converts date strings between SimpleDateFormat patterns, formats Date values and millisecond
 * timestamps, parses the pattern yyyy-MM-dd'T'HH:mm:ss'Z', and splits the gap between two dates
 * into parts. Most converters delegate to convertDateWithZone, which reads input as GMT and writes
 * it in the JVM default zone unless an output zone is passed. Failures are handled differently by
 * method: convertPattern returns an empty string, convertDateWithZone and parseIsoDate rethrow as
 * JsonParseException, parseIsoToMillis returns 0, and parseDate returns the current time.
 */
package com.jalvera.arch.util.formatter

import com.google.gson.JsonParseException
import com.jalvera.arch.util.ValidationUtilities
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object DateUtils {

    @JvmStatic
    fun convertDate(dateTime: String, formatFrom: String, formatTo: String): String {
        return convertDateWithZone(dateTime, formatFrom, formatTo)
    }

    @JvmStatic
    fun convertDateWithLocale(
        dateTime: String,
        formatFrom: String,
        formatTo: String,
        locale: Locale
    ): String {
        return convertDateWithZone(dateTime, formatFrom, formatTo, locale)
    }

    /**
     * Output zone for formatIsoWithLocale and formatDateWithLocale; TimeZone.getTimeZone falls
     * back to GMT for an ID it does not know.
     */
    fun getTurkeyTimeZone(): TimeZone {
        return TimeZone.getTimeZone("Turkey")
    }

    @JvmStatic
    fun formatDate(date: Date?, format: String?): String {
        // Returns an empty string for a null date or when ValidationUtilities.p(format) holds;
        // otherwise it formats in the default locale and zone.
        if (date == null || ValidationUtilities.p(format)) return ""
        return SimpleDateFormat(format).format(date)
    }

    /** A timestamp as day and time, e.g. 05.03.2024 14:30. */
    @JvmStatic
    fun formatDate(timestamp: Long): String {
        return formatTimestampDateTime(timestamp)
    }

    @JvmStatic
    fun formatTimestamp(timestamp: Long, format: String?): String {
        return formatDate(Date(timestamp), format)
    }

    @JvmStatic
    fun formatTimestampWithPattern(timestamp: Long, format: String?): String {
        return formatDate(Date(timestamp), format)
    }

    @JvmStatic
    fun formatTimestampDate(timestamp: Long): String {
        return formatDate(Date(timestamp), "dd.MM.yyyy")
    }

    fun formatZonedDateTime(dateTime: String): String {
        val instant = ZonedDateTime.parse(dateTime)
        // The parsed offset is kept, not converted: 2024-03-05T14:30:00+03:00 becomes 05.03.2024 -
        // 14:30. Text ZonedDateTime cannot parse throws DateTimeParseException.
        val formatter = DateTimeFormatter.ofPattern("dd.MM.u - HH:mm")
        val formattedString = instant.format(formatter)
        return formattedString
    }

    @Suppress("SameParameterValue")
    fun convertPattern(
        dateTime: String?,
        formatFrom: String?,
        formatTo: String?
    ): String {
        // Only ParseException maps to an empty string. Input is read as GMT and written in the
        // default zone and locale, so 2024-03-05T14:30:00Z with a default zone of UTC+3 gives
        // 05.03.2024 17:30 via formatIsoToDateTime.
        return try {
            val sdf = SimpleDateFormat(formatFrom)
            sdf.timeZone = TimeZone.getTimeZone("GMT")
            val sdfParsed = sdf.parse(dateTime)
            val sdfOutputFormat = SimpleDateFormat(formatTo, Locale.getDefault())
            sdfOutputFormat.format(sdfParsed)
        } catch (ignored: ParseException) {
            ""
        }
    }

    @JvmStatic
    fun formatIsoToDateTime(dateTime: String): String {
        return convertPattern(dateTime, "yyyy-MM-dd'T'HH:mm:ss'Z'", "dd.MM.yyyy' 'HH:mm")
    }

    @JvmStatic
    fun formatIsoToDate(dateTime: String): String {
        return convertPattern(dateTime, "yyyy-MM-dd'T'HH:mm:ss'Z'", "dd.MM.yyyy")
    }

    fun formatIsoToDateOnly(dateTime: String): String {
        return convertDateWithZone(dateTime, "yyyy-MM-dd'T'HH:mm:ss'Z'", "dd.MM.yyyy")
    }

    @JvmStatic
    fun formatTimestampDateTime(timestamp: Long): String {
        return formatDate(Date(timestamp), "dd.MM.yyyy' 'HH:mm")
    }

    @JvmStatic
    fun convertDateWithZone(
        dateTime: String,
        formatFrom: String,
        formatTo: String,
        locale: Locale = Locale.getDefault(),
        zone: TimeZone? = null
    ): String {
        // The output zone is set only when zone is non-null; otherwise the JVM default applies.
        // With a UTC+3 zone and formatTo dd.MM.yyyy HH:mm, 2024-03-05T22:30:00Z becomes 06.03.2024
        // 01:30, so the day can change.
        return try {
            val sdf = SimpleDateFormat(formatFrom, locale)
            sdf.timeZone = TimeZone.getTimeZone("GMT")
            val sdfParsed = sdf.parse(dateTime)
            val sdfOutputFormat = SimpleDateFormat(formatTo, locale)
            zone?.let { sdfOutputFormat.timeZone = it }
            sdfOutputFormat.format(sdfParsed)
        } catch (exception: ParseException) {
            throw JsonParseException(exception)
        }
    }

    fun parseIsoDate(dateTime: String, locale: Locale): Date {
        return try {
            val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", locale)
            sdf.timeZone = TimeZone.getTimeZone("GMT")
            sdf.parse(dateTime)
        } catch (exception: ParseException) {
            throw JsonParseException(exception)
        }
    }

    @JvmStatic
    fun formatIsoWithPattern(date: String, targetFormat: String): String {
        val locale: Locale = Locale.getDefault()
        return convertDateWithZone(date, "yyyy-MM-dd'T'HH:mm:ss'Z'", targetFormat, locale)
    }

    @JvmStatic
    fun formatIsoWithLocale(date: String, targetFormat: String, locale: Locale): String {
        return convertDateWithZone(
            date,
            "yyyy-MM-dd'T'HH:mm:ss'Z'",
            targetFormat,
            locale,
            getTurkeyTimeZone()
        )
    }

    @JvmStatic
    fun formatIsoDefault(dateTime: String): String {
        return convertDateWithZone(dateTime, "yyyy-MM-dd'T'HH:mm:ss'Z'", "dd.MM.yyyy")
    }

    @JvmStatic
    fun formatDateWithLocale(date: Date, targetFormat: String, locale: Locale): String {
        // Renders the date as the GMT string and parses it back in convertDateWithZone, so
        // milliseconds are dropped and the result is shown in the Turkey zone in the given locale.
        val isoString = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")
            .apply { timeZone = TimeZone.getTimeZone("GMT") }
            .format(date)
        return convertDateWithZone(
            isoString,
            "yyyy-MM-dd'T'HH:mm:ss'Z'",
            targetFormat,
            locale,
            getTurkeyTimeZone()
        )
    }

    @JvmStatic
    fun parseIsoToMillis(s: String?): Long {
        // Returns 0 when ValidationUtilities.j(s) holds or parsing fails, so 0 also comes back for
        // unreadable input.
        if (ValidationUtilities.j(s)) return 0L
        // The 'Z' is a quoted literal, so the text is read as GMT.
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")
        sdf.timeZone = TimeZone.getTimeZone("GMT")
        return try {
            sdf.parse(s).time
        } catch (ignored: ParseException) {
            0L
        }
    }

    @JvmStatic
    fun parseDate(date: String, format: String): Date {
        // Parses in the default zone and locale; on failure it prints the trace and returns the
        // current time, so callers cannot tell bad input from now.
        val parser = SimpleDateFormat(format)
        return try {
            parser.parse(date)
        } catch (e: ParseException) {
            e.printStackTrace()
            Date()
        }
    }

    fun getDateDifference(startDate: Date, endDate: Date): DateDifference {
        // milliseconds
        val different = endDate.time - startDate.time
        println("startDate : $startDate")
        println("endDate : $endDate")
        println("different : $different")
        // Fixed 24-hour days, with leftover milliseconds dropped: 90061000 ms gives 1 day, 1 hour,
        // 1 minute, 1 second. When endDate precedes startDate each part is zero or negative, since
        // Kotlin's / and % keep the sign.
        val secondsInMilli: Long = 1000
        val minutesInMilli = secondsInMilli * 60
        val hoursInMilli = minutesInMilli * 60
        val daysInMilli = hoursInMilli * 24
        val elapsedDays = different / daysInMilli
        val diffDays = different % daysInMilli
        val elapsedHours = diffDays / hoursInMilli
        val diffHours = diffDays % hoursInMilli
        val elapsedMinute = diffHours / minutesInMilli
        val diffMinute = diffHours % minutesInMilli
        val elapsedSeconds = diffMinute / secondsInMilli
        System.out.printf(
            "%d days, %d hours, %d minutes, %d seconds%n",
            elapsedDays, elapsedHours, elapsedMinute, elapsedSeconds
        )
        return DateDifference(elapsedDays, elapsedHours, elapsedMinute, elapsedSeconds)
    }

    /**
     * Mutable holder of the parts from getDateDifference; with no equals declared, instances
     * compare by identity.
     */
    class DateDifference(
        var days: Long, var hours: Long, var minutes: Long, var seconds: Long
    )
}
