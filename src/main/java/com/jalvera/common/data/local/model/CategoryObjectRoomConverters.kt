/*
 * Converts a nullable list of category children to and from a JSON string column for Room, using
 * the injected Moshi instance. Because of @ProvidedTypeConverter, an instance must be handed to
 * the Room database builder instead of Room creating one.
 */
package com.jalvera.common.data.local.model

import androidx.room.ProvidedTypeConverter
import androidx.room.TypeConverter
import com.jalvera.common.extensions.toJsonString
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * [JsonAdapter] interface'ini kullanarak veriyi JSON'a çeviriyoruz.
 *
 * Eğer ki veride herhangi bir exception oluşursa database tarafında clear edilmiş gibi işlem yapıyoruz.
 */
@ProvidedTypeConverter
class CategoryObjectRoomConverters(private val moshi: Moshi) {

    @TypeConverter
    fun childrenToJson(value: List<CategoryChildrenLocalDataModel>?) = moshi.toJsonString(value)

    @TypeConverter
    fun jsonToChildren(value: String?): List<CategoryChildrenLocalDataModel>? {
        // A null column yields a null list without calling Moshi.
        value ?: return null
        return runCatching {
            // The adapter is built from a parameterized List type because the element type is
            // erased at runtime.
            moshi.adapter<List<CategoryChildrenLocalDataModel>>(
                Types.newParameterizedType(
                    MutableList::class.java,
                    CategoryChildrenLocalDataModel::class.java
                )
            ).fromJson(value)
        }.getOrNull()
    }

}
