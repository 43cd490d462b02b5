/*
 * Lets navigation carry a nullable ParisAgreementArg as one JSON string in a Bundle. put and
 * serializeAsValue encode it, and get and parseValue decode it, all through one Json instance
 * configured by ParisAgreementJsonConfig.
 */
package com.jalvera.feature.payment.agreement

import android.os.Bundle
import androidx.navigation.NavType
import com.jalvera.feature.payment.agreement.navigation.ParisAgreementArg
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

internal object ParisAgreementArgNavType :
    NavType<ParisAgreementArg?>(isNullableAllowed = true) {

    fun createJson() = Json {
        with(ParisAgreementJsonConfig) { configureJson() }
    }

    private val json = createJson()

    override fun get(bundle: Bundle, key: String): ParisAgreementArg? {
        // A missing key returns null without parsing, and a stored JSON null also decodes to null
        // because the serializer is nullable.
        return bundle.getString(key)?.let { parseValue(it) }
    }

    override fun parseValue(value: String): ParisAgreementArg? {
        return json.decodeFromString(ParisAgreementArg.serializer().nullable, value)
    }

    override fun put(bundle: Bundle, key: String, value: ParisAgreementArg?) {
        // A null value is written as the JSON literal null rather than leaving the key out.
        bundle.putString(key, serializeAsValue(value))
    }

    override fun serializeAsValue(value: ParisAgreementArg?): String {
        return json.encodeToString(ParisAgreementArg.serializer().nullable, value)
    }
}
