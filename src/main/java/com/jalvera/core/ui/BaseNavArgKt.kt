package com.jalvera.core.ui

import android.app.Activity
import android.net.Uri
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.core.content.IntentCompat
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.NavType
import androidx.navigation.navArgument
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.ComposeNavigatorDestinationBuilder
import androidx.navigation.get
import androidx.navigation.serialization.generateHashCode
import android.os.Bundle
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.elementNames
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.serializer
import androidx.navigation.compose.composable as composableRoute

/**
 * Query parameters handed to a navigation callback, by name.
 */
typealias QueryParam = Map<String, String?>

/**
 * The JSON instance every navigation argument is written and read with.
 */
val baseNavArgJson: Json = Json(builderAction = BaseNavArgJsonConfig)

/**
 * Reads an argument's JSON text as the destinations' own NavTypes write it too: some write with explicitNulls off,
 * leaving out the null fields.
 */
@PublishedApi
internal val navArgTextJson: Json = Json(baseNavArgJson) { explicitNulls = false }

/**
 * A [NavType] that carries a [T] as its JSON text, so the bundle and the route hold the same form.
 */
inline fun <reified T : BaseNavArg> jsonBasedNavType(): NavType<T?> = object : NavType<T?>(isNullableAllowed = true) {
    override fun get(bundle: Bundle, key: String): T? = bundle.getString(key)?.let { parseValue(it) }

    override fun parseValue(value: String): T? = navArgTextJson.decodeFromString(serializer<T?>(), value)

    override fun put(bundle: Bundle, key: String, value: T?) {
        bundle.putString(key, serializeAsValue(value))
    }

    override fun serializeAsValue(value: T?): String = baseNavArgJson.encodeToString(serializer<T?>(), value)
}

inline fun <reified T : BaseNavArg> composableNavType(): NavType<T?> = jsonBasedNavType<T>()

/**
 * One [NavType] per field of the argument class, by field name, each carrying its field as JSON
 * text (Uri-encoded in a route), for the type-safe NavController.navigate(arg) member.
 */
@PublishedApi
@OptIn(InternalSerializationApi::class)
@Suppress("UNCHECKED_CAST")
internal fun fieldNavTypes(serializer: KSerializer<*>): Map<String, NavType<Any?>> =
    (serializer as? GeneratedSerializer<*>)?.childSerializers().orEmpty().withIndex().associate { (index, field) ->
        field as KSerializer<Any?>
        serializer.descriptor.getElementName(index) to object : NavType<Any?>(isNullableAllowed = true) {
            override fun get(bundle: Bundle, key: String): Any? = bundle.getString(key)?.let { parseValue(it) }

            override fun parseValue(value: String): Any? = baseNavArgJson.decodeFromString(field, value)

            override fun put(bundle: Bundle, key: String, value: Any?) {
                bundle.putString(key, baseNavArgJson.encodeToString(field, value))
            }

            override fun serializeAsValue(value: Any?): String = Uri.encode(baseNavArgJson.encodeToString(field, value))
        }
    }

/**
 * The route pattern the type-safe NavController.navigate(arg) member fills for [serializer]'s
 * class: its serial name, each field without a default as a path segment, the others as a query.
 */
@PublishedApi
internal fun typeSafeRoutePattern(serializer: KSerializer<*>): String {
    val descriptor = serializer.descriptor
    val (query, path) = descriptor.elementNames.withIndex().partition { descriptor.isElementOptional(it.index) }
    return descriptor.serialName + path.joinToString("") { "/{${it.value}}" } +
        if (query.isEmpty()) "" else query.joinToString("&", prefix = "?") { "${it.value}={${it.value}}" }
}

/**
 * The argument of the current destination: its fields when NavController.navigate(arg) opened it,
 * else the JSON text under [key] decoded as [T] (or the argument itself when it was stored as a
 * Parcelable); null when absent.
 */
inline fun <reified T : BaseNavArg> SavedStateHandle.getArg(key: String = "arg"): T? {
    val fields = serializer<T>().descriptor.elementNames.filter { contains(it) }
    if (fields.isNotEmpty()) {
        val json = JsonObject(fields.associateWith { baseNavArgJson.parseToJsonElement(get<String>(it)!!) })
        return baseNavArgJson.decodeFromJsonElement(serializer<T>(), json)
    }
    return when (val value = get<Any>(key)) {
        is T -> value
        is String -> jsonBasedNavType<T>().parseValue(value)
        else -> null
    }
}

/**
 * Registers the destination "<T simple name>/{arg}" with one nullable JSON argument "arg", whose
 * default is the "arg" extra of the hosting activity's intent, and beside it, with the same
 * content, the destination the type-safe NavController.navigate(arg) member opens (a member wins
 * over [navigate]): the id of T's serializer, its route pattern and one argument per field of T.
 */
inline fun <reified T : BaseNavArg> NavGraphBuilder.composable(
    navController: NavController,
    noinline content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit,
) {
    composableRoute(
        route = T::class.simpleName + "/{arg}",
        arguments = listOf(
            navArgument("arg") {
                nullable = true
                type = jsonBasedNavType<T>()
                (navController.context as? Activity)?.intent?.let {
                    defaultValue = IntentCompat.getParcelableExtra(it, "arg", T::class.java)
                }
            },
        ),
        content = content,
    )
    val serializer = serializer<T>()
    val builder = ComposeNavigatorDestinationBuilder(provider[ComposeNavigator::class], typeSafeRoutePattern(serializer), content)
    fieldNavTypes(serializer).forEach { (name, fieldType) ->
        builder.argument(name) {
            nullable = true
            type = fieldType
        }
    }
    addDestination(builder.build().apply { id = serializer.generateHashCode() })
}

/**
 * Opens the destination registered as "<T simple name>/{arg}", with [route] as its argument. The type-safe member
 * NavController.navigate(route) wins over this extension where both apply: a graph whose destinations are only
 * registered under that pattern imports it under another name (`import com.jalvera.core.ui.navigate as navigateArg`).
 */
inline fun <reified T : BaseNavArg> NavController.navigate(route: T, noinline builder: NavOptionsBuilder.() -> Unit = {}) {
    navigate(T::class.simpleName + "/" + Uri.encode(jsonBasedNavType<T>().serializeAsValue(route)), builder)
}
