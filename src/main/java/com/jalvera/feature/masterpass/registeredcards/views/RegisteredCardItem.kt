/*
 * Draws one registered-card row: a brand icon, the card name, the masked pan split into groups of
 * four, and a "delete card" text action, with a divider underneath. The icon comes from
 * getCardIconResource, which matches the pan's first digit against the MasterpassCards type
 * values. Tapping the delete text only invokes the caller's onDeleteClick; the row itself holds no
 * state besides the remembered interaction source.
 */
package com.jalvera.feature.masterpass.registeredcards.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.jalvera.common.components.theme.paletteColor11
import com.jalvera.common.components.ui.divider.SDivider
import com.jalvera.common.components.ui.divider.SDividerData
import com.jalvera.domain.masterpass.model.MasterpassCardItemDomainModel
import com.jalvera.feature.masterpass.R
import com.ixterio.theme.SColor
import com.ixterio.theme.STypography

/**
 * Shows a registered card.
 *
 * @param cardItem Masterpass card item.
 */
@Composable
fun RegisteredCardItem(cardItem: MasterpassCardItemDomainModel, onDeleteClick: () -> Unit) {
    // Remembered so the same source survives recomposition; it is handed to clickable together
    // with a null indication, so tapping the delete text shows no ripple.
    val interactionSource = remember { MutableInteractionSource() }
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Holds icon, text column, spacer and delete action on one line, centred vertically so the
        // 40dp icon and the two text lines align.
        Row(
            modifier = Modifier.padding(
                horizontal = 16.dp,
                vertical = 12.dp
            ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null masked pan is passed on as an empty string, so the icon lookup always gets a
            // non-null value.
            Image(
                painter = painterResource(
                    id = getCardIconResource(cardItem.maskedPan.orEmpty())
                ),
                contentDescription = "CARD_ICON_ITEM",
                modifier = Modifier.size(40.dp)
            )
            Column(
                modifier = Modifier.padding(start = 10.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // A null name renders as blank text rather than failing.
                Text(
                    text = cardItem.name.orEmpty(),
                    style = STypography.Surface.primaryText().copy(
                        color = paletteColor11,
                        textAlign = TextAlign.Start
                    )
                )
                // Groups the pan in fours, e.g. "4234567890123458" becomes "4234 5678 9012 3458";
                // a length that is not a multiple of four leaves a shorter last group ("123456"
                // becomes "1234 56"), and a null pan yields an empty line.
                Text(
                    text = (cardItem.maskedPan?.chunked(4))?.joinToString(" ").orEmpty(),
                    modifier = Modifier.padding(top = 2.dp),
                    style = STypography.Surface.secondaryText().copy(
                        color = paletteColor11,
                        textAlign = TextAlign.Start
                    )
                )
            }

            // Takes all remaining width, pushing the delete text to the row's end edge.
            Spacer(modifier = Modifier.weight(1f))

            // Only this text is clickable, not the whole row.
            Text(
                text = stringResource(R.string.delete_card),
                style = STypography.Surface.actionText().copy(
                    color = SColor.Primitive.linkColor(),
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.Start
                ),
                modifier = Modifier.clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = { onDeleteClick.invoke() }
                )
            )
        }
        // Drawn after the row inside the outer column, so every item ends with its own separator.
        SDivider(data = SDividerData())
    }
}

/**
 * Picks the card brand icon from the first digit of the masked pan.
 */
fun getCardIconResource(
    maskedPan: String
) = when (maskedPan.take(1).toIntOrNull()) {
    // The brand comes from the pan's first character only: "4234567890123458" yields 4, and a
    // non-digit, empty or null pan yields null, which falls to the else branch.
    MasterpassCards.AMEX.type -> R.drawable.ic_card_amex
    MasterpassCards.VISA.type -> R.drawable.ic_card_visa
    MasterpassCards.MASTERPASS.type -> R.drawable.ic_card_masterpass
    MasterpassCards.DISCOVER.type -> R.drawable.ic_card_discover
    MasterpassCards.TROY.type -> R.drawable.ic_card_troy
    // A NOT_FOUND match and the else branch give the same unknown icon, so any first digit outside
    // the listed types still gets an icon.
    MasterpassCards.NOT_FOUND.type -> R.drawable.ic_card_unknown
    else -> R.drawable.ic_card_unknown
}
