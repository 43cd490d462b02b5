/*
 * Converts image viewer navigation arguments between Bundle strings and JSON, using the Json
 * configuration passed in by the caller.
 */
package com.jalvera.feature.london.ui.imageviewer.navigation

import android.os.Bundle
import androidx.navigation.NavType
import com.jalvera.core.ui.BaseNavArg
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class ImageViewerArgNavType(
    @PublishedApi internal val json: Json,
) : NavType<BaseNavArg?>(true) {
    override fun get(bundle: Bundle, key: String): BaseNavArg? {
        // A missing key yields null without decoding; otherwise the stored string goes through
        // parseValue.
        return bundle.getString(key)?.let { parseValue(it) }
    }

    override fun parseValue(value: String): BaseNavArg? {
        return json.decodeFromString<ImageViewerArg?>(value)
    }

    override fun put(bundle: Bundle, key: String, value: BaseNavArg?) {
        bundle.putString(key, serializeAsValue(value))
    }

    override fun serializeAsValue(value: BaseNavArg?): String {
        // Any non-null value must be an ImageViewerArg; another BaseNavArg subtype fails the cast.
        return json.encodeToString<ImageViewerArg?>(value as ImageViewerArg?)
    }
}
