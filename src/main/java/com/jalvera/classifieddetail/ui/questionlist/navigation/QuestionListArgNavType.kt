/*
 * Carries a QuestionListArg through a Bundle as a JSON string. put and get store and read that
 * text under the key, and both parse and serialize it through the Json passed in, so one
 * configuration governs both directions.
 */
package com.jalvera.classifieddetail.ui.questionlist.navigation

import android.os.Bundle
import androidx.navigation.NavType
import com.jalvera.core.ui.BaseNavArg
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class QuestionListArgNavType(isNullableAllowed: Boolean, private val json: Json) :
    NavType<BaseNavArg?>(isNullableAllowed = isNullableAllowed) {

    /**
     * A missing key gives null without parsing; a stored "null" string decodes to null too.
     */
    override fun get(bundle: Bundle, key: String): BaseNavArg? {
        val value = bundle.getString(key)
        return value?.let { parseValue(it) }
    }

    override fun parseValue(value: String): BaseNavArg? {
        return json.decodeFromString<QuestionListArg?>(value)
    }

    override fun put(bundle: Bundle, key: String, value: BaseNavArg?) {
        bundle.putString(key, serializeAsValue(value))
    }

    /**
     * A non-null BaseNavArg that is not a QuestionListArg fails this cast with ClassCastException;
     * null encodes as "null".
     */
    override fun serializeAsValue(value: BaseNavArg?): String {
        return json.encodeToString<QuestionListArg?>(
            value as QuestionListArg?
        )
    }
}
