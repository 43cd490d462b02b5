/*
 * Looks up colors and drawables by resource id without throwing. Each lookup first checks the id's
 * type name through AndroidResourceType.findByType. It falls back to Color.TRANSPARENT or null on
 * a null context, a null or zero id, a wrong type or any exception. It also reads asset files as
 * text.
 */
package com.jalvera.arch.util.extension

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.Drawable
import androidx.annotation.AnyRes
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat

/**
 * The fallback Color.TRANSPARENT is 0, the same value a transparent color resource returns.
 */
fun getColorOrZero(
    context: Context?,
    @ColorRes
    colorId: Int?
) = context
    ?.resources
    ?.let { resources ->
        runCatching {
            colorId
                ?.takeIf { resources.getResourceType(it) == AndroidResourceType.COLOR }
                ?.let {
                    ContextCompat.getColor(
                        context,
                        it
                    )
                }
        }.getOrNull()
    }
    ?: Color.TRANSPARENT

fun getDrawableOrNull(
    context: Context?,
    @DrawableRes
    resId: Int?
): Drawable? = context
    ?.resources
    ?.let { resources ->
        runCatching {
            resId
                ?.takeIf { resources.getResourceType(it) == AndroidResourceType.DRAWABLE }
                ?.let {
                    AppCompatResources.getDrawable(
                        context,
                        it
                    )
                }
        }
            .getOrNull()
    }

/**
 * Zero becomes null, so getResourceTypeName is called only for non-zero ids. An unknown non-zero
 * id throws Resources.NotFoundException, which the callers above catch with runCatching.
 */
fun Resources.getResourceType(
    @AnyRes
    @ColorRes
    @DrawableRes
    resId: Int?
) = resId
    ?.nullIfZero()
    ?.let { resId ->
        AndroidResourceType.findByType(
            getResourceTypeName(resId)
        )
    }

fun Int?.nullIfZero() = this
    ?.takeIf { it != 0 }

/**
 * Any failure, such as a missing asset, gives null. The bytes are decoded as UTF-8.
 */
fun Context.readAssetAsString(fileName: String): String? {
    return try {
        val inputStream = assets.open(fileName)
        // Reads the whole stream until it ends, so a large asset comes back in full.
        val buffer = inputStream.readBytes()
        inputStream.close()
        String(buffer, Charsets.UTF_8)
    } catch (e: Exception) {
        null
    }
}
