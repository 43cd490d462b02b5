package com.jalvera.core.ui

import android.app.Activity
import android.os.Bundle
import androidx.core.content.IntentCompat
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavController
import androidx.navigation.NavType
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer

/**
 * Configures a nullable [BaseNavArg] navigation argument, taking its default value
 * from the intent of the activity hosting the [NavController].
 */
class BaseNavArgComposableConfig : (NavArgumentBuilder) -> Unit {

    /**
     * Must be assigned before invoke runs, otherwise reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var navController: NavController

    override fun invoke(builder: NavArgumentBuilder) {
        configureNavArg(builder)
    }

    fun configureNavArg(builder: NavArgumentBuilder) {

        // Nullable is required because the default value may be left unset or a null argument may
        // be sent.
        builder.nullable = true // Makes the argument nullable

        // Creates a JSON instance with the shared configuration
        val json = Json(builderAction = BaseNavArgJsonConfig)

        // Sets the serializable navigation type for BaseNavArg
        builder.type = object : NavType<BaseNavArg?>(true) {
            // A missing key gives null instead of an error; a present key is decoded from its JSON
            // string.
            override fun get(bundle: Bundle, key: String): BaseNavArg? {
                return bundle.getString(key)?.let { parseValue(it) }
            }

            override fun parseValue(value: String): BaseNavArg? {
                // Decoding uses the polymorphic BaseNavArg serializer, so the concrete subtype
                // must be registered in the serializers module.
                return json.decodeFromString(json.serializersModule.serializer<BaseNavArg?>(), value)
            }

            override fun put(bundle: Bundle, key: String, navArg: BaseNavArg?) {
                // The value is stored as a JSON string, never as a Parcelable, so get and put
                // share one format.
                bundle.putString(key, serializeAsValue(navArg))
            }

            override fun serializeAsValue(navArg: BaseNavArg?): String {
                return json.encodeToString(json.serializersModule.serializer<BaseNavArg?>(), navArg)
            }
        }


        // Attempt to extract the activity from the NavController
        val activity = (navController.context as? Activity)

        // Sets the default value by extracting BaseNavArg from the activity's intent-extras
        // Leaves the default value unset if there is no activity or intent
        activity?.intent?.let {
            // The intent extra "arg" is read as a Parcelable, not JSON; a missing extra sets the
            // default to null.
            builder.defaultValue = IntentCompat.getParcelableExtra(it, "arg", BaseNavArg::class.java)
        }
    }
}
