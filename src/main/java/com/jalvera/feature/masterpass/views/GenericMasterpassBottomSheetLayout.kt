/*
 * Draws a white card with rounded top corners holding, from top to bottom, a short rounded bar,
 * the title, a divider, the centered message, a second divider and a row of up to two buttons. All
 * content arrives as optional strings, while both click lambdas are required even when their
 * button is not drawn. A button appears only when its text is non-null, and its lambda is passed
 * unchanged into the button's data object.
 */
package com.jalvera.feature.masterpass.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.jalvera.common.components.theme.getPaletteColor11
import com.jalvera.common.components.theme.getPaletteColor17
import com.jalvera.common.components.ui.buttons.primary.PrimaryButton
import com.jalvera.common.components.ui.buttons.primary.PrimaryButtonData
import com.jalvera.common.components.ui.buttons.secondary.SecondaryButton
import com.jalvera.common.components.ui.buttons.secondary.SecondaryButtonData
import com.ixterio.theme.SColor

/*
    Kullanıcıya basit metin bilgilendirme yapmak için sadece başlık, mesaj ve 1 veya 2 tane buton ile açılan bilgilendirme sheet layoutı
* */
@Composable
fun GenericMasterpassBottomSheetLayout(
    title: String? = null,
    message: String? = null,
    primaryButtonText: String? = null,
    secondaryButtonText: String? = null,
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit
) {
    // Only the top corners are rounded, so the bottom edge of the card stays square.
    Card(
        shape = RoundedCornerShape(topStart = 4.dp, topEnd = 4.dp),
        colors = CardDefaults.cardColors(
            containerColor = SColor.Global.white,
        )
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The 100.dp width keeps this 5.dp bar short and centered by the column, and the clip
            // rounds its ends.
            HorizontalDivider(
                modifier = Modifier
                    .padding(8.dp)
                    .width(100.dp)
                    .clip(RoundedCornerShape(16.dp)),
                thickness = 5.dp,
                color = SColor.Alpha.Black.translucent
            )
            // A null title still composes an empty Text, so its 16.dp top padding remains in the
            // layout.
            Text(
                text = title ?: "",
                modifier = Modifier
                    .padding(top = 16.dp),
                color = getPaletteColor11(),
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold
            )
            // Both dividers have no horizontal padding, so they span the card's width.
            HorizontalDivider(
                modifier = Modifier.padding(top = 24.dp),
                thickness = 1.dp,
                color = getPaletteColor17()
            )
            // fillMaxWidth together with TextAlign.Center centers every wrapped line, not only the
            // text block as a whole.
            Text(
                text = message ?: "",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 24.dp)
                    .padding(horizontal = 16.dp),
                color = getPaletteColor11(),
                fontSize = 15.sp,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Center
            )
            HorizontalDivider(
                modifier = Modifier.padding(top = 24.dp),
                thickness = 1.dp,
                color = getPaletteColor17()
            )
            // Secondary comes before primary, so when both are shown the secondary button is on
            // the left. If both texts are null, the row is empty but still adds its 16.dp padding.
            Row(
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top,
                modifier = Modifier
                    .padding(16.dp)
            ) {
                if (secondaryButtonText != null) {
                    SecondaryButton(
                        data = SecondaryButtonData(
                            label = secondaryButtonText,
                            action = onSecondaryClick
                        ).apply {
                            // weight(1f) resolves here because the apply block runs inside the
                            // Row's scope, so two buttons split the row equally. The 4.dp start
                            // inset is applied only when the primary button is also present.
                            modifier = Modifier
                                .weight(1f)
                                .padding(start = if (primaryButtonText == null) 0.dp else 4.dp)
                        }
                    )
                }
                if (primaryButtonText != null) {
                    PrimaryButton(
                        data = PrimaryButtonData(
                            label = primaryButtonText,
                            action = onPrimaryClick
                        ).apply {
                            // This mirrors the secondary button's rule: the 4.dp inset appears
                            // only when both buttons are shown, and a lone button gets none.
                            modifier = Modifier
                                .weight(1f)
                                .padding(start = if (secondaryButtonText == null) 0.dp else 4.dp)
                        }
                    )
                }
            }
        }
    }
}
