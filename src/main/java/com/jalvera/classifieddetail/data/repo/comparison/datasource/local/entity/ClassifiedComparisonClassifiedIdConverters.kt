/*
 * Lets Room store a List<Long> of classified ids as one JSON text column, using the Moshi instance
 * supplied when the converter is provided to the database.
 */
package com.jalvera.classifieddetail.data.repo.comparison.datasource.local.entity

import androidx.compose.runtime.internal.StabilityInferred
import androidx.room.ProvidedTypeConverter
import androidx.room.TypeConverter
import com.jalvera.common.extensions.toJsonString
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@StabilityInferred(parameters = 0)
@ProvidedTypeConverter
class ClassifiedComparisonClassifiedIdConverters(
    private val moshi: Moshi
) {

    @TypeConverter
    fun fromString(value: String): List<Long>? = runCatching {
        val type = Types.newParameterizedType(List::class.java, Long::class.javaObjectType)
        moshi.adapter<List<Long>>(type).fromJson(value)
    }.getOrNull()

    @TypeConverter
    fun toJson(value: List<Long>?): String = moshi.toJsonString(value)
}
