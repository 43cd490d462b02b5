/*
 * Reads an optional JSON navigation argument from saved state and exposes its support code. The
 * code is null when the argument is missing or decodes to null.
 */
package com.jalvera.feature.unusualaccesserror

import androidx.lifecycle.SavedStateHandle
import com.jalvera.common.feature.SahiViewModel
import com.jalvera.feature.unusualaccesserror.navigation.UnusualAccessErrorArg
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

@HiltViewModel
class UnusualAccessErrorViewModel @Inject constructor(
    savedState: SavedStateHandle
) : SahiViewModel(savedState) {

    /**
     * Decoded once and cached, but supportCode reads it during construction, so parsing happens
     * when the view model is created.
     */
    val args: UnusualAccessErrorArg? by lazy {
        parseArgs(savedState)
    }

    /**
     * Fixed at construction, so later changes to saved state do not update it.
     */
    val supportCode = args?.supportCode

    private fun parseArgs(savedStateHandle: SavedStateHandle): UnusualAccessErrorArg? {
        // A missing or null "arg" entry returns null without decoding, while malformed JSON makes
        // decodeFromString throw.
        return savedStateHandle.get<String?>("arg")?.let { data ->
            Json {
                isLenient = true
                // Lets keys that the argument class does not declare be skipped instead of failing
                // the decode.
                ignoreUnknownKeys = true
                coerceInputValues = false
            }.decodeFromString(UnusualAccessErrorArg.serializer().nullable, data)
        }
    }
}
