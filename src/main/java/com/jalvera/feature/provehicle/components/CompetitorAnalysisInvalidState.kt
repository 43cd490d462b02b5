/*
 * Shows a full-width white card that explains why the competitor analysis cannot be shown. When
 * isCustomMessage is true, the card shows the caller's message and, if given, an action button.
 * Otherwise it shows two fixed Turkish sentences. These say the selected categories lack enough
 * data and ask for a new date range or province.
 */
package com.jalvera.feature.provehicle.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ElevatedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ixterio.theme.SColor
import com.ixterio.theme.STypography

/**
 * Any argument may be left out. With isCustomMessage true and no message, button text or click
 * handler, the card renders an empty column.
 */
@Composable
fun CompetitorAnalysisInvalidState(
    modifier: Modifier = Modifier,
    isCustomMessage: Boolean = false,
    message: String? = null,
    buttonText: String? = null,
    onButtonClick: (() -> Unit)? = null,
) {
    // The card builds its own Modifier, so it always fills the width with 16dp of top padding,
    // whatever the caller passes.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 16.dp),
        elevation = CardDefaults.cardElevation(
            defaultElevation = 2.dp
        ),
        shape = RectangleShape,
        colors = CardDefaults.cardColors(containerColor = SColor.Global.white),
    ) {
        // The caller's modifier is applied here, to the inner column, so caller padding or size
        // changes the content area inside the card.
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Custom content is used only when this flag is true. Without it, any message,
            // buttonText or onButtonClick passed in is ignored.
            if (isCustomMessage) {
                // The message is optional even in custom mode, so a button can appear with no text
                // above it.
                message?.let {
                    Text(
                        text = it,
                        modifier = Modifier.padding(horizontal = 48.dp),
                        color = SColor.Alpha.Black.black80,
                        textAlign = TextAlign.Center,
                        style = STypography.Surface.body,
                    )
                }
                // The button needs both a label and a handler. Passing only one of them renders no
                // button.
                if (buttonText != null && onButtonClick != null) {
                    ElevatedButton(
                        modifier = Modifier,
                        onClick = onButtonClick,
                        shape = RoundedCornerShape(4.dp),
                        colors = ButtonDefaults.elevatedButtonColors(
                            containerColor = SColor.Primitive.primaryColor(),
                            contentColor = SColor.Global.white
                        ),
                        elevation = ButtonDefaults.elevatedButtonElevation(
                            defaultElevation = 8.dp,
                        ),
                    ) {
                        Text(
                            text = buttonText,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Bold
                        )
                    }
                }
            } else {
                // The default text is split over two Text elements with the same style, so the
                // column's 16dp spacing separates them.
                Text(
                    text = "Seçtiğiniz kategorilerde yeterli veri sağlanamıyor.",
                    modifier = Modifier.padding(horizontal = 48.dp),
                    color = SColor.Alpha.Black.black80,
                    textAlign = TextAlign.Center,
                    style = STypography.Surface.body,
                )

                Text(
                    text = "Yeniden tarih aralığı değişikliği veya il seçimi yapmalısınız.",
                    modifier = Modifier.padding(horizontal = 48.dp),
                    color = SColor.Alpha.Black.black80,
                    textAlign = TextAlign.Center,
                    style = STypography.Surface.body,
                )
            }
        }
    }
}
