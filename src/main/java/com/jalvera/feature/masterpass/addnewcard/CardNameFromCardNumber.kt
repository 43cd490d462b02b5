/*
 * Builds a card label from the stored registered name and the last two characters of the number
 * field. It writes that label to the view model only when the field holds a complete number.
 */
package com.jalvera.feature.masterpass.addnewcard

import android.content.Context
import cardtek.masterpass.attributes.MasterPassEditText
import com.jalvera.feature.masterpass.R
import com.jalvera.feature.masterpass.registeredcards.views.MasterpassCards
import kotlin.jvm.internal.Ref

internal fun updateCardNameFromCardNumber(
    cardNumberEdittext: Ref.ObjectRef<MasterPassEditText>,
    viewModel: AddNewCardViewModel,
    success: AddNewCardUiState.Success,
    context: Context,
) {
    // A complete number means 17 characters with a first digit equal to the AMEX type, or 19
    // characters for any other card. At any other length nothing is written.
    if (cardNumberEdittext.element?.editableText?.length == 17 &&
        cardNumberEdittext.element?.editableText?.take(1)?.toString()
            ?.toInt() == MasterpassCards.AMEX.type
    ) {
        // Example: registeredCardName "Work" and text ending in "12" give "Work12". An empty name
        // falls back to the uppercased resource string.
        val cardName =
            (
                success.registeredCardName?.let { cardName ->
                    cardName.ifEmpty { context.getString(R.string.card_name_fallback).uppercase() }
                }
            )?.plus(cardNumberEdittext.element?.editableText?.takeLast(2))
        // If registeredCardName is null, the label is null and an empty string is sent instead.
        viewModel.updateCardName(cardName ?: "", null)
    } else if (cardNumberEdittext.element?.editableText?.length == 19) {
        val cardName =
            (
                success.registeredCardName?.let { cardName ->
                    cardName.ifEmpty { context.getString(R.string.card_name_fallback).uppercase() }
                }
            )?.plus(cardNumberEdittext.element?.editableText?.takeLast(2))
        viewModel.updateCardName(cardName ?: "", null)
    }
}
