/*
 * Stores the question thread list argument in a Bundle as a JSON string and reads it back with the
 * given Json instance. put goes through serializeAsValue and get goes through parseValue, so both
 * directions use the same nullable serializer and settings.
 */
package com.jalvera.classifieddetail.ui.questionthreadlist.navigation

import android.os.Bundle
import androidx.navigation.NavType
import com.jalvera.core.ui.BaseNavArg
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

internal class QuestionThreadListArgNavType(
    isNullableAllowed: Boolean,
    private val json: Json
) : NavType<BaseNavArg?>(isNullableAllowed) {

    override fun get(bundle: Bundle, key: String): BaseNavArg? {
        // A missing key returns null without parsing.
        return bundle.getString(key)?.let { parseValue(it) }
    }

    override fun parseValue(value: String): BaseNavArg? {
        json.serializersModule
        return json.decodeFromString(QuestionThreadListArg.serializer().nullable, value)
    }

    override fun put(bundle: Bundle, key: String, value: BaseNavArg?) {
        bundle.putString(key, serializeAsValue(value))
    }

    /**
     * The cast widens the QuestionThreadListArg serializer to the BaseNavArg type that NavType
     * requires.
     */
    @Suppress("UNCHECKED_CAST")
    override fun serializeAsValue(value: BaseNavArg?): String {
        json.serializersModule
        return json.encodeToString(
            QuestionThreadListArg.serializer().nullable as SerializationStrategy<BaseNavArg?>,
            value
        )
    }
}
