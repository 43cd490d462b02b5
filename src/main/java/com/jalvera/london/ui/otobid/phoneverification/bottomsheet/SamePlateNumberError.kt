/*
 * Draws a bottom sheet for a plate number error. It shows a handle bar, a bold title, a message
 * that includes the plate number, and one full-width button that calls back to the caller. The
 * column is built by hand rather than through the shared sheet layout, on white, stacked from the
 * top and centred. The title comes from Compose's stringResource, while the message is formatted
 * through the Context this instance holds.
 */
package com.jalvera.london.ui.otobid.phoneverification.bottomsheet

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jalvera.common.components.theme.dividerColor
import com.jalvera.common.components.theme.sheetHandleColor
import com.jalvera.common.components.theme.textPrimaryColor
import com.jalvera.common.components.ui.sbottomsheet.SBottomSheetContent
import com.jalvera.london.R
import com.ixterio.theme.SColor

/**
 * As a data class, equals and copy cover the context, the plate number and the callback lambda
 * alike.
 */
data class SamePlateNumberError(
    val context: Context,
    val plateNumber: String?,
    val onPrimaryButtonClicked: () -> Unit
) : SBottomSheetContent() {
    @Composable
    override fun Content() {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .background(Color.White),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // This is the drag handle. Padding comes before background, so the 8dp gap sits above
            // the bar and is not painted. A 100dp corner radius is more than half the 5dp height,
            // which gives a 100 by 5 dp pill with fully rounded ends.
            Box(
                modifier = Modifier
                    .padding(top = 8.dp)
                    .background(
                        color = sheetHandleColor(),
                        shape = RoundedCornerShape(100.dp)
                    )
                    .height(5.dp)
                    .width(100.dp)
            )
            // The title has no bottom padding, so the gap below it comes from the divider's own
            // 8dp top padding.
            Text(
                text = stringResource(R.string.H2),
                modifier = Modifier
                    .padding(
                        start = 16.dp,
                        top = 16.dp,
                        end = 16.dp
                    ),
                color = textPrimaryColor(),
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
            // Padding comes before height, so the 8dp space lies above the 1dp line instead of
            // taking the line's place.
            HorizontalDivider(
                modifier = Modifier
                    .padding(top = 8.dp)
                    .height(1.dp)
                    .fillMaxWidth(),
                color = dividerColor()
            )
            // The message is formatted through the held Context rather than stringResource, with
            // plateNumber as its only format argument.
            Text(
                text = context.getString(R.string.G2,plateNumber),
                modifier = Modifier
                    .padding(
                        start = 16.dp,
                        top = 16.dp,
                        end = 16.dp
                    ),
                color = textPrimaryColor(),
                fontSize = 14.sp,
                textAlign = TextAlign.Center
            )
            HorizontalDivider(
                modifier = Modifier
                    .padding(top = 16.dp)
                    .height(1.dp)
                    .fillMaxWidth(),
                color = dividerColor()
            )
            // The row has a single child, so spacedBy has no visible effect. The 8dp horizontal
            // padding makes the button 16dp narrower than the sheet.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 8.dp, vertical = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top
            ) {
                Button(
                    modifier = Modifier.weight(1f),
                    shape = RoundedCornerShape(2.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = SColor.Global.buttonBackground()
                    ),
                    onClick = { onPrimaryButtonClicked.invoke() },
                    border = BorderStroke(
                        1.dp,
                        SColor.Primitive.buttonBorder()
                    )
                ) {
                    // The label is a fixed literal rather than a string resource, and it uses the
                    // border colour so the text matches the outline.
                    Text(
                        text = "Satıcıya Ara",
                        fontWeight = FontWeight.Bold,
                        fontSize = 14.sp,
                        lineHeight = 20.sp,
                        color = SColor.Primitive.buttonBorder(),
                        textAlign = TextAlign.Center
                    )
                }
            }
        }
    }
}
