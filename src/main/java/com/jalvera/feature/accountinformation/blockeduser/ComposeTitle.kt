/*
 * Draws the blocked-user screen heading. It shows one start-aligned line of localized text in
 * white, 18sp and medium weight, inside a Column arranged to the top-start.
 */
package com.jalvera.feature.accountinformation.blockeduser

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.jalvera.feature.accountinformation.R
import com.ixterio.theme.SColor

@Composable
internal fun composeTitle(
) {
    // With a bare Modifier the Column wraps its single Text, so the arrangement and alignment
    // settings only position the text within that wrapped size.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
    ) {
        Text(
            textAlign = TextAlign.Start,
            text = stringResource(R.string.blocked_user_title),
            fontSize = 18.sp,
            fontWeight = FontWeight.Medium,
            color = SColor.Global.white,
        )
    }
}
