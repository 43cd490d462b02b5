/*
 * Draws one row of a blocked-user list: a full-width white column with a label on the left and a
 * red delete icon at the right edge. An optional divider sits under the row. The caller supplies
 * the label and a delete callback, which runs only when the icon is tapped; a preview renders one
 * sample row.
 */
package com.jalvera.feature.accountinformation.blockeduser.views

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.jalvera.common.components.theme.paletteColor11
import com.ixterio.R
import com.ixterio.theme.SColor

/**
 * A null text shows as an empty label. Tapping the row itself does nothing; only the icon calls
 * onClickDelete.
 */
@Composable
fun BlockedUserCellView(
    text: String? = null,
    hideDivider: Boolean = false,
    onClickDelete: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = SColor.Global.white)
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The vertical padding belongs to the row, so the divider sits right below the padded
        // content.
        Row(
            modifier = Modifier.padding(vertical = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                modifier = Modifier,
                text = text ?: "",
                style = TextStyle(
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Normal,
                    color = paletteColor11
                )
            )
            // Weight 1f takes all width the label leaves free, which pushes the icon to the
            // trailing edge.
            Spacer(modifier = Modifier.weight(1f))
            // Because clickable comes before size, the tap area is the same 16dp square as the
            // icon.
            Icon(
                modifier = Modifier
                    .clickable { onClickDelete.invoke() }
                    .size(16.dp),
                painter = painterResource(id = R.drawable.j2),
                contentDescription = "",
                tint = SColor.Primitive.red
            )
        }

        // The divider is inside the column's 16dp horizontal padding, so it is inset on both
        // sides.
        if (!hideDivider)
            HorizontalDivider()
    }
}

@Preview(showBackground = true)
@Composable
fun BlockedUserCellViewPreview() {
    // Uses the default hideDivider of false, so the preview also shows the divider.
    BlockedUserCellView(
        text = "Deniz Örnek",
        onClickDelete = {}
    )
}
