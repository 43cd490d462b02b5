/*
 * Reads Gson JsonElement values and parsed strings, returning a caller's default instead of
 * failing. It also parses with Gson into lists and model types and converts between dp and px. The
 * element readers share one shape: a null or JsonNull element gives the default, and so does a
 * ClassCastException or IllegalStateException from the asX call, while other exceptions propagate.
 * Each Gson call builds a new Gson.
 */
package com.jalvera.arch.util.extension

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.DisplayMetrics
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import com.jalvera.arch.util.ValidationUtilities
import com.jalvera.model.account.base.entity.UserInformation
import com.jalvera.model.base.client.response.LoginRedirectionFlow
import kotlin.math.roundToInt

@SuppressLint("CheckResult")
object ConversionUtilities {
    /**
     * Only "true" in any letter case gives true; "yes", "1" and "" give false.
     */
    fun String.parseBooleanString(): Boolean = java.lang.Boolean.parseBoolean(this)
    /**
     * Example: 5 gives "5", and 0 gives default, which may be null.
     */
    fun Int.intToStringOrDefault(default: String?) = if (this != 0) this.toString() else default
    @JvmStatic
    fun getStringOrDefault(element: JsonElement?, default: String?): String? {
        return try {
            when {
                element != null && !element.isJsonNull -> {
                    element.asString
                }
                else -> default
            }
        } catch (e: ClassCastException) {
            default
        } catch (e: IllegalStateException) {
            default
        }
    }

    @JvmStatic
    fun parseLongOrDefault(value: String?, default: Long): Long {
        return try {
            if (!TextUtils.isEmpty(value)) value?.toLong() ?: default else default
        } catch (e: NumberFormatException) {
            default
        }
    }

    @JvmStatic
    fun getBooleanOrDefault(element: JsonElement?, default: Boolean): Boolean {
        return try {
            when {
                element != null && !element.isJsonNull -> {
                    element.asBoolean
                }
                else -> default
            }
        } catch (e: ClassCastException) {
            default
        } catch (e: IllegalStateException) {
            default
        }
    }

    @JvmStatic
    fun getIntOrDefault(element: JsonElement?, default: Int): Int
    {
        return try {
            when {
                element != null && !element.isJsonNull -> {
                    element.asInt
                }
                else -> default
            }
        } catch (e: ClassCastException) {
            default
        } catch (e: IllegalStateException) {
            default
        }
    }
    @JvmStatic
    fun getLongOrDefault(element: JsonElement?, default: Long): Long {
        return try {
            when {
                element != null && !element.isJsonNull -> {
                    element.asLong
                }
                else -> default
            }
        } catch (e: ClassCastException) {
            default
        } catch (e: IllegalStateException) {
            default
        }
    }

    fun String.fromJson(clazz: Class<*>): Any? {
        val gson = Gson()
        return gson.fromJson(this, clazz)
    }

    @JvmStatic
    fun parseList(element: JsonElement?, clazz: Class<*>): List<Any>? {
        val list: List<Any>?
        if (element == null) return null

        val gson = Gson()
        val listType = object : TypeToken<List<Any?>?>() {}.getType()
        list = gson.fromJson(element, listType)
        return list
    }

    @JvmStatic
    fun parseRedirectionFlow(element: JsonElement?): LoginRedirectionFlow? {
        return try {
            when {
                element != null && !element.isJsonNull -> {
                    val gson = Gson()
                    gson.fromJson<LoginRedirectionFlow>(element, LoginRedirectionFlow::class.java)
                }
                element != null && element.isJsonNull -> null
                else -> null
            }
        } catch (e: ClassCastException) {
            LoginRedirectionFlow.NOT_REQUIRED
        } catch (e: IllegalStateException) {
            LoginRedirectionFlow.NOT_REQUIRED
        }
    }

    @JvmStatic
    fun parseUserInformation(element: JsonElement?): UserInformation? {
        return try {
            when {
                element != null && !element.isJsonNull -> {
                    val gson = Gson()
                    gson.fromJson<UserInformation>(element, UserInformation::class.java)
                }
                element != null && element.isJsonNull -> null
                else -> null
            }
        } catch (e: ClassCastException) {
            UserInformation()
        } catch (e: IllegalStateException) {
            UserInformation()
        }
    }

    @JvmStatic
    fun getStringFromArrayItem(
        array: JsonArray?,
        idx: Int,
        elementKey: String
    ): String? {
        return array?.asJsonArray
            ?.takeIf {
                !ValidationUtilities.isEmptyArray(it)
            }
            ?.get(idx)
            ?.takeIf { element ->
                element.isJsonObject
            }
            ?.asJsonObject
            ?.get(elementKey)
            ?.takeIf { element ->
                !element.isJsonNull
            }
            ?.asString

    }

    @JvmStatic
    fun parseColorOrDefault(
        color: String?,
        defaultColor: Int
    ): Int {
        try {
            return Color.parseColor(color)
        } catch (e: Exception) {
            /* color parse error, ignore */
        }
        return defaultColor
    }

    @JvmStatic
    fun JsonElement?.isNullOrEmptyJson(): Boolean {
        return this.toString().equals("null", ignoreCase = true)
                || ValidationUtilities.isEmptyText(this.toString())
    }

    @JvmStatic
    fun pxToDp(px: Int, context: Context): Int {
        val displayMetrics = context.resources.displayMetrics
        return (px / displayMetrics.density).toInt()
    }

    @JvmStatic
    fun dpToPx(dp: Int, context: Context): Int {
        val displayMetrics: DisplayMetrics = context.getResources().getDisplayMetrics()
        return (dp * displayMetrics.density).roundToInt()
    }
}
