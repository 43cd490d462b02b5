/*
 * Shows the body of a bottom sheet holding one tappable favorite row whose icon and label reflect
 * isFavorite. Tapping the row changes no state here; it only reports UserActionType.FAVORITE
 * through the callback, so the caller must flip the favorite flag and pass the new value back in
 * for the row to update.
 */
package com.jalvera.feature.mostfavorite.view.userAction

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jalvera.common.components.theme.paletteColor15
import com.jalvera.feature.mostfavorite.R
import com.ixterio.theme.SColor

/**
 * isFavorite has three states, but null and false look the same because both selects below match
 * true only; for example, null shows the inactive icon and the inactive label.
 */
@Composable
fun UserActionBottomSheet(
    isFavorite: Boolean? = null,
    onClickActionEvent: (UserActionType) -> Unit,
){

    Column(
        Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp)
            .padding(vertical = 20.dp),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.spacedBy(20.dp),
    ) {

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(
                    interactionSource = MutableInteractionSource(),
                    indication = null,
                    onClick = {
                        onClickActionEvent.invoke(UserActionType.FAVORITE)
                    }
                ),
            horizontalArrangement = Arrangement.spacedBy(20.dp),
            verticalAlignment = Alignment.Top
        ) {

            Icon(
                painter = painterResource(
                    when(isFavorite){
                        true -> R.drawable.ic_favorite_active
                        else -> R.drawable.ic_favorite_inactive
                    }
                ),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = paletteColor15
            )

            Text(
                text = stringResource(
                    when(isFavorite){
                        true -> R.string.favorite_action_active
                        else -> R.string.favorite_action_inactive
                    }
                ),
                color = SColor.Primitive.textColor(),
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold
            )

        }
    }


}
