/*
 * Holds two stateless composable lambdas for the unlinked-account screen, a title and a close
 * icon. As top-level values, each is created once and can be passed wherever composable content is
 * expected.
 */
package com.jalvera.feature.masterpass.unlinkedaccount

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jalvera.feature.masterpass.R
import com.ixterio.theme.SColor

/**
 * The text fills the width minus 24 dp at the end, and wrapContentSize places it at the start,
 * vertically centred, in that area.
 */
val titleComposable: @Composable () -> Unit = @Composable {
    Text(
        modifier = Modifier
            .fillMaxWidth()
            .padding(end = 24.dp)
            .wrapContentSize(Alignment.CenterStart),
        text = stringResource(R.string.unlinked_account_title),
        fontSize = 18.sp,
        fontWeight = FontWeight.Medium,
    )
}

/**
 * With a null content description, accessibility services treat the 24 dp white icon as
 * decorative.
 */
val closeIconComposable: @Composable () -> Unit = @Composable {
    Icon(
        modifier = Modifier.size(24.dp),
        imageVector = Icons.Filled.Close,
        contentDescription = null,
        tint = SColor.Global.white,
    )
}
