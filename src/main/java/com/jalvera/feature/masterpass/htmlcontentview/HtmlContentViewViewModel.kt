/*
 * Exposes the screen's argument by decoding the JSON string that saved state holds under "arg".
 */
package com.jalvera.feature.masterpass.htmlcontentview

import androidx.lifecycle.SavedStateHandle
import com.jalvera.common.feature.SahiViewModel
import com.jalvera.feature.masterpass.htmlcontentview.navigation.HtmlContentViewArg
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.serialization.json.Json

@HiltViewModel
class HtmlContentViewViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle
) : SahiViewModel(
    savedStateHandle
) {
    /**
     * Stays null when the key is absent; a decoding error is thrown while the view model is being
     * built.
     */
    val arg: HtmlContentViewArg? = savedStateHandle.get<String>("arg")
        ?.let { getHtmlContentViewArgType().parseValue(it) as HtmlContentViewArg? }

    /**
     * Builds a new parser on each call, with the same settings as the navigation side.
     */
    private fun getHtmlContentViewArgType() = HtmlContentViewArgType(
        isNullableAllowed = true,
        json = Json(builderAction = HtmlContentViewViewModelJsonConfig.JSON_CONFIG)
    )
}
