/*
 * Lets Room store a list of Long ids as JSON text through the injected Json and read it back, with
 * null passing through unchanged both ways. As a provided converter, its instance must be
 * registered with the database builder.
 */
package com.jalvera.classifieddetail.data.repo.comparison.datasource.local.converter

import androidx.room.ProvidedTypeConverter
import androidx.room.TypeConverter
import javax.inject.Singleton
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

@ProvidedTypeConverter
@Singleton
class LongListConverter(
    private val json: Json
) {
    @TypeConverter
    fun toJson(value: List<Long>?): String? =
        value?.let { json.encodeToString(it) }

    @TypeConverter
    fun fromJson(value: String?): List<Long>? =
        value?.let { json.decodeFromString<List<Long>>(it) }
}
