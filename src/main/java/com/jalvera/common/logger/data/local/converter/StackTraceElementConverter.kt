/*
 * Turns a stack trace list into a JSON string and back for one Room column, using
 * StackTraceElementSerializer for each element; Room uses the instance it is given rather than
 * building one.
 */
package com.jalvera.common.logger.data.local.converter

import androidx.room.ProvidedTypeConverter
import androidx.room.TypeConverter
import javax.inject.Singleton
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import com.jalvera.core.data.remote.serializer.StackTraceElementSerializer

@Singleton
@ProvidedTypeConverter
internal class StackTraceElementConverter(private val json: Json) {

    @TypeConverter
    fun serializeStackTrace(list: List<StackTraceElement>?): String? = list?.let {
        json.encodeToString(
            serializer = ListSerializer(StackTraceElementSerializer),
            value = list,
        )
    }


    @TypeConverter
    fun deserializeStackTrace(value: String?): List<StackTraceElement> = value?.let {
        json.decodeFromString(
            deserializer = ListSerializer(StackTraceElementSerializer),
            string = value,
        )
    }.orEmpty()
}
