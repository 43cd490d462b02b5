/*
 * Navigation type that stores a question thread list argument as a JSON string, both in Bundles
 * and in routes. get and put delegate to parseValue and serializeAsValue, so every path uses the
 * same nullable QuestionThreadListArg serializer and the injected Json settings.
 */
package com.jalvera.classifieddetail.ui

import android.os.Bundle
import androidx.navigation.NavType
import com.jalvera.classifieddetail.ui.questionthreadlist.navigation.QuestionThreadListArg
import com.jalvera.core.ui.BaseNavArg
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

class QuestionThreadListNavType(
    isNullableAllowed: Boolean,
    private val json: Json
) : NavType<BaseNavArg?>(isNullableAllowed = isNullableAllowed) {

    override fun get(bundle: Bundle, key: String): BaseNavArg? {
        // A missing key yields null without any parsing.
        return bundle.getString(key)?.let { parseValue(value = it) }
    }

    override fun parseValue(value: String): BaseNavArg? {
        json.serializersModule
        return json.decodeFromString(
            deserializer = QuestionThreadListArg.serializer().nullable,
            string = value
        )
    }

    override fun put(bundle: Bundle, key: String, value: BaseNavArg?) {
        bundle.putString(key, serializeAsValue(value = value))
    }

    override fun serializeAsValue(value: BaseNavArg?): String {
        json.serializersModule
        // The value must be a QuestionThreadListArg or null; any other BaseNavArg fails this cast.
        return json.encodeToString(
            serializer = QuestionThreadListArg.serializer().nullable,
            value = value as QuestionThreadListArg?
        )
    }
}
