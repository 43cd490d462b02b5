package com.jalvera.common.session.data.local.converter

import androidx.room.ProvidedTypeConverter
import androidx.room.TypeConverter
import javax.inject.Singleton
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

/**
 * Stores a string list as one JSON array column; null stays null, and text that is not such an
 * array reads back as null.
 */
@Singleton
@ProvidedTypeConverter
class StringListConverter(private val json: Json) {

    @TypeConverter
    fun toJson(value: List<String>?): String? = value?.let { json.encodeToString(ListSerializer(String.serializer()), it) }

    @TypeConverter
    fun fromJson(value: String?): List<String>? = value?.let {
        runCatching { json.decodeFromString(ListSerializer(String.serializer()), it) }.getOrNull()
    }
}
