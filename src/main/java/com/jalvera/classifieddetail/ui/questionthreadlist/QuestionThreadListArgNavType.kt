/*
 * Carries a QuestionThreadListArg through navigation as a JSON string. put encodes the value with
 * serializeAsValue and stores the text in the Bundle, and get reads that text back and decodes it
 * with parseValue, both through the injected Json. A null argument is written as JSON null, and a
 * missing Bundle key gives null without any decoding.
 */
package com.jalvera.classifieddetail.ui.questionthreadlist

import android.os.Bundle
import androidx.navigation.NavType
import com.jalvera.classifieddetail.ui.questionthreadlist.navigation.QuestionThreadListArg
import com.jalvera.core.ui.BaseNavArg
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

class QuestionThreadListArgNavType(
    isNullableAllowed: Boolean,
    val json: Json
) : NavType<BaseNavArg?>(isNullableAllowed) {

    override fun get(bundle: Bundle, key: String): BaseNavArg? {
        return bundle.getString(key)?.let { parseValue(it) }
    }

    override fun parseValue(value: String): BaseNavArg? {
        return json.decodeFromString(
            QuestionThreadListArg.serializer().nullable, value
        )
    }

    override fun put(bundle: Bundle, key: String, value: BaseNavArg?) {
        bundle.putString(key, serializeAsValue(value))
    }

    override fun serializeAsValue(value: BaseNavArg?): String {
        // Only null or a QuestionThreadListArg may be passed here, because any other BaseNavArg
        // makes the cast throw.
        return json.encodeToString(QuestionThreadListArg.serializer().nullable, value as QuestionThreadListArg?)
    }

}
