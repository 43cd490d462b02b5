/*
 * Draws a full-width padded row where the title takes the width left over by the optional close
 * icon.
 */
package com.jalvera.classifieddetail.ui.containerComponents.bottomsheetheader

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** Title row of a bottom sheet; a close button shows only when onCloseClick is given. */
@Composable
fun BottomSheetHeader(title: String = "", onCloseClick: (() -> Unit)? = null) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) keeps the close button at the end, even with the default empty title.
        Text(
            text = title,
            modifier = Modifier.weight(1f),
            fontWeight = FontWeight.W500,
            fontSize = 18.sp
        )
        if (onCloseClick != null) {
            IconButton(onClick = onCloseClick) {
                // With a null content description, accessibility services announce no label for
                // the icon.
                Icon(imageVector = Icons.Default.Close, contentDescription = null)
            }
        }
    }
}
