/*
 * Draws one selectable music row with a radio button and label on the left and a player component
 * on the right. The row never changes its own selection. The radio reflects data.isSelected, and a
 * tap only calls the data's onCheckedChange callback, so the caller must recompose with updated
 * data for the selection to move.
 */
package com.jalvera.feature.classifiedclip.vehicle.editclip.selectmusic.item

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jalvera.common.components.ui.mplayer.playerItem
import com.jalvera.common.feature.R

@Composable
fun SelectMusicItem(data: SelectMusicItemData) {
    // The 16dp end padding is taken off before the two weighted children share the remaining
    // width.
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .padding(end = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // weight(1F) here, together with the player's weight(1F), splits the space evenly. For
        // example, a 360dp row leaves 344dp after padding, so each part gets 172dp, and the label
        // gets 162dp of its part after its 10dp end padding.
        Row(
            modifier =
                Modifier
                    .padding(end = 10.dp)
                    .weight(1F),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // A selected state that is never updated leaves the button unchanged after a tap.
            RadioButton(
                selected = data.isSelected,
                onClick = { onItemClick(data) },
            )
            Text(
                text = data.label,
                style =
                    TextStyle(
                        color = Color(0XFF111214),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = FontFamily(Font(R.font.regular)),
                    ),
            )
        }

        // The player uses a fixed 60dp height inside the vertically centred row.
        playerItem(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .height(60.dp)
                    .weight(1F),
            data = data.playerData,
        )
    }
}

/**
 * This function only calls the callback and does not flip isSelected itself.
 */
fun onItemClick(data: SelectMusicItemData) {
    data.onCheckedChange.invoke()
}
