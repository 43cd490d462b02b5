/*
 * Turns a QuickLinks list into JSON text for a Room column and back again.
 */
package com.jalvera.arch.data.db.entity

import androidx.room.TypeConverter
import com.google.gson.Gson

class QuickMenuRoomConverters {

    @TypeConverter
    fun fromJson(value: String): List<QuickLinks> {
        // When Gson returns null, as it does for the text "null", the result is an empty list, so
        // a stored null list reads back as empty.
        val model = (Gson().fromJson(value, Array<QuickLinks>::class.java) ?: emptyArray<QuickLinks>()).asList()
        return model
    }

    @TypeConverter
    fun toJson2(list: List<QuickLinks>?): String = Gson().toJson(list)
}
