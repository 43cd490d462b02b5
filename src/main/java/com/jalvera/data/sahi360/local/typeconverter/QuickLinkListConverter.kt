/*
 * Converts a nullable list of quick-link local models to and from one JSON string for Room, using
 * the Json instance passed in by the caller. Both methods use the same nullable list serializer,
 * so each undoes the other.
 */
package com.jalvera.data.sahi360.local.typeconverter

import androidx.room.ProvidedTypeConverter
import androidx.room.TypeConverter
import com.jalvera.data.sahi360.local.model.QuickLinkLocalDataModel
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

@ProvidedTypeConverter
class QuickLinkListConverter(private val json: Json) {

    @TypeConverter
    fun fromListToStringJson(list: List<QuickLinkLocalDataModel>?): String {
        // A null list is written as the JSON text null, not as a null column, so this always
        // returns a string.
        return json.encodeToString(ListSerializer(QuickLinkLocalDataModel.serializer()).nullable, list)
    }

    @TypeConverter
    fun fromStringJsonToList(s: String?): List<QuickLinkLocalDataModel>? {
        // A null column gives null without parsing, and the stored text null also decodes back to
        // null.
        return s?.let {
            json.decodeFromString(ListSerializer(QuickLinkLocalDataModel.serializer()).nullable, s)
        }
    }
}
