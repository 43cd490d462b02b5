/*
 * Stores a float list as a JSON array string, and a null list as a null column rather than "null".
 */
package com.jalvera.arch.data.db.entity.tour

import androidx.room.TypeConverter
import com.google.gson.Gson

class LensDistortionConverters {

    @TypeConverter
    fun fromJsonFloats(json: String?) = json?.run {
        Gson().fromJson(this, Array<Float>::class.java)?.asList()
    }

    @TypeConverter
    fun toJsonFloats(floats: List<Float?>?) = floats?.run {
        Gson().toJson(floats)
    }
}
