package com.jalvera.common.data.local.converter

import androidx.room.ProvidedTypeConverter
import androidx.room.TypeConverter
import com.jalvera.common.data.local.model.CategoryChildrenLocalDataModel
import javax.inject.Inject
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

/**
 * Stores the child categories of a category as one JSON column. A null list is stored as NULL
 * and reads back as an empty list, as does text that cannot be read.
 */
@ProvidedTypeConverter
class CategoryChildrenListConverter @Inject constructor(private val json: Json) {

    private val serializer = ListSerializer(CategoryChildrenLocalDataModel.serializer())

    @TypeConverter
    fun toJsonString(children: List<CategoryChildrenLocalDataModel>?): String? =
        children?.let { json.encodeToString(serializer, it) }

    @TypeConverter
    fun fromJsonString(value: String?): List<CategoryChildrenLocalDataModel> =
        value?.let { runCatching { json.decodeFromString(serializer, it) }.getOrNull() }.orEmpty()
}
