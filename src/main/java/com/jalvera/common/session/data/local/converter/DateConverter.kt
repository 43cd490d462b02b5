package com.jalvera.common.session.data.local.converter

import androidx.room.TypeConverter
import java.util.Date
import javax.inject.Singleton

/**
 * Stores a date as its epoch milliseconds; null stays null.
 */
@Singleton
class DateConverter {
    companion object {
        @JvmStatic
        @TypeConverter
        fun dateToTimestamp(date: Date?): Long? = date?.time

        @JvmStatic
        @TypeConverter
        fun fromTimestamp(value: Long?): Date? = value?.let { Date(it) }
    }
}
