/*
 * Renders the top bar title as bold white 18 sp text, showing the plate number when there is one.
 */
package com.jalvera.arch.ui.london.ui.bid.buyer.detail

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.jalvera.common.extensions.withTestTag

class TopBarTitle(
    private val plateNumber: String?
) {
    @Composable
    operator fun invoke() {
        Text(
            modifier = Modifier.withTestTag("delivery_recipients_sheet_title"),
            text = plateNumber ?: "Teslimat Seçimi",
            color = Color.White,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold
        )
    }
}
