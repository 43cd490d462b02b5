/*
 * Moves BaseNavArg values between a Bundle and JSON text using a Json instance that is assigned
 * after construction; put writes the same text that get and parseValue read back.
 */
package com.jalvera.core.ui

import android.os.Bundle
import androidx.navigation.NavType
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer

/**
 * A [NavType] that stores [BaseNavArg] values as JSON strings.
 */
open class BaseNavArgGetArgNavType protected constructor() : NavType<BaseNavArg?>(isNullableAllowed = false) {

    override fun get(bundle: Bundle, key: String): BaseNavArg? = bundle.getString(key)?.let { parseValue(it) }

    override fun parseValue(value: String): BaseNavArg? = json.decodeFromString(json.serializersModule.serializer<BaseNavArg?>(), value)

    override fun put(bundle: Bundle, key: String, navArg: BaseNavArg?) {
        bundle.putString(key, serializeAsValue(navArg))
    }

    override fun serializeAsValue(navArg: BaseNavArg?): String  = json.encodeToString(json.serializersModule.serializer<BaseNavArg?>(), navArg)

    /**
     * Must be assigned before any other member is called, or the access throws.
     */
    lateinit var json: Json
}
