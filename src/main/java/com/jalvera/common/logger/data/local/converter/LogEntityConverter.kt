package com.jalvera.common.logger.data.local.converter

import androidx.room.ProvidedTypeConverter
import androidx.room.TypeConverter
import com.jalvera.common.extensions.toJsonString
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import javax.inject.Singleton

/**
 * Room requires a provided converter instance, because this class needs a Moshi passed in.
 */
@Singleton
@ProvidedTypeConverter
class LogEntityConverter(private val moshi: Moshi) {

    /**
     * Parses the JSON string and converts it to a List of StackTraceElement using a Moshi adapter.
     * If any Throwable occurs during the parsing, it catches the exception and returns null
     * instead of crashing the application.
     *
     * @param value the JSON string to be parsed, or null if not provided.
     * @return a List of StackTraceElement parsed from the JSON string, or null if the parsing fails
     * or the input string is null.
     */
    @TypeConverter
    fun stackTraceFromJson(value: String?): List<StackTraceElement>? {
        return value?.run {
            try {
                // The parameterized type is needed because List erases its element type at
                // runtime.
                val type = Types.newParameterizedType(List::class.java, StackTraceElement::class.java)
                val adapter = moshi.adapter<List<StackTraceElement>>(type)
                adapter.fromJson(this)
            } catch (e: Throwable) {
                null
            }
        }
    }

    /**
     * Converter to convert a List of StackTraceElement to a JSON string.
     *
     * @param value the List of StackTraceElement to convert to a JSON string.
     * @return the JSON string representing the List of StackTraceElement.
     */
    @TypeConverter
    fun stackTraceToJson(value: List<StackTraceElement>?) = moshi.toJsonString(value)
}
