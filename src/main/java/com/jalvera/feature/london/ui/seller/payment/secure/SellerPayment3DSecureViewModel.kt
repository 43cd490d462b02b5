/*
 * Decodes the navigation argument once, at construction, from the "arg" string in saved state and
 * exposes its HTML content for the 3-D Secure screen. The decoding borrows an anonymous NavType,
 * of which only parseValue is called; its Json settings match the route's NavType, so the same
 * string reads back the same way. The view model also keeps a mutable pending flag for callers and
 * shows a one-button bottom sheet through the inherited bottomSheetManager.
 */
package com.jalvera.feature.london.ui.seller.payment.secure

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavType
import com.jalvera.common.components.ui.sbottomsheet.BasicSBottomSheet
import com.jalvera.common.feature.R
import com.jalvera.common.feature.SahiViewModel
import com.jalvera.core.ui.BaseNavArg
import com.jalvera.feature.london.ui.seller.payment.secure.navigation.SellerPayment3DSecureArg
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

@HiltViewModel
class SellerPayment3DSecureViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle
) : SahiViewModel(savedStateHandle) {

    // The navigation argument is stored as JSON in the saved state.
    private val arg = savedStateHandle.get<String?>("arg")?.let {
        // Unknown keys are skipped and lenient parsing accepts relaxed JSON; a malformed string
        // still throws during construction.
        val json = Json {
            ignoreUnknownKeys = true
            isLenient = true
            encodeDefaults = false
        }
        object : NavType<BaseNavArg?>(true) {
            override fun get(bundle: Bundle, key: String): BaseNavArg? {
                return bundle.getString(key)?.let { parseValue(it) }
            }

            override fun parseValue(value: String): BaseNavArg? {
                // The nullable serializer turns the JSON literal null into a null argument instead
                // of failing.
                return json.decodeFromString(SellerPayment3DSecureArg.serializer().nullable, value)
            }

            override fun put(bundle: Bundle, key: String, arg: BaseNavArg?) {
                bundle.putString(key, serializeAsValue(arg))
            }

            override fun serializeAsValue(arg: BaseNavArg?): String {
                return json.encodeToString(
                    SellerPayment3DSecureArg.serializer().nullable,
                    arg as SellerPayment3DSecureArg?
                )
            }
        }.parseValue(it) as SellerPayment3DSecureArg?
    }

    /**
     * Null when the key is absent, when the decoded argument is null, or when its htmlContent is
     * null.
     */
    val htmlContent = arg?.htmlContent

    var pending = false

    /**
     * The button hides the sheet before it runs the caller's callback, so the callback may open
     * another sheet.
     */
    fun showMessageSheet(message: String, onButtonClick: () -> Unit) {
        bottomSheetManager.showBottomSheet(
            BasicSBottomSheet(
                titleResId = R.string.Z2,
                descriptionString = message,
                rightButtonTextResId = R.string.b3,
                rightButtonAction = {
                    bottomSheetManager.hideBottomSheet()
                    onButtonClick()
                }
            )
        )
    }

}
