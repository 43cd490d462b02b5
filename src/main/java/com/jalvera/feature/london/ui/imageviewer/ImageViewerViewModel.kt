/*
 * Reads the image viewer argument from saved state as a JSON string and decodes it into an
 * ImageViewerArg. It then exposes the image URL list and the starting index, which fall back to an
 * empty list and 0 when the argument is absent.
 */
package com.jalvera.feature.london.ui.imageviewer

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavType
import com.jalvera.common.feature.SahiViewModel
import com.jalvera.feature.london.ui.imageviewer.navigation.ImageViewerArg
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

@HiltViewModel
internal class ImageViewerViewModel @Inject constructor(savedStateHandle: SavedStateHandle) : SahiViewModel(savedStateHandle) {

    companion object

    /**
     * The NavType object is built here only for its parseValue, and this class never calls put,
     * get or serializeAsValue.
     */
    private val arg = savedStateHandle.get<String>("arg")?.let { imageViewerArg ->
        val json = Json { ignoreUnknownKeys = true; encodeDefaults = true; prettyPrint = false }
        object : NavType<ImageViewerArg?>(true) {
            override fun put(bundle: Bundle, key: String, value: ImageViewerArg?) = bundle.putString(key, serializeAsValue(value))
            override fun get(bundle: Bundle, key: String): ImageViewerArg? = bundle.getString(key)?.let { parseValue(it) }
            override fun parseValue(value: String): ImageViewerArg? = json.decodeFromString(ImageViewerArg.serializer().nullable, value)
            override fun serializeAsValue(value: ImageViewerArg?) = json.encodeToString(ImageViewerArg.serializer().nullable, value)
        }.parseValue(imageViewerArg)
    }

    /**
     * A missing argument gives an empty image list.
     */
    val images = arg?.imageUrlList ?: listOf()
    val initialIndex = arg?.index ?: 0

}
