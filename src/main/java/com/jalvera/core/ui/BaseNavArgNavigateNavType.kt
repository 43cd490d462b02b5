/*
 * Round-trips BaseNavArg values through a Bundle as JSON text, encoding and decoding with the
 * serializer that the assigned Json instance's serializers module gives for a nullable BaseNavArg.
 */
package com.jalvera.core.ui

import android.os.Bundle
import androidx.navigation.NavType
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer

/**
 * A [NavType] that stores [BaseNavArg] values as JSON strings.
 */
class BaseNavArgNavigateNavType protected constructor() : NavType<BaseNavArg?>(isNullableAllowed = false) {

    override fun get(bundle: Bundle, key: String): BaseNavArg? = bundle.getString(key)?.let { parseValue(it) }

    override fun parseValue(value: String): BaseNavArg? {
        return json.decodeFromString(json.serializersModule.serializer<BaseNavArg?>(), value)
    }

    /**
     * Stores the encoded text, which get later decodes with parseValue.
     */
    override fun put(bundle: Bundle, key: String, navArg: BaseNavArg?) {
        bundle.putString(key, serializeAsValue(navArg))
    }

    override fun serializeAsValue(navArg: BaseNavArg?): String {
        return json.encodeToString(json.serializersModule.serializer<BaseNavArg?>(), navArg)
    }

    /**
     * Every member reads this, so assign it first.
     */
    lateinit var json: Json
}
