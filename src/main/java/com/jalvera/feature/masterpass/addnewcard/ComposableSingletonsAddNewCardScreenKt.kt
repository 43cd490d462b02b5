/*
 * Holds reusable composable lambdas for the add-new-card screen: a title text, a close icon, an
 * empty slot filler and a small check icon. Each is stored once as a property of a singleton
 * object, so every use receives the same lambda instance.
 */
package com.jalvera.feature.masterpass.addnewcard

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.jalvera.common.extensions.withTag
import com.jalvera.feature.masterpass.R
import com.ixterio.theme.SColor

object ComposableSingletonsAddNewCardScreenKt {

    /**
     * The title fills the width and keeps 24dp clear at the end. It sits start-aligned and
     * vertically centred within that space, and withTag marks it with ADD_NEW_CARD_SCREEN_TITLE.
     */
    val screenTitle: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.masterpass_add_new_card_title),
            modifier = Modifier
                .fillMaxWidth()
                .padding(end = 24.dp)
                .withTag("ADD_NEW_CARD_SCREEN_TITLE")
                .wrapContentSize(Alignment.CenterStart),
            fontSize = 18.sp,
            fontWeight = FontWeight.Medium
        )
    }

    /**
     * A null content description marks this 24dp close icon as decorative for accessibility
     * services. It is tinted with the theme's global white.
     */
    val closeIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.Close,
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = SColor.Global.white
        )
    }

    // Intentionally empty content
    val emptyContent: @Composable () -> Unit = {
    }

    /**
     * Unlike closeIcon, this 14dp check passes an empty string as its content description and uses
     * Color.White directly rather than the theme colour.
     */
    val checkIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Default.Check,
            contentDescription = "",
            modifier = Modifier.size(14.dp),
            tint = Color.White
        )
    }
}
